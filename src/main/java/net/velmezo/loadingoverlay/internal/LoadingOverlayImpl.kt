/*
 * Implements LoadingOverlay by delegating to a LoadingOverlayDialog that is created lazily, on the
 * first call to any method, even isShowing or dismiss. Every call after that reuses the same
 * dialog. showFor shows the dialog, posts a delayed task on the main looper, then dismisses it and
 * runs the optional action.
 */
package net.velmezo.loadingoverlay.internal

import android.app.Activity
import net.velmezo.loadingoverlay.LoadingAnimation
import net.velmezo.loadingoverlay.LoadingOverlay
import java.util.concurrent.TimeUnit

internal class LoadingOverlayImpl(
    context: Activity,
    animation: LoadingAnimation,
    dimAmount: Float,
    isCancellable: Boolean,
    onShowListener: (() -> Unit)?,
    onCancelListener: (() -> Unit)?,
    onDismissListener: (() -> Unit)?
) : LoadingOverlay {
    private val overlayDialog: LoadingOverlayDialog by lazy {
        LoadingOverlayDialog(context, animation.rawRes, animation.dimens, dimAmount, isCancellable, onShowListener, onCancelListener, onDismissListener)
    }

    override fun show(): Unit = overlayDialog.show()

    /**
     * The period is turned into milliseconds by runAfter, so showFor(2, TimeUnit.SECONDS)
     * dismisses after 2000 ms. The dismiss and action still run if the overlay was already
     * dismissed earlier.
     */
    override fun showFor(period: Long, unit: TimeUnit, action: (() -> Unit)?) {
        show()
        runAfter(period, unit) {
            dismiss()
            action?.invoke()
        }
    }

    override fun dismiss(): Unit = overlayDialog.dismiss()

    override fun isShowing(): Boolean = overlayDialog.isShowing
}
