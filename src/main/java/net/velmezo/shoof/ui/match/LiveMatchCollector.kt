/*
 * Collects match responses and pushes the first match into the shared ViewModel's liveMatch,
 * stopping the fragment's match polling once that match reports it has been played.
 */
package net.velmezo.shoof.ui.match

import kotlinx.coroutines.flow.FlowCollector
import net.velmezo.shoof.data.model.MatchResponse
import net.velmezo.shoof.utils.Resource
import net.velmezo.shoof.utils.Status

internal class LiveMatchCollector(private val fragment: MatchFragment) :
    FlowCollector<Resource<MatchResponse>> {

    override suspend fun emit(value: Resource<MatchResponse>) {
        // Loading and error emissions are skipped, so liveMatch keeps its last value until a
        // success arrives.
        if (value.status == Status.SUCCESS) {
            try {
                value.data?.let { response ->
                    val matchValue = response.match?.firstOrNull()
                    // An empty or null match list sets liveMatch to null.
                    fragment.sharedViewModel.liveMatch.value = matchValue

                    // equals on a nullable String returns false for a null status, so polling
                    // continues; "Played" or "PLAYED" also stop it.
                    if (matchValue?.liveData?.matchDetails?.matchStatus.equals(
                            "played",
                            ignoreCase = true
                        )
                    ) {
                        fragment.stopFetchingMatchDetails()
                    }
                }
            } catch (e: Exception) {
                // Malformed match data is ignored
            }
        }
    }
}
