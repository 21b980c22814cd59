/*
 * Continuation that resumes a SuspendingCall. invokeSuspend stores the resumed value and sets the
 * sign bit of label. It then calls owner.call again, with this continuation as the last argument
 * and null for the other four.
 */
package unnamed;

public final class SuspendLambdaContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final SuspendingCall owner;

    public SuspendLambdaContinuation(SuspendingCall owner, Continuation2<? super SuspendLambdaContinuation> continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws SuspendException {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.call(null, null, null, null, this);
    }
}
