/*
 * A continuation object for Mediator.process. It stores the value passed in on resume, flags its
 * state, and re-enters process with itself, so process can pick up where it suspended.
 */
package unnamed;

public final class SuspendStateMachine extends ContinuationImpl2 {
    public Mediator mediator;
    public Object result;
    public int state;
    public final Mediator this$0;

    public SuspendStateMachine(Mediator owner, Continuation2<? super SuspendStateMachine> continuation2) {
        super(continuation2);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws InvokeException {
        // The result is stored before re-entry so that process can read it from this object.
        this.result = obj;
        // marks the call as being resumed
        this.state |= Integer.MIN_VALUE;
        return this.this$0.process(null, null, this);
    }
}
