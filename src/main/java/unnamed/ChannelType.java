/*
 * Two channel kinds, each tied to a lowercase text name that toString returns and matches compares
 * against.
 */
package unnamed;

public enum ChannelType {
    IAM("iam"),
    NOTIFICATION("notification");

    private static final EntryList $ENTRIES = new ArrayEntryList(values());
    public static final Companion Companion = new Companion(null);
    private final String nameValue;

    ChannelType(String nameValue) {
        this.nameValue = nameValue;
    }

    /**
     * Compares against the exact stored name, so "IAM" does not match IAM and only "iam" does.
     */
    public final boolean matches(String value) {
        return Equality.areEqual(nameValue, value);
    }

    @Override
    public final String toString() {
        return nameValue;
    }

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
