/*
 * Flattens an iterator of multiset entries into their elements, repeating each as many times as
 * its count: an entry (x, 3) yields x, x, x.
 */
package unnamed;

import j$.util.Objects;

import java.util.Iterator;

public final class RepeatingIterator extends EntryIterator2 {
    public Object currentElement;
    public int remainingRepeats;
    public final Iterator sourceIterator;

    @Override
    public final boolean hasNext() {
        // More items exist while copies of the current element remain or the source has another
        // entry.
        return this.remainingRepeats > 0 || this.sourceIterator.hasNext();
    }

    @Override
    public final Object next() {
        if (this.remainingRepeats <= 0) {
            MultisetEntry entry = (MultisetEntry) this.sourceIterator.next();
            this.currentElement = entry.element;
            this.remainingRepeats = entry.count();
        }
        this.remainingRepeats--;
        Object obj = this.currentElement;
        // A null element throws rather than being returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    public RepeatingIterator(EntryIterator2 entrysetMultiset2) {
        super(0);
        this.sourceIterator = entrysetMultiset2;
    }
}
