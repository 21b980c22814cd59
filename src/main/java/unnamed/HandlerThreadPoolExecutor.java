/*
 * Holds a volatile Handler slot, a lock object and a pool of four threads from
 * DaemonThreadFactory. A static helper builds an asynchronous Handler for a given Looper.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HandlerThreadPoolExecutor extends AsyncSupport {
    public volatile Handler mainHandler;
    public final Object lock = new Object();
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new DaemonThreadFactory());

    // Creates an asynchronous handler; falls back to a plain handler when the hidden constructor is unavailable.
    public static Handler createHandler(Looper looper) {
        // From API 28 the compat helper is used and no reflection is needed.
        if (Build.VERSION.SDK_INT >= 28) {
            return HandlerCompatApi28.createAsync(looper);
        }
        try {
            // Below API 28 the three-argument constructor is called with no callback and async set
            // to true.
            return (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            return new Handler(looper);
        }
    }

}
