package net.velmezo.shoof.ui.home

import kotlinx.coroutines.flow.FlowCollector
import net.velmezo.shoof.data.model.Program
import net.velmezo.shoof.utils.Resource

/**
 * Handles the flow emission for filters and sets it as the value of the filters state.
 */
internal class FiltersCollector(private val viewModel: HomeViewModel) : FlowCollector<Resource<List<Program>>> {
    override suspend fun emit(value: Resource<List<Program>>) {
        // Each emission overwrites filterState, so earlier results are not kept.
        // FiltersErrorHandler writes the same field.
        viewModel.filterState.value = value
    }
}
