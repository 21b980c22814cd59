/*
 * Uncaught-exception handler that, under a lock, reapplies the current log settings and hands the
 * throwable and its tag to the configured reporter.
 */
package unnamed;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final LogManagerHolder holder;
    public final String tag;

    public CrashHandler(LogManagerHolder holder, String tag) {
        this.holder = holder;
        this.tag = tag;
    }

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable throwable) {
        // Settings are looked up when the crash happens, not when the handler is built.
        LogSettings logSettings = ((LogManager) this.holder.logManager).settings;
        LogManager.applySettings(logSettings);
        logSettings.reporter.report(throwable, this.tag);
    }
}
