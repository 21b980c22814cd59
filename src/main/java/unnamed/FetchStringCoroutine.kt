/*
 * Fetches a string from the params' provider source and stores it in the holder; with no provider
 * the holder gets null.
 */
package unnamed

class FetchStringCoroutine(
    private val initialHolder: StringHolder,
    private val params: InitParams) {
    suspend fun run() {
        val holder = initialHolder;
        var s: String? = null
        val provider = params.provider
        if (provider != null) {
            s = provider.source.fetch()
        }
        holder.value = s
    }
}
