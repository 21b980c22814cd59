package unnamed

/**
 * The subscription sheet as SubscriptionActivity shows it, on its own in a portrait activity; its
 * dismissal posts "subscription_dismissed", on which the activity finishes.
 */
class PortraitSubscriptionDialog : SubscriptionBottomSheet()
