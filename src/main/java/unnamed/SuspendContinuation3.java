/*
 * Continuation state for resuming ClientCloser.close: invokeSuspend stores the result, sets the
 * sign bit of label, and calls close again with itself.
 */
package unnamed;

public final class SuspendContinuation3 extends ContinuationImpl2 {
    public boolean started;
    public final ClientCloser this$0;

    public CollectorHandle flow;
    public Object result;
    public int label;

    public SuspendContinuation3(ClientCloser clientCloser, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.this$0 = clientCloser;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.close(null, this);
    }
}
