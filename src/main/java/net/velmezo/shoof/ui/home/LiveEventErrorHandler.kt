/*
 * Turns a thrown error into a Resource through responseHandler.handleException and stores it in
 * liveState, the field LiveEventCollector also writes.
 */
package net.velmezo.shoof.ui.home

import kotlinx.coroutines.flow.FlowCollector
import net.velmezo.shoof.data.model.VideoEvent
import net.velmezo.shoof.utils.Resource

/**
 * Handles any error occurred during live events fetching from API.
 */
internal class LiveEventErrorHandler(val viewModel: HomeViewModel) :
        suspend (FlowCollector<Resource<List<VideoEvent>>>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<Resource<List<VideoEvent>>>,
        error: Throwable
    ) {
        // Nothing is emitted downstream, and the error result overwrites whatever
        // LiveEventCollector last stored.
        viewModel.liveState.value = viewModel.responseHandler.handleException<List<VideoEvent>>(error)
    }

}
