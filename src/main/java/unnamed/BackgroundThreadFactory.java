/*
 * Names each thread according to one of three modes fixed by the constructor used. The thread
 * itself always comes from the platform default factory, and mode 0 and the fixed-name mode wrap
 * the task in GuardedRunnable first.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class BackgroundThreadFactory implements ThreadFactory {
    /**
     * 0, 1 or 2, set by the constructor; newThread treats every value other than 0 and 1 like 2.
     */
    public final int mode;
    /**
     * An AtomicInteger counter in modes 0 and 1 and the fixed thread name in mode 2; newThread
     * casts it according to mode.
     */
    public final Serializable nameOrCounter;
    public final ThreadFactory delegate;

    public BackgroundThreadFactory() {
        this.mode = 0;
        this.delegate = Executors.defaultThreadFactory();
        // The counter starts at 0, so the first thread gets index 0.
        this.nameOrCounter = new AtomicInteger();
    }

    public BackgroundThreadFactory(BillingClientWrapper billingClientWrapper) {
        this.mode = 1;
        this.delegate = Executors.defaultThreadFactory();
        // The counter starts at 1, so this numbering begins at 1.
        this.nameOrCounter = new AtomicInteger(1);
    }

    public BackgroundThreadFactory(String name) {
        this.mode = 2;
        this.delegate = Executors.defaultThreadFactory();
        // A null name is rejected here, before it can be stored and later cast in newThread.
        Checks.checkNotNull(name, "Name must not be null");
        this.nameOrCounter = name;
    }

    // Mode 0 numbers "GAC_Executor[n]" threads, mode 1 numbers "PlayBillingLibrary-n" threads,
    // any other mode uses the fixed name given to the constructor.
    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.mode) {
            case 0:
                Thread newThread = this.delegate.newThread(new GuardedRunnable(runnable, 3));
                int andIncrement = ((AtomicInteger) this.nameOrCounter).getAndIncrement();
                // The capacity is the digit count plus 14, which covers the 13-character prefix
                // and the closing bracket; index 7 gives capacity 15 and the name GAC_Executor[7].
                newThread.setName(new StringBuilder(String.valueOf(andIncrement).length() + 14).append("GAC_Executor[").append(andIncrement).append("]").toString());
                return newThread;
            case 1:
                AtomicInteger atomicInteger = (AtomicInteger) this.nameOrCounter;
                Thread newThread2 = this.delegate.newThread(runnable);
                newThread2.setName("PlayBillingLibrary-" + atomicInteger.getAndIncrement());
                return newThread2;
            default:
                Thread newThread3 = this.delegate.newThread(new GuardedRunnable(runnable, 3));
                newThread3.setName((String) this.nameOrCounter);
                return newThread3;
        }
    }
}
