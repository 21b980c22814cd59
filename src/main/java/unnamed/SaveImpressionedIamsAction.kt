/*
 * Saves an in-app message impression through the player context and then writes the
 * impressionedIams set to preferences; on a BackendException that write is skipped and the
 * impression id is taken out of the set.
 */
package unnamed

class SaveImpressionedIamsAction(
  private val repository: KeyStore2,
  private val messageId: String,
  private val impression: InAppMessage
) {
  suspend operator fun invoke() {
    try {
      repository.playerContext.save(
        appId = repository.appConfigProvider.get().appId,
        userId = repository.identityHolder.userProvider.get().id,
        messageId = messageId,
        impression = impression.id
      )

      // Reached only when save returns without throwing, and exceptions other than
      // BackendException still propagate to the caller.
      repository.prefsHolder.preferences.saveStringSet(
        "OneSignal",
        "PREFS_OS_IMPRESSIONED_IAMS",
        repository.impressionedIams
      )
    } catch (e: BackendException) {
      // The backend call failed: drop the message from the local impression set
      repository.impressionedIams.remove(impression.id)
    }
  }
}
