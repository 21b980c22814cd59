/*
 * Fixed set of named elliptic-curve identifiers compared by reference; each instance carries only
 * its name, which toString returns.
 */
package unnamed;

public final class NamedCurve {
    public static final NamedCurve NIST_P256 = new NamedCurve("NIST_P256");
    public static final NamedCurve NIST_P384 = new NamedCurve("NIST_P384");
    public static final NamedCurve NIST_P521 = new NamedCurve("NIST_P521");
    public static final NamedCurve X25519 = new NamedCurve("X25519");
    public final String curveName;

    public NamedCurve(String curveName) {
        this.curveName = curveName;
    }

    @Override
    public final String toString() {
        return this.curveName;
    }
}
