/*
 * Animates the animationFraction property of a linear indeterminate progress indicator. One
 * animator repeats 0 to 1 while the indicator runs, and a second carries the fraction from its
 * current value to 1 to finish. ensureAnimators creates both lazily, so animateToEnd and cancel do
 * nothing before the first start or duration change.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Iterator;

import net.velmezo.shoof.R;

public final class LinearIndeterminateDrawable extends IndeterminateAnimatorDelegate {
    public static final AnimatorFractionProperty ANIMATION_FRACTION = new AnimatorFractionProperty(11, Float.class, "animationFraction");
    /**
     * Four entries each, as many as the interpolators.
     */
    public static final int[] LINE_DELAYS = {1267, 1000, 333, 0};
    public static final int[] LINE_DURATIONS = {533, 567, 850, 750};
    public ObjectAnimator animator;
    public EndAnimationCallback animationCallback = null;
    /**
     * The last animation fraction; animateToEnd starts the end animator from it.
     */
    public float currentFraction;
    public ObjectAnimator endAnimator;
    public final LinearIndicatorSpec indicatorSpec;
    public final Interpolator[] interpolators;
    /**
     * Reset to 0 together with the colours by resetIndicatorColors.
     */
    public int segmentIndex = 0;
    public boolean skipAnimation;

    public LinearIndeterminateDrawable(Context context, LinearIndicatorSpec indicatorSpec) {
        super(2);
        this.indicatorSpec = indicatorSpec;
        this.interpolators = new Interpolator[]{AnimationUtils.loadInterpolator(context, R.anim.linear_indeterminate_line1_head_interpolator), AnimationUtils.loadInterpolator(context, R.anim.linear_indeterminate_line1_tail_interpolator), AnimationUtils.loadInterpolator(context, R.anim.linear_indeterminate_line2_head_interpolator), AnimationUtils.loadInterpolator(context, R.anim.linear_indeterminate_line2_tail_interpolator)};
    }

    public final void ensureAnimators() {
        if (this.animator == null) {
            ObjectAnimator repeatingAnimator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 0.0f, 1.0f);
            this.animator = repeatingAnimator;
            // Scaled cycle length: a durationScale of 1.0 gives 1800 ms and 0.5 gives 900 ms.
            repeatingAnimator.setDuration((long) (this.indicatorSpec.durationScale * 1800.0f));
            this.animator.setInterpolator(null);
            // -1 is ObjectAnimator.INFINITE, so the cycle repeats until it is cancelled.
            this.animator.setRepeatCount(-1);
            this.animator.addListener(new AnimatorEndListener(this, 0));
        }
        if (this.endAnimator == null) {
            // With a single value, the animator runs from the property's current value to 1.
            ObjectAnimator completeAnimator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 1.0f);
            this.endAnimator = completeAnimator;
            completeAnimator.setDuration((long) (this.indicatorSpec.durationScale * 1800.0f));
            this.endAnimator.setInterpolator(null);
            this.endAnimator.addListener(new AnimatorEndListener(this, 1));
        }
    }

    public final void resetIndicatorColors() {
        this.segmentIndex = 0;
        // Every active indicator restarts on the first configured colour.
        Iterator it = ((ArrayList) this.activeIndicators).iterator();
        while (it.hasNext()) {
            ((ActiveIndicator) it.next()).color = this.indicatorSpec.indicatorColors[0];
        }
    }

    @Override // unnamed.IndeterminateAnimatorDelegate
    public final void animateToEnd() {
        Animator objectAnimator = this.endAnimator;
        // Skips when the end animator was never created or is already running, so repeated calls
        // do not restart it.
        if (objectAnimator == null || objectAnimator.isRunning()) {
            return;
        }
        // The repeating animator is stopped first, so the two animators do not drive the fraction
        // at the same time.
        cancel();
        if (((ProgressDrawable) this.drawable).isVisible()) {
            this.endAnimator.setFloatValues(this.currentFraction, 1.0f);
            // The duration covers only the remaining part: a fraction of 0.25 gives (1 − 0.25) ×
            // 1800 = 1350 ms.
            this.endAnimator.setDuration((long) ((1.0f - this.currentFraction) * 1800.0f));
            this.endAnimator.start();
        }
    }

    @Override // unnamed.IndeterminateAnimatorDelegate
    public final void clearAnimationCallback() {
        this.animationCallback = null;
    }

    @Override // unnamed.IndeterminateAnimatorDelegate
    public final void adjustDurations() {
        ensureAnimators();
        // Reapplies durationScale × 1800 to both animators, then resets the colours.
        this.animator.setDuration((long) (this.indicatorSpec.durationScale * 1800.0f));
        this.endAnimator.setDuration((long) (this.indicatorSpec.durationScale * 1800.0f));
        resetIndicatorColors();
    }

    @Override // unnamed.IndeterminateAnimatorDelegate
    public final void setAnimationCallback(EndAnimationCallback callback) {
        this.animationCallback = callback;
    }

    @Override // unnamed.IndeterminateAnimatorDelegate
    public final void startIndeterminate() {
        ensureAnimators();
        resetIndicatorColors();
        // Colours are reset before starting, so the first cycle begins on the first colour.
        this.animator.start();
    }

    @Override // unnamed.IndeterminateAnimatorDelegate
    public final void cancel() {
        Animator objectAnimator = this.animator;
        if (objectAnimator != null) {
            // Does nothing if the animator has not been created yet.
            objectAnimator.cancel();
        }
    }
}
