package net.velmezo.shoof.ui.home

import kotlinx.coroutines.flow.FlowCollector
import net.velmezo.shoof.data.model.VideoEvent
import net.velmezo.shoof.utils.Resource

/**
 * Handles the flow emission for live event and sets it as the value of the live state.
 */
internal class LiveEventCollector(private val viewModel: HomeViewModel) : FlowCollector<Resource<List<VideoEvent>>> {
    override suspend fun emit(value: Resource<List<VideoEvent>>) {
        // Each emission overwrites liveState, so earlier results are not kept.
        // LiveEventErrorHandler writes the same field.
        viewModel.liveState.value = value
    }
}
