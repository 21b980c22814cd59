/*
 * Keeps list contents in the public array elements, where only the first size slots are in use,
 * and grows that array through GrowthPolicy.newCapacity when an add finds it full. Each of the
 * four mutators calls ensureMutable first and increments modCount after the change. get, set and
 * remove check indexes through checkIndex. equals and hashCode walk only the used slots, so spare
 * capacity never affects them. EMPTY_LIST shares a zero-length array and is constructed with
 * isMutable false.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.RandomAccess;

/**
 * A {@link List} implementation backed by an array of elements that can be reallocated as
 * elements are added or removed from the list.
 */
public final class ArrayBackedList extends MutableListBase implements RandomAccess {

  /**
   * Zero-length array shared by EMPTY_LIST and by copyWithCapacity(0), so those cases allocate no
   * new empty array.
   */
  public static final Object[] EMPTY_ELEMENTS = new Object[0];

  /**
   * Shared empty instance; it is constructed with isMutable false, so every mutator reaches
   * ensureMutable before it touches the shared array.
   */
  public static final ArrayBackedList EMPTY_LIST = new ArrayBackedList(EMPTY_ELEMENTS, 0, false);

  /**
   * Backing storage; slots at index size and beyond are spare capacity and are never read by get,
   * equals or hashCode.
   */
  public Object[] elements;

  /**
   * Number of leading slots of elements that hold list contents.
   */
  public int size;

  public ArrayBackedList(Object[] elements, int size, boolean isMutable) {
    super(isMutable);
    this.elements = elements;
    this.size = size;
  }

  @Override
  public void add(int index, Object element) {
    ensureMutable();
    // index == size is accepted here as an append at the end, unlike checkIndex, which rejects it.
    if ((index < 0) || (index > size)) {
      MultiModeHandler.throwIndexOutOfBounds(ListMessages.outOfBounds(size, index, (byte) 0x0d, "Index:", ", Size:"));
      return;
    }
    // From here index is one past the insertion point, so index - 1 is the slot that receives
    // element. For example, inserting at 2 into a list of size 5 moves the 3 elements in slots
    // 2..4 to slots 3..5.
    index++;
    // There is room for one more element only while size is below capacity; otherwise a larger
    // array is allocated and the gap is left open while copying.
    if (size < elements.length) {
      // Shift everything over to make room
      System.arraycopy(elements, index - 1, elements, index, size - (index - 1));
    } else {
      // Resize to 1.5x the size
      int newSize = GrowthPolicy.newCapacity(elements.length, 3, 2, 1, 10);
      // The elements before the gap and the elements after it are copied separately, which leaves
      // slot index - 1 empty for the new element.
      Object[] newArray = new Object[newSize];

      // Copy over elements before the index
      System.arraycopy(elements, 0, newArray, 0, index - 1);
      // Copy over elements after the index
      System.arraycopy(elements, index - 1, newArray, index, size - (index - 1));

      elements = newArray;
    }
    elements[index - 1] = element;
    size++;
    modCount++;
  }

  /**
   * The valid range is 0 to size - 1, and the reported message carries both size and index.
   */
  public void checkIndex(int index) {
    if (index < 0 || index >= size) {
      MultiModeHandler.throwIndexOutOfBounds(ListMessages.outOfBounds(size, index, (byte) 0x0d, "Index:", ", Size:"));
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof List)) {
      return false;
    }

    // Lists without RandomAccess use the base-class comparison instead of the indexed get loops
    // below.
    if (!(o instanceof RandomAccess)) {
      return super.equals(o);
    }

    List<?> that = (List<?>) o;
    int size = this.size;
    if (size != that.size()) {
      return false;
    }
    // For the same class the other backing array is read directly, instead of calling get and
    // re-running checkIndex for every index.
    if (o instanceof ArrayBackedList) {
      ArrayBackedList other = (ArrayBackedList) o;
      for (int i = 0; i < size; i++) {
        if (!elements[i].equals(other.elements[i])) {
          return false;
        }
      }
    } else {
      for (int i = 0; i < size; i++) {
        if (!elements[i].equals(that.get(i))) {
          return false;
        }
      }
    }
    return true;
  }

  @Override
  public Object get(int index) {
    checkIndex(index);
    return elements[index];
  }

  @Override
  public int hashCode() {
    // Uses the same multiplier-31 scheme as List.hashCode, so equal lists hash equally. For
    // example, elements with hashes 2 and 5 give 31*(31*1+2)+5 = 1028.
    int result = 1;
    for (int i = 0; i < size; i++) {
      result = (31 * result) + elements[i].hashCode();
    }
    return result;
  }

  @Override
  public Object remove(int index) {
    ensureMutable();

    checkIndex(index);
    Object value = elements[index];
    // This is the count of elements after index that shift left by one; removing index 1 from size
    // 4 moves 2 of them. When the count is zero the last element is being removed and nothing
    // moves.
    int numMoved = size - index - 1;
    if (numMoved > 0) {
      System.arraycopy(elements, index + 1, elements, index, numMoved);
    }
    size--;
    modCount++;
    return value;
  }

  @Override
  public Object set(int index, Object value) {
    ensureMutable();
    checkIndex(index);
    Object previousValue = elements[index];
    elements[index] = value;
    // set counts as a modification here as well, even though size is unchanged.
    modCount++;
    return previousValue;
  }

  @Override
  public int size() {
    return size;
  }

  @Override
  public CopyableList copyWithCapacity(int capacity) {
    // A capacity below size cannot hold the current elements, so Tasks2.onInvalidCapacity is
    // called, and null is returned if that call returns.
    if (capacity < size) {
      Tasks2.onInvalidCapacity();
      return null;
    }
    // Arrays.copyOf pads the new array with nulls up to capacity. The copy is created mutable
    // whatever this list's own flag is.
    Object[] newElements = capacity == 0 ? EMPTY_ELEMENTS : Arrays.copyOf(elements, capacity);
    return new ArrayBackedList(newElements, size, true);
  }

  @Override
  public boolean add(Object o) {
    ensureMutable();
    int currentSize = this.size;
    Object[] currentElements = elements;
    // The array grows only when every slot is in use, and Arrays.copyOf keeps the existing
    // elements in order.
    if (currentSize == currentElements.length) {
      int newSize = GrowthPolicy.newCapacity(currentSize, 3, 2, 1, 10);
      currentElements= Arrays.copyOf(elements, newSize);
      elements= currentElements;
    }
    currentElements [size++] = o;
    modCount++;
    return true;
  }
}
