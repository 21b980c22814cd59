/*
 * Turns a Throwable into a Resource through the model's responseHandler and stores it in
 * reportState, so the report section's state records the failure.
 */
package net.velmezo.shoof.ui.home

import kotlinx.coroutines.flow.FlowCollector
import net.velmezo.shoof.data.model.Video
import net.velmezo.shoof.utils.Resource

internal class ReportsErrorHandler(private val model: HomeViewModel) {

    suspend operator fun invoke(collector: FlowCollector<Resource<List<Video>>>, throwable: Throwable) {
        model.reportState.value = model.responseHandler.handleException(throwable)
    }
}
