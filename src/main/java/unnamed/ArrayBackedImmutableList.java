/*
 * Immutable list over the first length slots of an array that it keeps without copying, so later
 * writes to that array show through the list and through internalArray.
 */
package unnamed;

import j$.util.Objects;

public final class ArrayBackedImmutableList extends BaseImmutableList {
	public static final ArrayBackedImmutableList EMPTY = new ArrayBackedImmutableList(new Object[0], 0);
	
	public final transient Object[] elements;
	public final transient int length;
	
	public ArrayBackedImmutableList(Object[] elements, int length) {
		super(2);
		this.elements = elements;
		this.length = length;
	}
	
	@Override
	public final int copyInto(Object[] dest) {
		Object[] arr = this.elements;
		int length = this.length;
		System.arraycopy(arr, 0, dest, 0, length);
		return length;
	}
	
	@Override
	public final int fixedSize() {
		return this.length;
	}
	
	@Override
	public final int offset() {
		return 0;
	}
	
	@Override
	public final Object get(int index) {
		// Bounds are checked against length rather than the array size, and a null slot makes get
		// fail at requireNonNull.
		IndexChecks.checkIndex(index, this.length);
		Object object = this.elements[index];
		Objects.requireNonNull(object);
		return object;
	}
	
	@Override
	public final Object[] internalArray() {
		return this.elements;
	}
	
	@Override
	public final int size() {
		return this.length;
	}
}
