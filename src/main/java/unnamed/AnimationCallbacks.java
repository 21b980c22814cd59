/*
 * Reacts to animator events in one of two modes chosen at construction. Mode 0 drives a
 * HomeFragment: its scroll view hides when the animation starts, and when it ends the Lottie view
 * is removed and the scroll view shown. Mode 1 drives a MainActivity. Start clears keepSplash. End
 * fades in the main container and replays the Lottie view at 1.9x speed with a new listener.
 * Cancel calls finishIntro(false).
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.airbnb.lottie.LottieAnimationView;

import net.velmezo.shoof.MainActivity;
import net.velmezo.shoof.R;
import net.velmezo.shoof.ui.home.HomeFragment;

public final class AnimationCallbacks implements Animator.AnimatorListener {

    /**
     * Each mode casts this differently: it must be a HomeFragment for mode 0 and a MainActivity
     * for mode 1, or the cast throws ClassCastException.
     */
    public final Object target;

    public final int mode;

    public AnimationCallbacks(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        // Mode 0 does nothing on cancel; its view switching is left to onAnimationEnd.
        switch (this.mode) {
            case 0:
                break;
            case 1:
                MainActivity activity = (MainActivity) this.target;
                int i = MainActivity.introState;
                activity.finishIntro(false);
                break;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                // The home splash (lottieView) ends and gives way to the content (scrollView).
                HomeFragment homeFragment = (HomeFragment) this.target;
                homeFragment.binding.lottieView.setVisibility(View.GONE);
                homeFragment.binding.scrollView.setVisibility(View.VISIBLE);
                break;
            case 1:
                MainActivity activity = (MainActivity) this.target;
                int i = MainActivity.introState;
                activity.getBinding().mainContainer.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in));
                activity.getBinding().lottieView.setSpeed(1.9f);
                activity.getBinding().lottieView.playAnimation();
                LottieAnimationView lottieAnimationView = activity.getBinding().lottieView;
                // A new ActivityAnimationListener, built with the activity and mode 8, is added to
                // the Lottie view on each end in mode 1.
                ActivityAnimationListener lottieListener = new ActivityAnimationListener(activity, 8);
                lottieAnimationView.addAnimatorListener(lottieListener);
                break;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        int i = this.mode;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                ((HomeFragment) this.target).binding.scrollView.setVisibility(View.INVISIBLE);
                break;
            case 1:
                ((MainActivity) this.target).keepSplash = false;
                break;
        }
    }
}
