/*
 * Passes its single int unchanged to the CapacityBase constructor.
 */
package unnamed;

public final class SizedHolder extends CapacityBase {
    public SizedHolder(int i) {
        super(i);
    }
}
