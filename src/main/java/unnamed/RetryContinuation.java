/*
 * Continuation for a retrying task. On resume it stores the result, sets the sign bit of flags and
 * re-enters the task's execute with itself, passing null and 0 for the other arguments.
 */
package unnamed;

public final class RetryContinuation extends ContinuationImpl2 {
    public int I$0;
    public int I$1;
    public int I$2;
    public WorkItem L$2;
    public String[] L$3;
    public String tag;
    public int flags;
    public Object result;
    public final RetryingTask host;

    public RetryContinuation(RetryingTask task, ContinuationImpl2 continuationImpl) {
        super(continuationImpl);
        this.host = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.host.execute(null, 0, this);
    }
}
