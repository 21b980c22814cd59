/*
 * Contract for animating a panel in or out, covering setup, the animator set, lifecycle callbacks
 * and the views involved.
 */
package unnamed;

import android.animation.AnimatorSet;

import java.util.List;

public interface PanelAnimator {
    void prepare(boolean visible);

    AnimatorSet createAnimator(boolean visible);

    void onStart();

    List getAnimatedViews(boolean visible);

    void onEnd();

    void setVisible(boolean visible);
}
