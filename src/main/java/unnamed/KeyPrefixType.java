/*
 * Named constant objects grouped by an int index, with toString returning the label for indices 0
 * to 3 and a JSON form that carries the label as a refresh token. The constants use the
 * three-argument constructor, which stores the label unchanged; the two-argument constructor
 * cleans the label first. Labels repeat across groups (TINK and NO_PREFIX appear in indices 2 and
 * 3), so distinct constants can print the same text.
 */
package unnamed;

public final class KeyPrefixType implements JsonProvider {
    public static final KeyPrefixType FOLD = new KeyPrefixType("FOLD", false, 0);
    public static final KeyPrefixType HINGE = new KeyPrefixType("HINGE", false, 0);
    public static final KeyPrefixType UNKNOWN_KEYMATERIAL = new KeyPrefixType("UNKNOWN_KEYMATERIAL", false, 1);
    public static final KeyPrefixType SYMMETRIC = new KeyPrefixType("SYMMETRIC", false, 1);
    public static final KeyPrefixType ASYMMETRIC_PRIVATE = new KeyPrefixType("ASYMMETRIC_PRIVATE", false, 1);
    public static final KeyPrefixType ASYMMETRIC_PUBLIC = new KeyPrefixType("ASYMMETRIC_PUBLIC", false, 1);
    public static final KeyPrefixType REMOTE = new KeyPrefixType("REMOTE", false, 1);
    public static final KeyPrefixType TINK_TWO = new KeyPrefixType("TINK", false, 2);
    public static final KeyPrefixType NO_PREFIX_TWO = new KeyPrefixType("NO_PREFIX", false, 2);
    public static final KeyPrefixType TINK_THREE = new KeyPrefixType("TINK", false, 3);
    public static final KeyPrefixType CRUNCHY = new KeyPrefixType("CRUNCHY", false, 3);
    public static final KeyPrefixType NO_PREFIX_THREE = new KeyPrefixType("NO_PREFIX", false, 3);
    public final int index;
    public final String label;

    /**
     * Index 5 passes the label to NavUtils.checkNotEmpty before storing it; any other index stores
     * null in place of a null or empty label.
     */
    public KeyPrefixType(String label, int index) {
        this.index = index;
        switch (index) {
            case 5:
                NavUtils.checkNotEmpty(label);
                this.label = label;
                break;
            default:
                this.label = (label == null || label.length() <= 0) ? null : label;
                break;
        }
    }

    /**
     * The boolean argument is not used; label and index are stored with no empty check.
     */
    public KeyPrefixType(String label, boolean z, int index) {
        this.index = index;
        this.label = label;
    }

    @Override
    public String toString() {
        // Indices 0 through 3 return the label; any other index, such as 5, falls back to Object's
        // class-name-and-hash text.
        switch (this.index) {
            case 0:
                return this.label;
            case 1:
            case 2:
            case 3:
                return this.label;
            default:
                return super.toString();
        }
    }

    @Override
    public final String toJson() {
        // grantType is fixed to refresh_token and refreshToken carries the label, which is null
        // for an empty label cleaned by the two-argument constructor.
        BaseParamMap map = new BaseParamMap();
        map.put("grantType", "refresh_token");
        map.put("refreshToken", this.label);
        return map.toString();
    }
}
