/*
 * Turns a thrown error into a Resource through responseHandler.handleException and stores it in
 * shoofState, the field LatestVideosCollector also writes.
 */
package net.velmezo.shoof.ui.home

import kotlinx.coroutines.flow.FlowCollector
import net.velmezo.shoof.data.model.Video
import net.velmezo.shoof.utils.Resource

/**
 * Handles any error occurred during latest videos fetching from API.
 */
internal class LatestVideosErrorHandler(val viewModel: HomeViewModel) :
        suspend (FlowCollector<Resource<List<Video>>>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<Resource<List<Video>>>,
        error: Throwable
    ) {
        // No value goes downstream; the error result replaces the last stored video list.
        viewModel.shoofState.value = viewModel.responseHandler.handleException<List<Video>>(error)
    }

}
