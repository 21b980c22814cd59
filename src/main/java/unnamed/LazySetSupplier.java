/*
 * Lazily builds a set holding the values of the pending providers and hands out read-only views of
 * it. Double-checked locking on the volatile values field makes the first get build the set and
 * lets later gets skip the lock.
 */
package unnamed;

import j$.util.DesugarCollections;
import j$.util.concurrent.ConcurrentHashMap;

import java.util.Collections;
import java.util.Set;

public final class LazySetSupplier implements ValueProvider {
    public volatile Set values;
    public volatile Set pending;

    public final synchronized void flushPending() {
        Set set = Collections.newSetFromMap(new ConcurrentHashMap());
        // pending must be set before the first get, or this loop throws NullPointerException.
        for (ValueProvider supplier : (Set<ValueProvider>) pending) {
            set.add(supplier.get());
        }

        pending = null;
        values = set;
    }

    @Override
    public final Object get() {
        if (values == null) {
            synchronized (this) {
                if (values == null) {
                    flushPending();
                }
            }
        }

        return DesugarCollections.unmodifiableSet(values);
    }
}
