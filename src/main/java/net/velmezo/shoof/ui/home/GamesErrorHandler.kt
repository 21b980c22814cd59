package net.velmezo.shoof.ui.home

import kotlinx.coroutines.flow.FlowCollector
import net.velmezo.shoof.data.model.Sport
import net.velmezo.shoof.utils.Resource

/**
 * Matches the action shape that Flow.catch takes.
 */
internal class GamesErrorHandler(val viewModel: HomeViewModel) :
        suspend (FlowCollector<Resource<List<Sport>>>, Throwable) -> Unit {

    /**
     * Handling any error occurred during games (sports) API call and set the sport state with error state.
     */
    override suspend fun invoke(
        collector: FlowCollector<Resource<List<Sport>>>,
        error: Throwable
    ) {
        // Emits nothing downstream. The error replaces GamesCollector's last value in sportState.
        viewModel.sportState.value = viewModel.responseHandler.handleException<List<Sport>>(error)
    }
}
