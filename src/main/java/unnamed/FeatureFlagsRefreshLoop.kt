package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Foreground-only refresh loop for feature flags.
 *
 * Refreshes every 8 minutes while the coroutine is active and the app is in
 * the foreground, and stops as soon as either no longer holds. Failed fetches
 * are logged and retried on the next round.
 */
class FeatureFlagsRefreshLoop(private val refreshService: FeatureFlagsService) {
    suspend fun run() {
        while (coroutineContext.isActive && refreshService.applicationService.isInForeground) {
            val appId = refreshService.configStore.model.appId
            // An empty appId skips the fetch but still waits a full round.
            if (appId.isNotEmpty()) {
                try {
                    refreshService.refresh(appId)
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Exception) {
                    Logger.log(LogLevel.WARN, "FeatureFlagsRefreshService: fetch failed", error)
                }
            }
            // 8 × 60 × 1,000 = 480,000 ms. Foreground state is rechecked only after this wait.
            delay(8 * 60 * 1_000L)
        }
    }
}
