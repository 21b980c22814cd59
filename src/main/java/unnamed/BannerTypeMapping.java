/*
 * Builds a table, indexed by the ordinal of each WebViewManager.Position, that gives TOP_BANNER 1,
 * BOTTOM_BANNER 2, CENTER_MODAL 3 and FULL_SCREEN 4, so a switch can branch on a small fixed
 * number.
 */
package unnamed;

import com.onesignal.inAppMessages.internal.display.impl.WebViewManager;

/**
 * Maps the {@link InAppMessageLayout.Placement} constants to switch case indices.
 */
public abstract class BannerTypeMapping {
    public static final int[] $SwitchMap$unnamed$InAppMessageLayout$Placement;

    static {
        // Sized from the current Position values, so an ordinal not assigned below keeps 0, and
        // each NoSuchFieldError catch lets an absent constant leave its slot at 0 instead of
        // failing class initialization.
        int[] is = new int[WebViewManager.Position.values().length];
        try {
            is[WebViewManager.Position.TOP_BANNER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[WebViewManager.Position.BOTTOM_BANNER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[WebViewManager.Position.CENTER_MODAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[WebViewManager.Position.FULL_SCREEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$InAppMessageLayout$Placement = is;
    }
}
