/*
 * Implements the atomic-update operations with plain field writes and compare-or-swap steps under
 * the future's monitor. The compare steps test reference identity, not equals. The get-and-set
 * methods swap in a tombstone once; later calls find the tombstone, return it and leave the field
 * unchanged, so a caller can tell the list was already taken.
 */
package unnamed;

/**
 * Performs the atomic updates of a future's state by locking on the future itself.
 */
public final class WaiterAtomicHelper extends AtomicHelper {
    @Override
    public final void putNext(Waiter waiter, Waiter next) {
        // Written without a lock, so visibility to other threads depends on how callers publish
        // the waiter.
        waiter.next = next;
    }

    @Override
    public final void putThread(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }

    @Override
    public final boolean casListeners(ListenableFutureState future, Listener expect, Listener update) {
        synchronized (future) {
            // Identity comparison: an equal but distinct listener does not match.
            if (future.listeners != expect) {
                return false;
            }
            future.listeners = update;
            return true;
        }
    }

    @Override
    public final boolean casValue(FutureState future, Object expect, Object update) {
        synchronized (future) {
            if (future.value != expect) {
                return false;
            }
            future.value = update;
            return true;
        }
    }

    @Override
    public final boolean casWaiters(FutureState future, Waiter expect, Waiter update) {
        synchronized (future) {
            if (future.waiters != expect) {
                return false;
            }
            future.waiters = update;
            return true;
        }
    }

    @Override
    public final Waiter gasWaiters(ListenableFutureState future) {
        // Values read and written under the lock are seen consistently only by other paths that
        // also lock on the same future.
        Waiter tombstone = Waiter.TOMBSTONE;
        Waiter previous;
        synchronized (future) {
            previous = future.waiters;
            // Once the tombstone is in place, repeat calls return the tombstone itself rather than
            // a waiter chain.
            if (previous != tombstone) {
                future.waiters = tombstone;
            }
        }
        return previous;
    }

    @Override
    public final Listener gasListeners(ListenableFutureState future) {
        Listener tombstone = Listener.TOMBSTONE;
        Listener previous;
        synchronized (future) {
            previous = future.listeners;
            // As with waiters, a second call returns the listener tombstone, which tells the
            // caller the listeners were already taken.
            if (previous != tombstone) {
                future.listeners = tombstone;
            }
        }
        return previous;
    }
}
