package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the stored suspend block on each invoke and discards its result.
 */
internal class ContinuationHolder(
  private val block: suspend () -> Any?
) {
  // the scope is accepted but not passed on to the block
  suspend fun invoke(scope: CoroutineScope) {
    block()
  }
}
