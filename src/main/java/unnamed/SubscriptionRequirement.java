/*
 * A three-state answer to whether a subscription is required, built from a nullable Boolean by
 * Companion.fromBoolean.
 */
package unnamed;

public enum SubscriptionRequirement {
    UNKNOWN,
    NOT_REQUIRED,
    REQUIRED;

    private static final EnumEntryList $ENTRIES = new ArrayEnumEntries(values());
    public static final Factory Companion = new Factory(null);

    public static final class Factory {
        public Factory(ConstructorMarker marker) {
            this();
        }

        /**
         * null gives UNKNOWN, false gives NOT_REQUIRED and true gives REQUIRED, so any Boolean
         * returns before the fallback.
         */
        public static SubscriptionRequirement fromBoolean(Boolean bool) {
            if (bool == null) return SubscriptionRequirement.UNKNOWN;
            if (bool.equals(Boolean.FALSE)) return SubscriptionRequirement.NOT_REQUIRED;
            if (bool.equals(Boolean.TRUE)) return SubscriptionRequirement.REQUIRED;

            Checks.noWhenBranchMatched();
            return null;
        }

        private Factory() {
        }
    }

}
