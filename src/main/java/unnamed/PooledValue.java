/*
 * Wrapper around one value, reused through a shared static pool: obtain takes a pooled instance or
 * creates one, then sets its value. Equality and hash delegate to the wrapped value.
 */
package unnamed;

import java.util.ArrayDeque;

public final class PooledValue {
    public static final ArrayDeque<PooledValue> POOL = new ArrayDeque<>(0);
    public Object value;

    public static PooledValue obtain(Object obj) {
        ArrayDeque<PooledValue> arrayDeque = POOL;
        PooledValue pooledValue;
        synchronized (arrayDeque) {
            // Only the poll is locked; a new instance is created outside the lock.
            pooledValue = arrayDeque.poll();
        }
        if (pooledValue == null) {
            pooledValue = new PooledValue();
        }
        pooledValue.value = obj;
        return pooledValue;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PooledValue) && this.value.equals(((PooledValue) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
