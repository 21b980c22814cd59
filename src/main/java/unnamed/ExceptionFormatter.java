package unnamed;

import android.util.Log;

/** Turns an exception into the text an ErrorInfo carries: its class, message and stack. */
public final class ExceptionFormatter {
    private ExceptionFormatter() {
    }

    public static String format(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }
}
