/*
 * Each invocation runs the stored suspend block in the caller's coroutine.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendBlockRunner(
    private val block: suspend () -> Unit
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        block.invoke()
    }
}
