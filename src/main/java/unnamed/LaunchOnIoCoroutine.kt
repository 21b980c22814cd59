package unnamed

import com.onesignal.debug.LogLevel
import com.onesignal.debug.internal.logging.Logging

/**
 * Runs the block and logs any exception it throws.
 * @param block The suspending block of code to execute.
 */
class LaunchOnIoCoroutine(private val block: suspend () -> Unit) {

	/**
	 * Only Exception subclasses are caught and logged; Errors still propagate.
	 */
	suspend operator fun invoke() {
		try {
			block()
		} catch (e: Exception) {
			Logging.log(LogLevel.ERROR, "Exception in launchOnIO", e)
		}
	}
}
