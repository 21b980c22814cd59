package net.velmezo.shoof.ui.home

import kotlinx.coroutines.flow.FlowCollector
import net.velmezo.shoof.data.model.Video
import net.velmezo.shoof.utils.Resource

/**
 * Handles the flow emission for goals videos and sets it as the value of the goal state.
 */
internal class GoalVideosCollector(private val viewModel: HomeViewModel) : FlowCollector<Resource<List<Video>>> {
    override suspend fun emit(value: Resource<List<Video>>) {
        // Each emission overwrites goalState, so earlier results are not kept.
        // GoalVideosErrorHandler writes the same field.
        viewModel.goalState.value = value
    }
}
