/*
 * Coroutine body that forwards an uncaught throwable and its thread to the holder's reporter,
 * marked FATAL.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class UncaughtExceptionReporter(
  private val handler: ExceptionHandlerHolder,
  private val thread: Thread,
  private val throwable: Throwable
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val innerHandler = handler.reporter as ReportingHandler
    innerHandler.report(thread, throwable, Severity.FATAL, true)
  }
}
