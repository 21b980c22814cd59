package unnamed;

/**
 * Continuation for delegate.execute; on resume it stores the result and re-enters execute with
 * itself.
 */
public final class SuspendContinuation4 extends ContinuationImpl2 {
  public Object result;
  public int label;
  public final ColorMatrices delegate;

  public SuspendContinuation4(ColorMatrices wrapped, Continuation2 completion) {
    super( completion );
    delegate = wrapped;
  }

  @Override
  public final Object invokeSuspend(Object view) {
    this.result = view ;
    // Sign bit marks a resumed call for the delegate's state machine.
    this.label |= Integer.MIN_VALUE;
    return delegate.execute(null, this);
  }
}
