/*
 * Unregisters every stored listener and empties the map. For each entry it stops tracking and
 * unregisters the handle, then checks that the entry owns its state, and resets the state's flags.
 * A failed ownership check reports an error and returns at once, leaving later entries and the
 * backing array untouched.
 */
package unnamed;

public class ListenerRegistry extends ListenerBase {
    public static final ListenerToken SENTINEL = new ListenerToken(1);
    public final SparseArrayMap listeners = new SparseArrayMap(0);
    public boolean released = false;

    @Override
    public final void clearListeners() {
        SparseArrayMap listeners = this.listeners;
        int size = listeners.size();
        int i = 0;
        while (i < size) {
            ListenerEntry entry = (ListenerEntry) listeners.valueAt(i);
            ListenerState state = entry.state;
            // cleared is true while the entry unregisters and is set back to false after the
            // ownership check passes.
            state.stopTracking();
            state.cleared = true;
            ListenerHandle handle = entry.handle;
            if (handle != null) {
                entry.unregister(handle);
            }
            ListenerEntry owner = state.owner;
            // Returning here skips the remaining entries and the array reset below.
            if (owner == null) {
                ErrorReporter.signalMissing("No listener register");
                return;
            }
            if (owner != entry) {
                ErrorReporter.signalError("Attempting to unregister the wrong listener");
                return;
            }
            state.owner = null;
            if (handle != null) {
                boolean delivered = handle.delivered;
            }
            state.released = true;
            state.registered = false;
            state.cleared = false;
            state.pending = false;
            i++;
        }
        // Each slot up to count is nulled so the map holds no listener objects, then count goes to
        // 0 and needsCompaction is cleared.
        int count = listeners.count;
        Object[] values = listeners.values;
        for (int j = 0; j < count; j++) {
            values[j] = null;
        }
        listeners.count = 0;
        listeners.needsCompaction = false;
    }
}
