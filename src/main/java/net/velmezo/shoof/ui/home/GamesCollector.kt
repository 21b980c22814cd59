package net.velmezo.shoof.ui.home

import kotlinx.coroutines.flow.FlowCollector
import net.velmezo.shoof.data.model.Sport
import net.velmezo.shoof.utils.Resource

/**
 * Handles the flow emission during games (sports) API call and sets it as the value of the sport state.
 */
internal class GamesCollector(private val viewModel: HomeViewModel) : FlowCollector<Resource<List<Sport>>> {
    override suspend fun emit(value: Resource<List<Sport>>) {
        // Each emission overwrites sportState, so earlier results are not kept. GamesErrorHandler
        // writes the same field.
        viewModel.sportState.value = value
    }
}
