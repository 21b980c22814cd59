/*
 * Builds a lookup from EnumValues ordinals to the case numbers a switch uses. The array has one
 * slot per enum value: ordinals 0 to 6 get cases 6, 7, 3, 1, 2, 4 and 5, and any further ordinal
 * stays 0, which matches no case.
 */
package unnamed;

public abstract class GpTypeSwitchMap {
    public static final int[] ordinalMap;

    static {
        ordinalMap = new int[EnumValues.allValues().length];
        try {
            ordinalMap[3] = 1;
        } catch (final NoSuchFieldError localNoSuchFieldError) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (final NoSuchFieldError localNoSuchFieldError1) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (final NoSuchFieldError localNoSuchFieldError2) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (final NoSuchFieldError localNoSuchFieldError3) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (final NoSuchFieldError localNoSuchFieldError4) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (final NoSuchFieldError localNoSuchFieldError5) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (final NoSuchFieldError localNoSuchFieldError6) {
        }
    }
}
