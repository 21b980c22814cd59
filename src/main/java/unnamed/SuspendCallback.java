/*
 * Continuation that records the resumed result, sets the top bit of flags and re-enters
 * owner.execute with itself as the continuation and a null first argument.
 */
package unnamed;

public final class SuspendCallback extends ContinuationImpl2 {

    public int flags;
    public Object result;
    public StateHolder holder;
    public final SuspendTask owner;

    public SuspendCallback(final SuspendTask owner, final Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(final Object result) {
        this.result = result;
        flags |= (1 << 31);
        return owner.execute(null, this);
    }
}
