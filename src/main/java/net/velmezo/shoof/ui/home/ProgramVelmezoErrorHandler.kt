package net.velmezo.shoof.ui.home

import kotlinx.coroutines.flow.FlowCollector
import net.velmezo.shoof.data.model.Program
import net.velmezo.shoof.utils.Resource

/**
 * Handles any error occurred during channel programs fetching from API.
 */
internal class ProgramVelmezoErrorHandler(val viewModel: HomeViewModel) :
        suspend (FlowCollector<Resource<List<Program>>>, Throwable) -> Unit {

    /**
     * Matches the action shape that Flow.catch takes.
     */
    override suspend fun invoke(
        collector: FlowCollector<Resource<List<Program>>>,
        error: Throwable
    ) {
        // Emits nothing downstream. The error replaces ProgramVelmezoCollector's last value in
        // progStateVelmezo.
        viewModel.progStateVelmezo.value = viewModel.responseHandler.handleException<List<Program>>(error)
    }

}
