package unnamed

import android.app.Activity
import net.velmezo.loadingoverlay.LoadingAnimation
import net.velmezo.loadingoverlay.LoadingOverlay
import net.velmezo.shoof.R

/** The subscription sheet's loading overlay while its plans load (ResultObserver case 1). */
class TermsAdapter(private val activity: Activity) {
    private val overlay: LoadingOverlay by lazy {
        LoadingOverlay.with(activity, LoadingAnimation(R.raw.loading, 60))
    }

    fun show() {
        overlay.show()
    }

    fun hide() {
        overlay.dismiss()
    }
}
