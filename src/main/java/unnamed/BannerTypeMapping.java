package unnamed;

/**
 * Maps the {@link InAppMessageLayout.Placement} constants to switch case indices.
 */
public abstract class BannerTypeMapping {
    public static final int[] $SwitchMap$unnamed$InAppMessageLayout$Placement;

    static {
        // Indexed by ordinal; constants not listed map to 0. Each NoSuchFieldError is caught so
        // the table still builds if a constant is missing at runtime.
        int[] is = new int[InAppMessageLayout.Placement.values().length];
        try {
            is[InAppMessageLayout.Placement.TOP_BANNER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[InAppMessageLayout.Placement.BOTTOM_BANNER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[InAppMessageLayout.Placement.CENTER_MODAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[InAppMessageLayout.Placement.FULL_SCREEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$InAppMessageLayout$Placement = is;
    }
}
