/*
 * Forwards each Resource emitted by a flow of VideoEvent lists into the HomeViewModel's soonState,
 * so the latest emission always replaces the earlier one.
 */
package net.velmezo.shoof.ui.home

import kotlinx.coroutines.flow.FlowCollector
import net.velmezo.shoof.data.model.VideoEvent
import net.velmezo.shoof.utils.Resource

internal class SoonCollector(private val model: HomeViewModel) : FlowCollector<Resource<List<VideoEvent>>> {
    override suspend fun emit(value: Resource<List<VideoEvent>>) {
        model.soonState.value = value
    }
}
