/*
 * Lets another party interrupt the thread that constructed this job, coordinating through an int
 * state that Unsafe compare-and-swap advances on _state$volatile. From state 0, markCompleted
 * moves to 1 and disposes cancelHandler, while onCancelled moves to 2, interrupts owner and then
 * publishes 3. markCompleted spins while the state is 2, so it never returns during an interrupt,
 * and on 3 it clears the interrupt flag. isCancelling always reports true.
 */
package unnamed;

import sun.misc.Unsafe;

public final class CancellableFuture extends AbstractJob {
  private volatile int _state$volatile;

  /**
   * Captured at construction, so the thread that constructed the job is the one that gets
   * interrupted.
   */
  public final Thread owner = Thread.currentThread();

  public CancelHandle cancelHandler;
  /**
   * Offset of _state$volatile, resolved once in the static block; the field name built there must
   * match the declared field.
   */
  public static final long stateOffset;

  @Override
  public final boolean isCancelling() {
    return true;
  }

  @Override
  public final void onCancelled(Throwable th) {
    do {
      Unsafe unsafe = UnsafeAccess.UNSAFE;
      int state = unsafe.getIntVolatile(CancellableFuture.this, stateOffset);
      switch (state) {
        case 0:
          // Only the caller that wins the 0 -> 2 swap interrupts the thread. A loser re-reads the
          // state and returns on 1, 2 or 3.
          if (unsafe.compareAndSwapInt(CancellableFuture.this, stateOffset, state, 2)) {
            owner.interrupt();
            unsafe.putIntVolatile(CancellableFuture.this, stateOffset, 3);
            return;
          }
          break;
        case 1:
        case 2:
          return;
        case 3:
          return;
        default:
          throwIllegalState(state);
          throw null;
      }
    } while (true);
  }

  public final void markCompleted() {
    loop:
    do {
      Unsafe unsafe = UnsafeAccess.UNSAFE;
      int state = unsafe.getIntVolatile(CancellableFuture.this, stateOffset);
      switch (state) {
        case 0:
          if (unsafe.compareAndSwapInt(CancellableFuture.this, stateOffset, state, 1)) {
            CancelHandle cancel = cancelHandler;
            if (cancel != null) {
              cancel.dispose();
            }
            return;
          }
          break;
        // State 2 means an interrupt is in progress, so the loop spins until onCancelled publishes
        // 3.
        case 2: {
          continue loop;
        }
        case 3:
          // The interrupt from onCancelled has been delivered; Thread.interrupted clears the
          // calling thread's flag so it does not carry into later work.
          Thread.interrupted();
          return;
        default:
          throwIllegalState(state);
          throw null;
      }
    } while (true);
  }

  static {
    try {
      stateOffset = UnsafeAccess.UNSAFE.objectFieldOffset(CancellableFuture.class.getDeclaredField("_state" +"$volatile"));
    } catch (Throwable e) {
      throw rethrow$(e);
    }
  }

  public static void throwIllegalState(int x) {
    throw new IllegalStateException("Illegal state ".concat(String.valueOf(x)).toString());
  }

  /**
   * The generic cast lets any Throwable, including a checked one, escape without a declaration;
   * the RuntimeException return type is never produced.
   */
  private static <T extends Throwable>  RuntimeException rethrow$(Throwable causeOrSuppressed) throws T {
    throw (T) causeOrSuppressed;
  }
}
