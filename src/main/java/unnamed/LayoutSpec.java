/*
 * An immutable pair of start and end ints with an enabled flag; EMPTY is zero, zero and disabled.
 */
package unnamed;

public final class LayoutSpec {
    public static final LayoutSpec EMPTY = new LayoutSpec(0, 0, false);

    public final boolean enabled;

    public final int startValue;

    public final int endValue;

    public LayoutSpec(int startValue, int endValue, boolean enabled) {
        this.enabled = enabled;
        this.startValue = startValue;
        this.endValue = endValue;
    }
}
