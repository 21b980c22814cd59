/*
 * Hosts a screen inflated from ActivityPaypalBinding that turns on StrictMode logging during
 * initView in debug builds. It closes itself through dismissActivity, which reports RESULT_OK to
 * the caller and slides the screen down.
 */
package net.velmezo.shoof

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import net.velmezo.shoof.base.BaseActivity
import net.velmezo.shoof.databinding.ActivityPaypalBinding

class PaypalActivity : BaseActivity<ActivityPaypalBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // Strict mode logging only for debug builds
        if (BuildConfig.BUILD_TYPE.contentEquals("debug")) {
            // This policy covers only the calling thread, and penaltyLog only writes violations to
            // the log, so nothing is thrown.
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                // This replaces any earlier VM policy rather than adding to it, so only non-SDK
                // API use is logged; detectNonSdkApiUsage exists only from API 28 (P), hence the
                // check.
                StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().detectNonSdkApiUsage().penaltyLog().build())
        }
    }

    override fun getViewBinding() = ActivityPaypalBinding.inflate(layoutInflater)

    fun dismissActivity() {
        setResult(RESULT_OK)
        finish()
        // Set after finish so the close transition applies to this activity's exit.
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
