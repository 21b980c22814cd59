/*
 * Holds the resume state of a suspended call on its owner. invokeSuspend stores the result, sets
 * the high bit of label, and re-enters the owner's execute with this object.
 */
package unnamed;

public final class ContinuationState extends ContinuationImpl2 {

	public Object data;

	public final ContinuationOwner owner;

	public ContinuationState(ContinuationOwner owner, ContinuationImpl2 completion)
	{
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		data = $result;
		label |= Integer.MIN_VALUE;
		return owner.execute(null, null, this);
	}

	public Object result;

	public int label;

	public Throwable error;

	public int flags;
}
