/*
 * Base for named-event callbacks with a mutable enabled flag that defaults to false when no value
 * is given.
 */
package unnamed;

public abstract class FlaggedCallback {
    public boolean enabled;

    public FlaggedCallback() {
        this.enabled = false;
    }

    public FlaggedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void onEvent(String name, EventData data);
}
