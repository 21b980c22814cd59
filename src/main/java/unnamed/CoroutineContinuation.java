/*
 * Holds the saved state of a suspending call into SuspendDelegate: on resume it stores the result,
 * sets the sign bit of label, and re-enters the delegate with this continuation.
 */
package unnamed;

public final class CoroutineContinuation extends ContinuationImpl2 {
    public final SuspendDelegate delegate;
    public Dispatcher dispatcher;
    public Object result;
    public int label;

    public CoroutineContinuation(SuspendDelegate delegate, Continuation2<? super CoroutineContinuation> completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object resume) {
        this.result = resume;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.resume(null, this);
    }
}
