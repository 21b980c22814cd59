/*
 * Below API 29 the static initializer runs once and looks up the hidden Trace.TRACE_TAG_APP
 * constant and the isTagEnabled method by reflection. isTraceEnabled then calls that method with
 * the tag. API 29 and above use the public Trace.isEnabled and skip reflection entirely.
 */
package unnamed;

import android.os.Build;
import android.os.Trace;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Checks whether app tracing is enabled, using reflection below API 29.
 */
public abstract class TraceCompat {
    public static final long TRACE_TAG_APP;
    public static final Method isTagEnabledMethod;

    static {
        long traceTagAppValue = 0L;
        Method isTagEnabled = null;
        // On API 29 and above the fields stay 0 and null, since isTraceEnabled never reads them
        // there.
        if (Build.VERSION.SDK_INT < 29) {
            try {
                Field traceTagApp = Trace.class.getField("TRACE_TAG_APP");
                traceTagAppValue = traceTagApp.getLong(null);
                isTagEnabled = Trace.class.getMethod("isTagEnabled", Long.TYPE);
                // These three results are discarded; if one lookup throws, the catch keeps
                // whatever tag and method were already found.
                Trace.class.getMethod("asyncTraceBegin", Long.TYPE, String.class,
                        Integer.TYPE);
                Trace.class.getMethod("asyncTraceEnd", Long.TYPE, String.class,
                        Integer.TYPE);
                Trace.class.getMethod("traceCounter", Long.TYPE, String.class,
                        Integer.TYPE);
            } catch (Exception e) {
            }
        }
        // If reflection failed before finding them, the tag is 0 and the method is null.
        TRACE_TAG_APP = traceTagAppValue;
        isTagEnabledMethod = isTagEnabled;
    }

    /**
     * @return true if app tracing is enabled.
     */
    public static boolean isTraceEnabled() {
        if (Build.VERSION.SDK_INT >= 29) {
            return Trace.isEnabled();
        } else {
            try {
                // A null method makes invoke throw NullPointerException, which is caught, so the
                // result is false.
                return (Boolean) isTagEnabledMethod.invoke(null, TRACE_TAG_APP);
            } catch (Exception ignored) {
            }
            return false;
        }
    }
}
