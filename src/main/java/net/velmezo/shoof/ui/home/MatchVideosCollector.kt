package net.velmezo.shoof.ui.home

import kotlinx.coroutines.flow.FlowCollector
import net.velmezo.shoof.data.model.Video
import net.velmezo.shoof.utils.Resource

/**
 * Handles the flow emission for match videos and sets it as the value of the match state.
 */
internal class MatchVideosCollector(private val viewModel: HomeViewModel) : FlowCollector<Resource<List<Video>>> {
    override suspend fun emit(value: Resource<List<Video>>) {
        // Each emission overwrites matchState, so earlier results are not kept.
        // MatchVideosErrorHandler writes the same field.
        viewModel.matchState.value = value
    }
}
