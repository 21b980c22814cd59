/*
 * Base for a job node that sits in a job's node list or stands alone as the job's state.
 * completeAndNotify detaches the node from whichever of the two holds it. If the job's state is
 * this very node, it compare-and-swaps the state to the empty constant. If the state is a JobState
 * with a list, it replaces this node's next link with a RemovedNode marker and calls finishRemove
 * on the successor. The job field must be assigned before getJob, getParent, completeAndNotify or
 * toString run.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class AbstractJob extends LinkedListNode implements JobHandle, JobState {
    public JobCore job;

    @Override
    public final void completeAndNotify() {
        JobCore currentJob = getJob();
        // Retries only when the compare-and-swap on the job's state fails; every other path
        // returns after one pass.
        while (true) {
            Object state = currentJob.getState();
            if (!(state instanceof AbstractJob)) {
                // A state that is neither a node nor a list-holding JobState needs no unlinking.
                if ((state instanceof JobState) && ((JobState) state).getList() != null) {
                    // unlink this node from the job's node list
                    while (true) {
                        Object next = getNext();
                        // The next link already holds a removal marker, so another call has
                        // detached this node.
                        if (next instanceof RemovedNode) {
                            return;
                        }
                        // A node whose next link points to itself is not linked to any other node.
                        if (next == this) {
                            return;
                        }
                        LinkedListNode nextNode = (LinkedListNode) next;
                        Unsafe unsafe = UnsafeAccess.UNSAFE;
                        long removedOffset = LinkedListNode.REMOVED_REF_OFFSET;
                        // The marker for a successor is created once and cached on that successor,
                        // so racing callers reuse the same object.
                        RemovedNode removed = (RemovedNode) unsafe.getObjectVolatile(nextNode, removedOffset);
                        if (removed == null) {
                            removed = new RemovedNode(nextNode);
                            unsafe.putObjectVolatile(nextNode, removedOffset, removed);
                        }
                        Unsafe casUnsafe;
                        long nextOffset;
                        do {
                            casUnsafe = UnsafeAccess.UNSAFE;
                            nextOffset = LinkedListNode.NEXT_OFFSET;
                            // Swings this node's next link from the successor to its marker; only
                            // the caller that wins this swap calls finishRemove.
                            if (casUnsafe.compareAndSwapObject(this, nextOffset, next, removed)) {
                                nextNode.finishRemove();
                                return;
                            }
                        } while (casUnsafe.getObjectVolatile(this, nextOffset) == next);
                    }
                }
                return;
            } else if (state != this) {
                return;
            } else {
                // This node is the job's whole state, so swapping in the empty state detaches it;
                // on failure the state is read again.
                if (UnsafeAccess.UNSAFE.compareAndSwapObject(currentJob, JobCore.STATE_OFFSET, state,
                        JobConstants.EMPTY_STATE)) {
                    return;
                }
            }
        }
    }

    public JobParent getParent() {
        return getJob();
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    public abstract boolean isCancelling();

    public abstract void onCancelled(Throwable cause);

    /**
     * Throws through throwUninitialized when job has not been set, instead of returning null.
     */
    public final JobCore getJob() {
        JobCore currentJob = this.job;
        if (currentJob != null) {
            return currentJob;
        }
        KotlinChecks.throwUninitialized("job");
        throw null;
    }

    @Override
    public final JobNodeList getList() {
        // A single node never owns a list, so this is always null.
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(getClass().getSimpleName());
        sb.append('@');
        sb.append(DebugUtils.hexAddress(this));
        sb.append("[job@");
        sb.append(DebugUtils.hexAddress(getJob()));
        sb.append(']');
        return sb.toString();
    }
}
