/*
 * Casts the holder's repository to RepositoryImpl and returns its load result, passing the enabled
 * flag.
 */
package unnamed

class FlowCoroutine(
	private val source: RepositoryHolder,
	private val enabled: Boolean
) {
	suspend operator fun invoke(): Any? {
		return (source.repository as RepositoryImpl).load(enabled)
	}
}
