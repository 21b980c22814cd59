/*
 * Pairs an int count with a ReentrantLock; nothing here takes the lock around count.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class LockedCounter {
    public final ReentrantLock lock = new ReentrantLock();
    public int count;
}
