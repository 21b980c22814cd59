/*
 * Continuation for a suspending call on SuspendOwner. When resumed, it records the result, sets
 * the sign bit of label, and calls owner.suspend again with itself as the continuation, so that
 * call can read label and result.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationImpl2 {
    public int label;
    public Object result;
    public final SuspendOwner owner;

    public SuspendContinuation2(SuspendOwner suspendOwner, Continuation2<? super SuspendContinuation2> continuation) {
        super(continuation);
        owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        // read for its class-initialization side effect
        int i = SuspendOwner.classInit;
        return owner.suspend(null, null, null, this);
    }
}
