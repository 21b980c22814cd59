package unnamed;

import android.animation.Animator;

import net.velmezo.shoof.MainActivity;

/**
 * Animator listener for an activity, selected by kind. Kind 8 ends MainActivity's intro: once the
 * sped-up second run of the intro animation ends, the intro view goes and the main screen stays.
 */
public final class ActivityAnimationListener implements Animator.AnimatorListener {
    public final Object target;
    public final int kind;

    public ActivityAnimationListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            default:
                // The fade-in of the main container was started by AnimationCallbacks(1).
                ((MainActivity) this.target).finishIntro(false);
                return;
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
