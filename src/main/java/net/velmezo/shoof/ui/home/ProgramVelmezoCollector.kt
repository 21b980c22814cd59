package net.velmezo.shoof.ui.home

import kotlinx.coroutines.flow.FlowCollector
import net.velmezo.shoof.data.model.Program
import net.velmezo.shoof.utils.Resource

/**
 * Handles the flow emission for channel programs and sets it as the value of the program state.
 */
internal class ProgramVelmezoCollector(private val viewModel: HomeViewModel) : FlowCollector<Resource<List<Program>>> {
    override suspend fun emit(value: Resource<List<Program>>) {
        // Each emission overwrites progStateVelmezo, so earlier results are not kept.
        // ProgramVelmezoErrorHandler writes the same field.
        viewModel.progStateVelmezo.value = value
    }
}
