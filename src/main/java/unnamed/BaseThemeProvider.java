/*
 * Maps a ThemeKind to one of twenty-five style values by its enum position, and gives subclasses a
 * constructor that passes 0 to ThemeProviderBase. resolveStyle is static, so it can be used
 * without a provider instance.
 */
package unnamed;

public abstract class BaseThemeProvider extends ThemeProviderBase {
    /**
     * Switches on ordinal rather than on constant names, so reordering or inserting ThemeKind
     * constants changes which style each kind gets; for example the constant at position 3 yields
     * STYLE_3.
     */
    public static IntValue resolveStyle(ThemeKind kind) {
        switch (kind.ordinal()) {
            case 0: return ThemeStyles.STYLE_0;
            case 1: return ThemeStyles.STYLE_1;
            case 2: return ThemeStyles.STYLE_2;
            case 3: return ThemeStyles.STYLE_3;
            case 4: return ThemeStyles.STYLE_4;
            case 5: return ThemeStyles.STYLE_5;
            case 6: return ThemeStyles.STYLE_6;
            case 7: return ThemeStyles.STYLE_7;
            case 8: return ThemeStyles.STYLE_8;
            case 9: return ThemeStyles.STYLE_9;
            case 10: return ThemeStyles.STYLE_10;
            case 11: return ThemeStyles.STYLE_11;
            case 12: return ThemeStyles.STYLE_12;
            case 13: return ThemeStyles.STYLE_13;
            case 14: return ThemeStyles.STYLE_14;
            case 15: return ThemeStyles.STYLE_15;
            case 16: return ThemeStyles.STYLE_16;
            case 17: return ThemeStyles.STYLE_17;
            case 18: return ThemeStyles.STYLE_18;
            case 19: return ThemeStyles.STYLE_19;
            case 20: return ThemeStyles.STYLE_20;
            case 21: return ThemeStyles.STYLE_21;
            case 22: return ThemeStyles.STYLE_22;
            case 23: return ThemeStyles.STYLE_23;
            case 24: return ThemeStyles.STYLE_24;
            // Any ordinal above 24 falls back to STYLE_0, the same style that ordinal 0 gets.
            default: return ThemeStyles.STYLE_0;
        }
    }

    protected BaseThemeProvider() {
        super(0);
    }
}
