/*
 * A continuation that, when resumed, stores the result, sets the sign bit of label, and calls
 * source.collect again with itself as the continuation.
 */
package unnamed;

public final class ResumableContinuation extends ContinuationImpl2 {
    public FlowSource collector;
    public final FlowSource source;
    public Object result;
    public int label;

    public ResumableContinuation(FlowSource flow, Continuation2<? super ResumableContinuation> continuation) {
        super(continuation);
        this.source = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(this);
    }
}
