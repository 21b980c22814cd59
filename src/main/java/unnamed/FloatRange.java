/*
 * Contract for a float interval: its bounds, membership, emptiness, position and iteration.
 */
package unnamed;

public interface FloatRange {
    boolean containsFloat(float p0);

    RangeIterator iterator();

    boolean isEmpty();

    boolean isAfter(float p0);

    float getLower();

    float getUpper();
}
