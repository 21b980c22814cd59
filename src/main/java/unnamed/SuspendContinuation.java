/*
 * Resumption frame for SuspendOwner.process: invokeSuspend stores the result, sets the top bit of
 * label while keeping its lower bits, and calls process again with null and this frame.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationImpl2 {
    public final SuspendOwner owner;
    public Object result;
    public InAppMessage nextState;
    public SuspendOwner target;
    public int label;

    public SuspendContinuation(SuspendOwner box, Continuation2<? super SuspendContinuation> frame) {
        super(frame);
        this.owner = box;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.process(null, this);
    }
}
