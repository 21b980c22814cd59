/*
 * Fixed set of bridge kinds, each carrying the lowercase string that toString returns.
 */
package unnamed;

public enum BridgeType {
    HTML("html"),
    NATIVE("native"),
    JAVASCRIPT("javascript");
    
    public final String type;

    BridgeType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return this.type;
    }
}
