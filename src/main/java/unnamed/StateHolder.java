/*
 * Tracks an enabled flag for a list of callback entries alongside a listener list, and in mode 0
 * turns release into a back press on the owning activity host. setEnabled combines the holder's
 * flag with each entry's own flag and notifies an entry's holder only when that entry's effective
 * state changes.
 */
package unnamed;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StateHolder {
    public Object owner;
    public final ArrayList items = new ArrayList();

    public boolean enabled;
    public final CopyOnWriteArrayList listeners;
    public int mode;

    public StateHolder(boolean z) {
        this.enabled = z;
        this.listeners = new CopyOnWriteArrayList();
    }

    // Propagates the enabled state to every registered entry and notifies those that changed
    public final void setEnabled(boolean z) {
        this.enabled = z;
        ArrayList arrayList = this.items;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            CallbackEntry entry = (CallbackEntry) arrayList.get(i);
            // E.g. holder enabled true and entry selfEnabled false gives false; an entry already
            // at that value is skipped without notification.
            boolean z2 = entry.selfEnabled && z;
            if (entry.enabled != z2) {
                entry.enabled = z2;
                ContentHolder contentHolder = entry.holder;
                if (contentHolder != null) {
                    ((ChangeNotifier) contentHolder.callback).notifyChanged();
                }
            }
        }
    }

    public StateHolder(Object owner, int i) {
        // Starts disabled, unlike the three-argument form, which starts enabled.
        this(false);
        this.mode = i;
        this.owner = owner;
    }

    public StateHolder(int i, Object owner, boolean z) {
        this(true);
        this.mode = i;
        this.owner = owner;
    }

    public void release() {
        // Modes other than 0 do nothing.
        switch (this.mode) {
            case 0:
                ActivityHost activityHost = (ActivityHost) this.owner;
                if (ActivityHost.isLoggable(3)) {
                    Objects.toString(activityHost);
                }
                activityHost.handleBackPressed();
                break;
        }
    }

    public final void onStart() {
    }

    public final void onOpen(BackProgress backProgress) {
    }

    public final void onClose(BackProgress backProgress) {
    }
}
