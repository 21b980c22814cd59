package unnamed;

/**
 * State of the store subscription as BillingManager last saw it.
 */
public enum ActionType {
    LOADING,
    UNAVAILABLE,
    ACTIVE,
    INACTIVE
}
