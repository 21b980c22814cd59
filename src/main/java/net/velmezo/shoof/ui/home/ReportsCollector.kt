/*
 * Forwards each Resource emitted by a flow of Video lists into the HomeViewModel's reportState,
 * replacing its previous value.
 */
package net.velmezo.shoof.ui.home

import kotlinx.coroutines.flow.FlowCollector
import net.velmezo.shoof.data.model.Video
import net.velmezo.shoof.utils.Resource

internal class ReportsCollector(private val model: HomeViewModel) : FlowCollector<Resource<List<Video>>> {
    override suspend fun emit(value: Resource<List<Video>>) {
        model.reportState.value = value
    }
}
