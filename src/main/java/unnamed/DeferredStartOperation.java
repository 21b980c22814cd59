/*
 * Forwards a launch to the ResultLauncher held in a shared AtomicReference, which is read on each
 * call, so the delegate can be set after construction; while it is unset, the call raises an
 * illegal-state error.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredStartOperation extends ResultLauncher {
  public final AtomicReference<ResultLauncher> delegateRef;

  public DeferredStartOperation(AtomicReference<ResultLauncher> delegateRef) {
    this.delegateRef = delegateRef;
  }

  @Override
  public final void safeBinaryCall(Object input, Equality options) {
    ResultLauncher delegate = this.delegateRef.get();
    if (delegate != null) {
      delegate.safeBinaryCall(input, options);
    } else {
      DataFactory.throwIllegalState("Operation cannot be started before fragment is in created state");
    }
  }
}
