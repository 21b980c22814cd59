/*
 * Forwards each Resource emitted by a flow of Program lists into the HomeViewModel's
 * tournamentState, so the latest emission always replaces the earlier one.
 */
package net.velmezo.shoof.ui.home

import kotlinx.coroutines.flow.FlowCollector
import net.velmezo.shoof.data.model.Program
import net.velmezo.shoof.utils.Resource

internal class TournamentCollector(private val model: HomeViewModel) : FlowCollector<Resource<List<Program>>> {
    override suspend fun emit(value: Resource<List<Program>>) {
        model.tournamentState.value = value
    }
}
