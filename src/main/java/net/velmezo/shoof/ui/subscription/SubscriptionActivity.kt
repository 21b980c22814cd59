/*
 * Hosts PortraitSubscriptionDialog and finishes as soon as a "subscription_dismissed" fragment
 * result arrives.
 */
package net.velmezo.shoof.ui.subscription

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import unnamed.NavHostLookup
import unnamed.PortraitSubscriptionDialog

@AndroidEntryPoint
class SubscriptionActivity : NavHostLookup() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.setFragmentResultListener(
            "subscription_dismissed",
            this,
        ) { _, _ ->
            finish()
        }
        // Only on first creation: after recreation the fragment manager restores the dialog
        // itself, and showing it again would add a second copy.
        if (savedInstanceState == null) {
            PortraitSubscriptionDialog().show(
                supportFragmentManager,
                "PortraitSubscriptionDialog",
            )
        }
    }
}
