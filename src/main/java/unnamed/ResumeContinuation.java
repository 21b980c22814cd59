/*
 * Continuation that, on resume, stores the result, sets the sign bit of label while keeping its
 * lower bits, and calls the owner's process again with a null first argument and itself.
 */
package unnamed;

public final class ResumeContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final Coordinator owner;
    
    public ResumeContinuation(Coordinator owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.process(null, this);
    }
}
