/*
 * Builds two static int tables at class load, sized by EnumValues.buildArray(7) and buildArray(6).
 * Slot i holds i + 1, so 0 marks a slot left unset.
 */
package unnamed;

public abstract class OrdinalMaps {

    /**
     * buildArray(7) must yield at least seven elements. A shorter array makes a store throw
     * ArrayIndexOutOfBoundsException, which the NoSuchFieldError handlers do not catch, and class
     * initialization fails; any extra slots stay 0.
     */
    public static final int[] ordinalMapSeven = new int[EnumValues.buildArray(7).length];
    public static final int[] ordinalMapSix;

    static {
        try {
            ordinalMapSeven[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMapSeven[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMapSeven[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMapSeven[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMapSeven[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMapSeven[5] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMapSeven[6] = 7;
        } catch (NoSuchFieldError e) {
        }

        // The same length rule holds here, with at least six elements.
        ordinalMapSix = new int[EnumValues.buildArray(6).length];
        try {
            ordinalMapSix[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMapSix[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMapSix[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMapSix[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMapSix[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMapSix[5] = 6;
        } catch (NoSuchFieldError e) {
        }
    }
}
