/*
 * Resumes a blocked waiter by unparking its thread; the resumed value is ignored.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class ThreadResumeHandler extends CoroutineBase {
    public final Thread waiterThread;
    public final BlockingLoop resumeTarget;

    public ThreadResumeHandler(ExecutionContext context, Thread thread, BlockingLoop loop) {
        super(context, true);
        this.waiterThread = thread;
        this.resumeTarget = loop;
    }

    @Override
    public final void resume(Object obj) {
        Thread currentThread = Thread.currentThread();
        Thread thread = this.waiterThread;
        // A call from the waiter thread itself needs no unpark, since that thread is already
        // running.
        if (Equality.areEqual(currentThread, thread)) {
            return;
        }
        LockSupport.unpark(thread);
    }
}
