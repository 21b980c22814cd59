/*
 * Hands one in-app message and its action list to the repository's dispatch when run.
 */
package unnamed

class DispatchActionsCoroutine(
    private val repository: InAppRepository,
    private val request: InAppMessage,
    private val items: List<InAppAction>) {
    suspend fun run() {
        repository.dispatch(request, items)
    }
}
