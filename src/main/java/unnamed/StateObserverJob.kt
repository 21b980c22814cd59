/*
 * Variant 0 collects the view model's state into a ResultObserver; other variants run that
 * collection only while the sheet's lifecycle is at least STARTED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class StateObserverJob(
    private val variant: Int,
    private val bottomSheet: SubscriptionBottomSheet
    ) {
        suspend fun run() {
            when (variant) {
                0 -> {
                    bottomSheet.viewModel.state.collect(ResultObserver(bottomSheet, 1))
                }
                else -> {
                    val lifecycle = bottomSheet.lifecycle
                    // Cancelled when the lifecycle drops below STARTED and restarted on each
                    // return to it.
                    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        StateObserverJob(0, bottomSheet).run()
                    }
                }
            }
        }
    }
