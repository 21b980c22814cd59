package net.velmezo.shoof.ui.login

import android.app.Activity
import android.content.Context
import net.velmezo.loadingoverlay.LoadingAnimation
import net.velmezo.loadingoverlay.LoadingOverlay
import net.velmezo.shoof.R

/**
 * The loading overlay of the log-in screens. A screen either keeps its own ([show]/[dismiss]) or
 * uses the shared one of its activity ([build] shows it, [Companion.dismiss] hides it).
 */
class LoadingDialog(context: Context) {

    private val overlay: LoadingOverlay? = (context as? Activity)?.let {
        LoadingOverlay.with(it, LoadingAnimation(R.raw.loading, 60))
    }

    fun show() {
        overlay?.takeUnless { it.isShowing() }?.show()
    }

    fun dismiss() {
        overlay?.takeIf { it.isShowing() }?.dismiss()
    }

    companion object {
        private var current: LoadingDialog? = null

        /** Shows the shared overlay over [activity], replacing one shown over another activity. */
        fun build(activity: Activity): LoadingDialog {
            current?.dismiss()
            return LoadingDialog(activity).also {
                current = it
                it.show()
            }
        }

        fun dismiss() {
            current?.dismiss()
            current = null
        }
    }
}
