/*
 * Read-only multiset base whose element-count entries drive copying, equality, hashing and text.
 * The entry views are built on first use and cached in transient fields, so they are not
 * serialized and are rebuilt lazily. Membership and equality read counts and totalCount by casting
 * to RegularBag.
 */
package unnamed;

import j$.util.Collection;

import java.util.Arrays;
import java.util.Iterator;

public abstract class ImmutableBag extends ReadOnlyCollection implements Collection, java.util.Collection {
    public static final int SERIAL_VERSION;
    public transient ImmutableSetView entrySetCache;
    public transient ReadOnlySet elementSetCache;

    static {
        SERIAL_VERSION = 0;
    }

    @Override
    public final ImmutableSetBase entrySet() {
        // The cast requires the superclass to return an ImmutableSetView.
        ImmutableSetBase set = this.entrySetCache;
        if (set == null) {
            set = super.entrySet();
            this.entrySetCache = (ImmutableSetView) set;
        }
        return set;
    }

    public final ReadOnlySet elements() {
        ReadOnlySet elements = this.elementSetCache;
        if (elements == null) {
            // An empty bag shares EmptySets.EMPTY instead of allocating a view.
            elements = isEmpty() ? EmptySets.EMPTY : new EntrySetView(this, 0);
            this.elementSetCache = elements;
        }
        return elements;
    }

    public abstract ReadOnlySet createElements();

    @Override
    public final int copyIntoArray(int i, Object[] objArr) {
        Iterator it = elements().unmodifiableIterator();
        while (it.hasNext()) {
            MultisetEntry multisetEntry = (MultisetEntry) it.next();
            Object obj = multisetEntry.element;
            // Each entry fills count consecutive slots from i; entries a×2 and b×1 starting at 0
            // write a, a, b and return 3, the next free index.
            Arrays.fill(objArr, i, multisetEntry.count() + i, obj);
            i += multisetEntry.count();
        }
        return i;
    }

    @Override
    public final boolean contains(Object obj) {
        return ((RegularBag) this).counts.count(obj) > 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ImmutableBag) {
            ImmutableBag other = (ImmutableBag) obj;
            RegularBag self = (RegularBag) this;
            int i2 = ((RegularBag) other).totalCount;
            // Totals and distinct-element counts must match first; then each of the other bag's
            // entries must have the same count here, which with equal sizes means the bags match.
            if (self.totalCount == i2 && elements().size() == other.elements().size()) {
                Iterator it = other.elements().iterator();
                while (it.hasNext()) {
                    MultisetEntry multisetEntry = (MultisetEntry) it.next();
                    if (self.counts.count(multisetEntry.element) != multisetEntry.count()) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final EntryIterator2 unmodifiableIterator() {
        EntryIterator2 iterator = elements().unmodifiableIterator();
        return new RepeatingIterator(iterator);
    }

    @Override
    public final int hashCode() {
        // Hash and text both come from the entry set, not from the expanded elements.
        return HashUtils.setHashCode(elements());
    }

    @Override
    public final String toString() {
        return elements().toString();
    }
}
