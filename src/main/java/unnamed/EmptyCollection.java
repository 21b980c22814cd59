/*
 * Serves as a shared, always-empty sequence. Slicing at any index returns the same instance, and
 * iteration uses the shared empty iterator.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyCollection implements Sliceable, IterableSequence {
    public static final EmptyCollection INSTANCE = new EmptyCollection();

    @Override // unnamed.Sliceable
    public final Sliceable slice(int i) {
        return INSTANCE;
    }

    @Override // unnamed.IterableSequence
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
