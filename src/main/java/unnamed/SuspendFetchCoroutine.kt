/*
 * Each invocation suspends on source.fetcher until that call completes.
 */
package unnamed

class SuspendFetchCoroutine(
    private val source: FetchSource
) {

    suspend operator fun invoke() {
        source.fetcher.invoke()
    }
}
