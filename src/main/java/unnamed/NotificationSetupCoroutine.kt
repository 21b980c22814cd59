/*
 * Refreshes the host, then launches notification channel setup on the io dispatcher with the
 * host's store. The store must be a NotificationChannelHolder, or the cast throws.
 */
package unnamed

class NotificationSetupCoroutine(private val host: NotificationHost) {
    suspend fun run() {
        host.refresh()
        val store = host.store as NotificationChannelHolder
        val defaults = DefaultSettings.defaultPolicy
        Launcher.runWith(
            DispatcherHolder.io, NotificationChannelSetup(
                "notification", "notification_id",
                store, null
            )
        )
    }
}
