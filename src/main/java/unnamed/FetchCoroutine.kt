/*
 * Holds one repository fetch call with fixed name, type, token and listener, and runs it when
 * invoked as a suspending function.
 */
package unnamed

class FetchCoroutine(
    private val repository: ListProvider,
    private val name: String,
    private val type: String,
    private val token: String,
    private val listener: RequestCallback,
) {
    suspend operator fun invoke() {
        repository.fetch(name, type, token, listener)
    }
}
