/*
 * Continuation that, when resumed, stores the result and re-enters its host's process method with
 * itself.
 */
package unnamed;

public final class ResumeContinuation3 extends ContinuationImpl2 {
    public SavedState L$0;
    public int flags;
    public final ResumeSource host;
    public Object result;

    public ResumeContinuation3(ResumeSource source, Continuation2<? super ResumeContinuation3> continuation2) {
        super(continuation2);
        this.host = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the lower flag bits intact.
        this.flags |= Integer.MIN_VALUE;
        return this.host.process(null, this);
    }
}
