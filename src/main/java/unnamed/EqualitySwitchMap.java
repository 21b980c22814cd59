/*
 * Builds a fixed int table, sized by the number of Equality ordered values, that gives seven
 * positions the distinct numbers 1 to 7.
 */
package unnamed;

public abstract class EqualitySwitchMap {
    public static final int[] caseOrder;

    static {
        // Positions not written below stay 0. The length must be at least seven, since an
        // out-of-range index throws ArrayIndexOutOfBoundsException, which the NoSuchFieldError
        // catches do not stop.
        int[] iArr = new int[Equality.orderedValues().length];
        caseOrder = iArr;
        try {
            iArr[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[4] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[5] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[6] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr[0] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            iArr[1] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
