/*
 * Runs one prediction load chosen by type and suspends until its ActionFlow has been collected.
 * Each branch uses a single code for both its PredictionFlowAction and its
 * PredictionFlowCollector: 2, 6 or 13.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal class PredictionFetchJob(
  private val repository: PredictionRepository,
  private val matchId: Int?,
  private val type: Int
) {
  suspend fun run(): Any? {
    return when (type) {
      // Types 0 and 1 differ only in the string passed to dataFlow and in their codes. Any other
      // type reads a SourceRequest on the IO dispatcher.
      0 -> ActionFlow(PredictionSource.dataFlow(repository.source, matchId, "398", 8), PredictionFlowAction(repository, null, 2), 1)
        .collect(PredictionFlowCollector(repository, 2))
      1 -> ActionFlow(PredictionSource.dataFlow(repository.source, matchId, "391", 8), PredictionFlowAction(repository, null, 6), 1)
        .collect(PredictionFlowCollector(repository, 6))
      else -> ActionFlow(DelegatingFlow(SourceRequest(repository.source, matchId, null, 1), 6).flowOn(Dispatchers.IO), PredictionFlowAction(repository, null, 13), 1)
        .collect(PredictionFlowCollector(repository, 13))
    }
  }
}
