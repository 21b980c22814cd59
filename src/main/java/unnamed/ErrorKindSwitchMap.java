/*
 * Builds a table over the EventType values that gives positions 2, 0 and 1 the numbers 1, 2 and 3;
 * any other position stays 0.
 */
package unnamed;

public abstract class ErrorKindSwitchMap {
    public static final int[] eventTypeOrder;

    static {
        int[] order = new int[EventType.values().length];
        try {
            order[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            order[0] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            order[1] = 3;
        } catch (NoSuchFieldError e3) {
        }
        eventTypeOrder = order;
    }
}
