package net.velmezo.shoof.ui.home

import kotlinx.coroutines.flow.FlowCollector
import net.velmezo.shoof.data.model.Program
import net.velmezo.shoof.utils.Resource

/**
 * Handles the flow emission for match filters and sets it as the value of the match filter state.
 */
internal class MatchFiltersCollector(private val viewModel: HomeViewModel) : FlowCollector<Resource<List<Program>>> {
    override suspend fun emit(value: Resource<List<Program>>) {
        // Each emission overwrites filterMatchState. This is kept apart from filterState, which
        // FiltersCollector fills with the same type.
        viewModel.filterMatchState.value = value
    }
}
