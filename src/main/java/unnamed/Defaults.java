package unnamed;

public final class Defaults {
    public static final int DEFAULT_FLAGS = 0x0;

    static {
        // The static block makes the only instance; the constructor is private.
        new Defaults();
    }

    private Defaults() {
    }
}
