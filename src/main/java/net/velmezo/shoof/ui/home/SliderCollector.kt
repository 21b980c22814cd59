/*
 * Forwards each Resource emitted by a flow of Program lists into the HomeViewModel's sliderState,
 * overwriting whatever it held.
 */
package net.velmezo.shoof.ui.home

import kotlinx.coroutines.flow.FlowCollector
import net.velmezo.shoof.data.model.Program
import net.velmezo.shoof.utils.Resource

internal class SliderCollector(private val model: HomeViewModel) : FlowCollector<Resource<List<Program>>> {
    override suspend fun emit(value: Resource<List<Program>>) {
        model.sliderState.value = value
    }
}
