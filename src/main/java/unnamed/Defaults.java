/*
 * Holds zero as the default flags and one shared instance of the class.
 */
package unnamed;

public final class Defaults {
    public static final int DEFAULT_FLAGS = 0x0;
    public static final Defaults INSTANCE;

    static {
        INSTANCE = new Defaults();
    }

    private Defaults() {
    }
}
