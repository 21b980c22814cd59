/*
 * Computes a value at most once across threads. Reads outside the lock see the volatile value, and
 * only while it still holds the UNINITIALIZED sentinel does a caller take the lock and recheck
 * before running the producer.
 */
package unnamed;

import java.io.Serializable;

public final class SynchronizedLazy implements Lazy, Serializable {
    public volatile Object value;
    public Producer initializer;
    public final Object lock;

    @Override
    public final Object getValue() {
        Object result = value;
        if (result != UninitializedValue.UNINITIALIZED) {
            return result;
        } else {
            Object monitor = this.lock;

            synchronized (monitor) {
                result = value;
                if (result == UninitializedValue.UNINITIALIZED) {
                    Producer producer = initializer;
                    producer.getClass();
                    // If the producer throws, value stays the sentinel and the initializer is
                    // kept, so the next call tries again.
                    result = producer.invoke();
                    value = result;
                    // Dropping the producer afterwards releases whatever it captured.
                    initializer = (Producer) null;
                }

            }

            return result;
        }
    }

    public final boolean isInitialized() {
        return value != UninitializedValue.UNINITIALIZED;
    }

    @Override
    public final String toString() {
        // Never triggers initialization.
        return this.isInitialized() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }

    public SynchronizedLazy(Producer initializer) {
        initializer.getClass();
        this.initializer = initializer;
        this.value = UninitializedValue.UNINITIALIZED;
        this.lock = this;
    }
}
