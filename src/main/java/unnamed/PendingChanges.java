/*
 * Pairs an update callback with two sets, one for added items and one for removed items.
 */
package unnamed;

import java.util.HashSet;

public final class PendingChanges {

    public final UpdateCallback callback;
    public final HashSet addedItems = new HashSet<>();
    public final HashSet removedItems = new HashSet<>();

    public PendingChanges(UpdateCallback callback) {
        this.callback = callback;
    }
}
