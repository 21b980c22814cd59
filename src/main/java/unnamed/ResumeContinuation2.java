/*
 * Continuation used when a SuspendingWorker's execute suspends. On resume it records the result,
 * sets the top bit of label and calls execute again with itself, returning whatever execute
 * returns.
 */
package unnamed;

public final class ResumeContinuation2 extends ContinuationImpl2 {
    public SuspendingWorker owner;
    public Object result;
    public int label;
    public final SuspendingWorker owner2;

    public ResumeContinuation2(SuspendingWorker worker, Continuation2<? super ResumeContinuation2> continuation2) {
        super(continuation2);
        this.owner2 = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE sets only the sign bit and keeps the low bits, so a label
        // of 1 still holds state 1.
        this.label |= Integer.MIN_VALUE;
        int version = SuspendingWorker.version;
        return owner2.execute(this);
    }
}
