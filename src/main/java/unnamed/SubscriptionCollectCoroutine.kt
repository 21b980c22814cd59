package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import net.velmezo.shoof.ui.subscription.ManageSubscriptionFragment

/**
 * Suspend bodies run for [ManageSubscriptionFragment]: two flow collectors and
 * a launcher that starts them while the view lifecycle is at least STARTED.
 */
class SubscriptionCollectCoroutine(
    private val fragment: ManageSubscriptionFragment
) {
    suspend fun collectStateFlag() {
        fragment.viewModel.stateFlag.collect { resource ->
            when (resource.status) {
                // A SUCCESS with null data changes nothing on screen.
                EventType.SUCCESS -> if (resource.data != null) fragment.setupManageSubscriptionManager(resource.data)
                // A null message falls back to a fixed text.
                EventType.ERROR -> fragment.showSnackbarBottomSheet(resource.message ?: "خطأ غير معروف")
                EventType.LOADING -> {}
            }
        }
    }

    suspend fun collectEventFlag() {
        fragment.viewModel.eventFlag.collect { event ->
            fragment.handleEvent(event)
        }
    }

    suspend fun collectOnStarted() {
        // Both collectors are cancelled when the view drops below STARTED and relaunched when it
        // returns. This suspends until the view lifecycle is destroyed.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // collectStateFlag
            launch { collectStateFlag() }
            // collectEventFlag
            launch { collectEventFlag() }
        }
    }
}
