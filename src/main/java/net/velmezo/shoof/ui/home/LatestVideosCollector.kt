package net.velmezo.shoof.ui.home

import kotlinx.coroutines.flow.FlowCollector
import net.velmezo.shoof.data.model.Video
import net.velmezo.shoof.utils.Resource

/**
 * Handles the flow emission for latest videos and sets it as the value of the shoof state.
 */
internal class LatestVideosCollector(private val viewModel: HomeViewModel) : FlowCollector<Resource<List<Video>>> {
    override suspend fun emit(value: Resource<List<Video>>) {
        // Each emission overwrites shoofState, so earlier results are not kept.
        // LatestVideosErrorHandler writes the same field.
        viewModel.shoofState.value = value
    }
}
