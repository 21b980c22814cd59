package unnamed

/**
 * @class InAppPreviewActionLogger
 * @brief Logs actions specific to in-app message previews.
 */
internal class InAppPreviewActionLogger(
    private val messageState: InAppMessageState, // IAM state holder
    private val message: InAppMessage, // Current IAM
    private val repository: InAppRepository // Repository for operations
) {
    /**
     * Logs and manages in-app message preview actions.
     *
     * This function checks if the in-app message preview has been shown before.
     * If not, it marks the message as shown, logs the preview action,
     * and sends the associated actions.
     *
     * It also checks for 'tags' and 'outcomes' data linked to the action click payload,
     * and logs that these data aren't processed during a preview action.
     */
    suspend fun logInAppMessagePreviewActions() {

        // Read the old flag before setting it: swapping these two lines would make isFirstPreview
        // always false.
        messageState.isFirstPreview = !message.isPreviewShown
        message.isPreviewShown = true

        repository.logPreviewAction(message, messageState)
        
        val action = messageState.actions
        repository.sendActions(message, action)
        repository.clearState(messageState)
        // Check for tags
        val tags = messageState.tags
        // Check for outcomes
        val outcomes = messageState.outcomes
        // Tags and outcomes are only logged here and never applied, because the action came from a
        // preview.
        if (tags != null) {
            Logger.log(
                LogLevel.DEBUG,
                "InAppMessagesManager.logInAppMessagePreviewActions: Tags detected inside of the action click payload, ignoring because action came from IAM preview:: $tags",
                null
            )
        }
        // Outcomes are checked for emptiness, not null, so an empty collection logs nothing.
        if (outcomes.isNotEmpty()) {
            Logger.log(
                LogLevel.DEBUG,
                "InAppMessagesManager.logInAppMessagePreviewActions: Outcomes detected inside of the action click payload, ignoring because action came from IAM preview: $outcomes",
                null
            )
        }
    }
}
