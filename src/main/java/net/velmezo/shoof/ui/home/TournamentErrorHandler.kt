/*
 * On a failure, asks the model's responseHandler to turn the Throwable into a Resource and writes
 * that into tournamentState in place of its current value.
 */
package net.velmezo.shoof.ui.home

import kotlinx.coroutines.flow.FlowCollector
import net.velmezo.shoof.data.model.Program
import net.velmezo.shoof.utils.Resource

internal class TournamentErrorHandler(private val model: HomeViewModel) {

    suspend operator fun invoke(collector: FlowCollector<Resource<List<Program>>>, throwable: Throwable) {
        model.tournamentState.value = model.responseHandler.handleException(throwable)
    }
}
