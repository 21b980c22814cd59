package unnamed;

import android.app.PictureInPictureUiState;
import android.os.Build;

import androidx.core.widget.NestedScrollView;

/**
 * Provides version-safe access to APIs introduced in newer SDK versions.
 */
public abstract class CompatUtils {

    /**
     * Creates a {@link PipUiStateCompat} from a {@link PictureInPictureUiState}, handling API version differences.
     *
     * @param state The PiP UI state from the framework
     * @return A normalized PiP state usable across all API levels
     */
    public static PipUiStateCompat createPipStateCompat(
            PictureInPictureUiState state
    ) {
        // The state getters are only reached on API levels that declare them: 35 for
        // isTransitioningToPip and 31 for isStashed.
        if (Build.VERSION.SDK_INT >= 35) {
            boolean stashed = state.isStashed();
            boolean transitioning = state.isTransitioningToPip();
            return new PipUiStateCompat(24);
        } else if (Build.VERSION.SDK_INT >= 31) {
            boolean stashed = state.isStashed();
            return new PipUiStateCompat(24);
        } else {
            return new PipUiStateCompat(24);
        }
    }

    /**
     * Sets the frame content velocity of a {@link NestedScrollView}.
     *
     * @param scrollView  The target scroll view
     * @param velocityPx  The velocity
     */
    public static void setScrollVelocity(
            NestedScrollView scrollView,
            float velocityPx
    ) {
        try {
            // On runtimes without setFrameContentVelocity, the LinkageError is caught and the
            // velocity is silently not applied.
            scrollView.setFrameContentVelocity(velocityPx);
        } catch (LinkageError ignored) {
            // Method not available at runtime
        }
    }

}
