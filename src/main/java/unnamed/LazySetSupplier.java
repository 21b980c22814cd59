package unnamed;

import j$.util.DesugarCollections;
import j$.util.concurrent.ConcurrentHashMap;

import java.util.Collections;
import java.util.Set;

public final class LazySetSupplier implements ValueProvider {
    public volatile Set values;
    public volatile Set pending;

    public final synchronized void flushPending() {
        // Runs once, when values is first built. pending must be non-null here, and it is cleared
        // afterwards.
        for (ValueProvider supplier : (Set<ValueProvider>) pending) {
            values.add(supplier.get());
        }

        pending = null;
    }

    @Override
    public final Object get() {
        // Double-checked locking. values is volatile, so other threads see the set only after it
        // is assigned.
        if (values == null) {
            synchronized (this) {
                if (values == null) {
                    values = Collections.newSetFromMap(new ConcurrentHashMap());
                    flushPending();
                }
            }
        }

        // Callers get a read-only view of the live concurrent set.
        return DesugarCollections.unmodifiableSet(values);
    }
}
