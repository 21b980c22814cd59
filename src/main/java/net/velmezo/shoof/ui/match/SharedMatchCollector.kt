/*
 * Collects match responses into both sharedMatch and liveMatch of the shared ViewModel and stops
 * polling once the first match reports it has been played.
 */
package net.velmezo.shoof.ui.match

import kotlinx.coroutines.flow.FlowCollector
import net.velmezo.shoof.data.model.MatchResponse
import net.velmezo.shoof.utils.Resource
import net.velmezo.shoof.utils.Status

internal class SharedMatchCollector(private val fragment: MatchFragment) :
    FlowCollector<Resource<MatchResponse>> {

    override suspend fun emit(value: Resource<MatchResponse>) {
        // Non-success emissions leave both values untouched.
        if (value.status == Status.SUCCESS) {
            try {
                value.data?.let { response ->
                    val matchValue = response.match?.firstOrNull()
                    fragment.sharedViewModel.sharedMatch.value = matchValue
                    fragment.sharedViewModel.liveMatch.value = matchValue

                    // Case-insensitive compare; a null status yields false, so fetching continues.
                    if (matchValue?.liveData?.matchDetails?.matchStatus.equals("played", ignoreCase = true)) {
                        fragment.stopFetchingMatchDetails()
                    }
                }
            } catch (e: Exception) {
                // Malformed match data is ignored
            }
        }
    }
}
