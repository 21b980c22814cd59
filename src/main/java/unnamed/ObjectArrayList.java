/*
 * An array-backed list with an explicit size and spare capacity at the tail, growing to about one
 * and a half times its size whenever full. Every write calls ensureMutable first and bumps
 * modCount, set included. EMPTY is one shared instance, marked immutable once at class load.
 */
package unnamed;

import java.util.Arrays;

public final class ObjectArrayList extends AbstractList {
    public static final ObjectArrayList EMPTY = new ObjectArrayList(new Object[0], 0);
    public Object[] elements;
    public int size;

    static {
        EMPTY.mutable = false;
    }

    public ObjectArrayList(Object[] objArr, int i) {
        this.elements = objArr;
        this.size = i;
    }

    /**
     * Valid positions for get, set and remove run from 0 to size-1; array slots past size are
     * never exposed.
     */
    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            StringBuilder message = EnumValues.indexMessage(i, "Index:", ", Size:");
            Checks.throwIndexError(this.size, message);
        }
    }

    @Override
    public final void add(int i, Object obj) {
        ensureMutable();
        // Insertion allows i equal to size, which appends.
        if (i < 0 || i > this.size) {
            StringBuilder message = EnumValues.indexMessage(i, "Index:", ", Size:");
            Checks.throwIndexError(this.size, message);
            return;
        }
        int i2 = this.size;
        Object[] objArr = this.elements;
        if (i2 < objArr.length) {
            System.arraycopy(objArr, i, objArr, i + 1, i2 - i);
        } else {
            // New capacity is size*3/2+1: a full array of 4 becomes 7, and an empty one becomes 1.
            // Elements before i and from i onward are copied around the gap in one pass each.
            Object[] objArr2 = new Object[((i2 * 3) / 2) + 1];
            System.arraycopy(objArr, 0, objArr2, 0, i);
            System.arraycopy(this.elements, i, objArr2, i + 1, this.size - i);
            this.elements = objArr2;
        }
        this.elements[i] = obj;
        this.size++;
        modCount++;
    }

    @Override
    public final AbstractList copyWithCapacity(int i) {
        // The new capacity must hold every current element. The copy keeps size and pads with
        // nulls, so capacity 10 over size 3 gives three elements and seven free slots.
        if (i >= this.size) {
            return new ObjectArrayList(Arrays.copyOf(this.elements, i), this.size);
        }
        Tasks2.throwUnmodifiable();
        return null;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj = objArr[i];
        int i2 = this.size;
        // Removing the last element needs no shift; otherwise the tail moves left by one.
        if (i < i2 - 1) {
            System.arraycopy(objArr, i + 1, objArr, i, (i2 - i) - 1);
        }
        this.size--;
        modCount++;
        return obj;
    }

    @Override
    public final Object set(int i, Object obj) {
        ensureMutable();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        modCount++;
        return obj2;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean add(Object obj) {
        ensureMutable();
        int i = this.size;
        Object[] objArr = this.elements;
        if (i == objArr.length) {
            // Appending to a full array uses the same growth rule, e.g. 10 slots grow to 16.
            objArr = Arrays.copyOf(objArr, ((i * 3) / 2) + 1);
            this.elements = objArr;
        }
        Object[] objArr2 = objArr;
        int i2 = this.size;
        this.size = i2 + 1;
        objArr2[i2] = obj;
        modCount++;
        return true;
    }
}
