/*
 * On a failure, asks the model's responseHandler to turn the Throwable into a Resource and writes
 * that into soonState in place of its current value.
 */
package net.velmezo.shoof.ui.home

import kotlinx.coroutines.flow.FlowCollector
import net.velmezo.shoof.data.model.VideoEvent
import net.velmezo.shoof.utils.Resource

internal class SoonErrorHandler(private val model: HomeViewModel) {

    suspend operator fun invoke(collector: FlowCollector<Resource<List<VideoEvent>>>, throwable: Throwable) {
        model.soonState.value = model.responseHandler.handleException(throwable)
    }
}
