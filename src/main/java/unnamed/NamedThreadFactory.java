/*
 * Thread factory whose integer type selects the thread kind and name. Types 0 to 2 produce the
 * named background threads, and any other value produces a thread named
 * ProcessStablePhenotypeFlag.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    /**
     * Shared instance using type 3, which falls through to the default branch.
     */
    public static final NamedThreadFactory PHENOTYPE_FLAG = new NamedThreadFactory(3);
    public final int type;

    public NamedThreadFactory(int i) {
        this.type = i;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.type) {
            case 0:
                // The runnable is wrapped with variant 0 before it is given to the thread.
                return new Thread(new BackgroundRunnable(runnable, 0), "glide-active-resources");
            case 1:
                return new BackgroundThread(runnable);
            case 2:
                return new BackgroundThread(runnable, "fonts-androidx");
            default:
                // reading the field makes sure ProcessFlags is initialised first
                Object obj = ProcessFlags.state;
                return new Thread(runnable, "ProcessStablePhenotypeFlag");
        }
    }
}
