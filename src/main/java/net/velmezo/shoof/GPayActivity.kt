/*
 * Hosts a screen inflated from ActivityGpayBinding that needs no setup, and closes itself through
 * dismissActivity, which reports RESULT_OK to the caller and slides the screen down.
 */
package net.velmezo.shoof

import android.app.Activity
import android.os.Build
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import net.velmezo.shoof.databinding.ActivityGpayBinding

@AndroidEntryPoint
class GPayActivity : Hilt_GPayActivity<ActivityGpayBinding>() {

    // Empty initView
    override fun initView(savedInstanceState: Bundle?) {}
    override fun getViewBinding() = ActivityGpayBinding.inflate(layoutInflater)

    fun dismissActivity() {
        setResult(RESULT_OK)
        finish()
        // API 34 deprecated overridePendingTransition in favour of overrideActivityTransition, so
        // both branches play the same close animation: the revealed screen stays still while this
        // one slides down.
        if (Build.VERSION.SDK_INT >= 34) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_CLOSE,
                R.anim.no_change,
                R.anim.slide_down_out
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(
                R.anim.no_change,
                R.anim.slide_down_out
            )
        }
    }
}
