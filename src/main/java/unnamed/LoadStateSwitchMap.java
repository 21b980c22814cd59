/*
 * Switch lookup table sized to EventType's constants; slot 0 maps to case 1, all others stay 0.
 */
package unnamed;

public abstract class LoadStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$EventType;

    static {
        int[] map = new int[EventType.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$EventType = map;
    }
}
