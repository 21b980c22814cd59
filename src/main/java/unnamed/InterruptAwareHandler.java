/*
 * Uncaught-exception handler that answers an InterruptedException by setting the interrupt flag
 * again on the thread that threw it, and forwards every other throwable to the wrapped handler.
 */
package unnamed;

public final class InterruptAwareHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler delegate;

    public InterruptAwareHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.delegate = uncaughtExceptionHandler;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public void uncaughtException(Thread t, Throwable e) {
        if (!(e instanceof InterruptedException)) {
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.delegate;
            // With no delegate, throwables other than InterruptedException are dropped.
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(t, e);
                return;
            }
            return;
        }
        t.interrupt();
    }
}
