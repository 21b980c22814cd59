package unnamed

import android.os.CountDownTimer
import android.view.View
import net.velmezo.shoof.R
import net.velmezo.shoof.ui.login.ResultFragment

/**
 * The resend countdown of the result screen: counts [ResultFragment.countdownSeconds] down in
 * its countdown view, then hides the countdown and shows the done button.
 */
class ResetTimer(private val fragment: ResultFragment) :
    CountDownTimer(fragment.countdownSeconds * 1000L, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        val view = fragment.view ?: return
        fragment.binding.countdownView.text =
            view.context.getString(R.string.resend_countdown, ((millisUntilFinished + 999) / 1000).toInt())
        fragment.binding.resendButton.isEnabled = false
    }

    override fun onFinish() {
        if (fragment.view == null) return
        fragment.binding.countdownView.visibility = View.GONE
        fragment.binding.resendButton.isEnabled = true
        fragment.binding.doneButton.visibility = View.VISIBLE
    }
}
