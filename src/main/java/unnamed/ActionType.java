package unnamed;

/**
 * State of the store subscription as BillingManager last saw it. DispatchTask 19 reads the
 * ordinals in this order.
 */
public enum ActionType {
    LOADING,
    ACTIVE,
    INACTIVE,
    UNAVAILABLE
}
