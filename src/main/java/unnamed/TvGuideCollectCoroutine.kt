/*
 * Runs one of three collections for a TV guide fragment, chosen by kind. Kind 0 collects the view
 * model's channels flow and kind 1 its programs flow, each into a TvGuideTick tagged with that
 * number. Any other kind hands a TvGuideRefresh to FlowBuilders.collectWhenStarted with the view
 * lifecycle owner and STARTED.
 */
package unnamed

import net.velmezo.shoof.ui.live.TvGuideFragment

class TvGuideCollectCoroutine(private val kind: Int, private val fragment: TvGuideFragment) {
    suspend fun run() {
        when (kind) {
            0 -> {
                TvGuideFragment.QATAR_ZONE
                val flow = (fragment.viewModel as EventBusHolder).channels
                // collect suspends this coroutine until the flow completes or the coroutine is
                // cancelled.
                flow.collect(TvGuideTick(fragment, 0))
            }
            1 -> {
                TvGuideFragment.QATAR_ZONE
                val flow = (fragment.viewModel as EventBusHolder).programs
                flow.collect(TvGuideTick(fragment, 1))
            }
            else -> {
                val owner = fragment.viewLifecycleOwner
                FlowBuilders.collectWhenStarted(owner, LifecycleState.STARTED, TvGuideRefresh(15, null, fragment))
            }
        }
    }
}
