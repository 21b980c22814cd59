/*
 * Fills a table that maps each position of Equality.allValues() to a case number from 1 to 7.
 * Positions that are not listed keep the default 0.
 */
package unnamed;

public abstract class EnumOrdinalMap2 {
    public static final int[] ordinalToCase;

    static {
        // The table is as long as the Equality values array, so any index written below must be
        // less than that length, or class initialization fails with
        // ArrayIndexOutOfBoundsException.
        ordinalToCase = new int[Equality.allValues().length];
        try {
            ordinalToCase[3] = 1;
        } catch (NoSuchFieldError e) {
            // ignore
        }
        try {
            ordinalToCase[4] = 2;
        } catch (NoSuchFieldError e) {
            // ignore
        }
        try {
            ordinalToCase[2] = 3;
        } catch (NoSuchFieldError e) {
            // ignore
        }
        try {
            ordinalToCase[5] = 4;
        } catch (NoSuchFieldError e) {
            // ignore
        }
        try {
            ordinalToCase[6] = 5;
        } catch (NoSuchFieldError e) {
            // ignore
        }
        try {
            ordinalToCase[0] = 6;
        } catch (NoSuchFieldError e) {
            // ignore
        }
        try {
            ordinalToCase[1] = 7;
        } catch (NoSuchFieldError e) {
            // ignore
        }
    }
}
