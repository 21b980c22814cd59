/*
 * A coroutine-context key identified by the ThreadLocal it wraps: two keys over the same
 * ThreadLocal are equal and hash alike, so a freshly built key finds an element stored under
 * another key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalKey implements CoroutineContext.Key {
    public final ThreadLocal threadLocal;

    public ThreadLocalKey(ThreadLocal threadLocal) {
        this.threadLocal = threadLocal;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreadLocalKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.threadLocal, ((ThreadLocalKey) other).threadLocal)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Throws NullPointerException when threadLocal is null, although equals accepts a null
        // threadLocal.
        return this.threadLocal.hashCode();
    }

    public final String toString() {
        return "ThreadLocalKey(threadLocal=" + this.threadLocal + ")";
    }
}
