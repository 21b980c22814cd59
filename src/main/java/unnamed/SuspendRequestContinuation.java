/*
 * Holds state for RequestRunner.run across a suspension: invokeSuspend records the resumed value,
 * sets the sign bit of stateBits and calls run again with null arguments and this continuation.
 */
package unnamed;

public final class SuspendRequestContinuation extends ContinuationImpl2 {
	public RequestHandle result;
	public RequestContext context;
	public boolean flag;
	public int stateBits;
	public Callback owner;
	public Object pendingValue;

	public SuspendRequestContinuation(Continuation2 continuation) {
		super(continuation);
	}

	@Override
	public final Object invokeSuspend(Object value) {
		this.pendingValue = value;
		// Marks the continuation as resumed before re-entering the suspending call.
		this.stateBits |= Integer.MIN_VALUE;
		return RequestRunner.run(null, null, false, this);
	}
}
