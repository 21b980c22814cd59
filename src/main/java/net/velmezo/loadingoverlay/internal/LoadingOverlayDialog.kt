/*
 * Shows a full-screen dialog with a centred loading indicator, built from a Lottie animation
 * resource or, when the resource id is 0, a plain ProgressBar. The constructor runs the whole
 * setup in init. It builds the animation view first, because both the listeners and the content
 * view need that same instance. The window is made transparent and dims what lies behind it. The
 * show and dismiss listeners start and stop the looping animation, then forward to the caller's
 * callbacks. The indicator is a square whose side is the given dp size converted to pixels.
 */
package net.velmezo.loadingoverlay.internal

import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.Dimension
import androidx.annotation.FloatRange
import androidx.annotation.RawRes
import com.airbnb.lottie.LottieAnimationView

internal class LoadingOverlayDialog(
    context: Activity,
    @RawRes val rawRes: Int,
    @Dimension dimensDp: Int,
    @FloatRange(from = 0.0, to = 1.0) dimAmount: Float,
    isCancellable: Boolean,
    onShowListener: (() -> Unit)?,
    onCancelListener: (() -> Unit)?,
    onDismissListener: (() -> Unit)?
) : Dialog(context) {

    init {
        val lottieAnimationView = loadLottieAnimationView(rawRes)
        setBackground(dimAmount)
        setCancelable(isCancellable)
        setListeners(lottieAnimationView, onShowListener, onCancelListener, onDismissListener)
        setContentView(context, dimensDp, lottieAnimationView)
    }

    /**
     * A resource id of 0 means no animation was given. Returning null here makes setContentView
     * fall back to a ProgressBar and makes the listeners skip the animation calls. The animation
     * repeats forever, so it keeps running until the dismiss listener cancels it.
     */
    private fun loadLottieAnimationView(rawRes: Int) = if (rawRes == 0) null else {
        LottieAnimationView(context).apply {
            setAnimation(rawRes)
            repeatCount = ValueAnimator.INFINITE
        }
    }

    /**
     * The transparent background removes the default dialog frame, so only the indicator and the
     * dim layer show. The dim amount runs from 0.0 (no dimming) to 1.0 (fully dark).
     */
    private fun setBackground(@FloatRange(from = 0.0, to = 1.0) dimAmount: Float) {
        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setDimAmount(dimAmount)
        }
    }

    private fun setListeners(
        lottieAnimationView: LottieAnimationView?,
        onShowListener: (() -> Unit)?,
        onCancelListener: (() -> Unit)?,
        onDismissListener: (() -> Unit)?
    ) {
        // The animation starts only once the dialog is actually shown, not when the dialog is
        // built.
        setOnShowListener {
            lottieAnimationView?.playAnimation()
            onShowListener?.invoke()
        }
        setOnCancelListener {
            onCancelListener?.invoke()
        }
        // Dialog.cancel also dismisses, so a cancel by back press or outside touch runs both the
        // cancel and dismiss callbacks. The animation is stopped here so it does not keep running
        // while hidden.
        setOnDismissListener {
            lottieAnimationView?.cancelAnimation()
            onDismissListener?.invoke()
        }
    }

    private fun setContentView(
        context: Context,
        @Dimension dimensDp: Int,
        lottieAnimationView: LottieAnimationView?
    ) {
        // The dp value is scaled by screen density and cut to an int. For example, 50 dp at
        // density 2.625 gives 131.25, which becomes 131 px.
        val dimensPixel = context.dpToPixel(dimensDp)
        // This single-argument call resolves to Dialog.setContentView(View), not to this private
        // three-argument overload.
        setContentView(
            FrameLayout(context).apply {
                addView(
                    lottieAnimationView ?: ProgressBar(context),
                    dimensPixel,
                    dimensPixel
                )
            }
        );
    }
}
