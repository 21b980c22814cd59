/*
 * Continuation for SuspendingHandler.handle. On resume it stores the result, sets the top bit of
 * label and calls handle again with null and itself. It always reports COROUTINE_SUSPENDED and
 * discards what handle returns.
 */
package unnamed;

public final class ResumeWrapperContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final SuspendingHandler owner;

    public ResumeWrapperContinuation(SuspendingHandler handler, Continuation2 continuation2) {
        super(continuation2);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        this.owner.handle(null, this);
        return CoroutineSignals.COROUTINE_SUSPENDED;
    }
}
