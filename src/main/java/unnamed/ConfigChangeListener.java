/*
 * Routes one kind of event to an ActivityHost, with the kind fixed by eventType at construction.
 * Each branch casts the input to its own type and acts only while host.isAlive() is true.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigChangeListener implements Consumer2 {
    public final int eventType;
    public final ActivityHost owner;

    public ConfigChangeListener(ActivityHost host, int eventType) {
        this.eventType = eventType;
        this.owner = host;
    }

    @Override
    public final void accept(Object input) {
        int type = this.eventType;
        ActivityHost host = this.owner;
        // The cast runs before the isAlive check, so an input of the wrong type throws
        // ClassCastException even when the host is dead. Any eventType other than 0, 1 or 2 takes
        // the ValueEvent branch.
        switch (type) {
            case 0:
                Configuration config = (Configuration) input;
                if (host.isAlive()) {
                    host.updateConfiguration(false, config);
                }
                return;
            case 1:
                Integer level = (Integer) input;
                if (host.isAlive()) {
                    int trimMemory = level.intValue();
                    // Only the value 80 reaches setTrimMemory(false); every other level is
                    // ignored.
                    if (trimMemory == 80) {
                        host.setTrimMemory(false);
                    }
                }
                return;
            case 2:
                StateChange stateChange = (StateChange) input;
                if (host.isAlive()) {
                    boolean enabled = stateChange.enabled;
                    host.setStateFlag(enabled);
                }
                return;
            default:
                ValueEvent valueEvent = (ValueEvent) input;
                if (host.isAlive()) {
                    host.setEventValue(valueEvent.value, false);
                }
                return;
        }
    }
}
