/*
 * Tracks scope references in a map keyed by references, with a background daemon thread started in
 * the constructor. The thread takes each reference returned by remove(), drops its scope from the
 * map, and logs a severe error with the caller trace when that scope was never closed. drainScopes
 * returns the tracked scopes that pass a filter and empties the map.
 */
package unnamed;

import j$.util.Collection$_EL;
import j$.util.concurrent.ConcurrentHashMap;
import j$.util.stream.Collectors;

import java.lang.ref.Reference;
import java.util.List;
import java.util.logging.Level;

public final class StrictContextCleaner extends WeakKeyMap {
    public final ConcurrentHashMap scopes;

    public StrictContextCleaner(ConcurrentHashMap concurrentHashMap) {
        super(false, concurrentHashMap);
        this.scopes = concurrentHashMap;
        Thread thread = new Thread(this);
        thread.setName("weak-ref-cleaner-strictcontextstorage");
        // Priority 1 is the minimum; as a daemon the thread never keeps the process alive.
        thread.setPriority(1);
        thread.setDaemon(true);
        thread.setContextClassLoader(null);
        thread.start();
    }

    public final List drainScopes() {
        ConcurrentHashMap concurrentHashMap = this.scopes;
        List list = (List) Collection$_EL.stream(concurrentHashMap.values()).filter(new CountPredicate(5)).collect(Collectors.toList());
        concurrentHashMap.clear();
        return list;
    }

    @Override
    public final void run() {
        try {
            // Interruption ends the loop, either through the flag or an InterruptedException from
            // remove().
            while (!Thread.interrupted()) {
                Reference remove = remove();
                ScopeReference scopeReference = remove != null ? (ScopeReference) this.scopes.remove(remove) : null;
                if (scopeReference != null && !scopeReference.closed) {
                    ScopeLogger.logger.log(Level.SEVERE, "Scope garbage collected before being closed.", ScopeLogger.callerTrace(scopeReference));
                }
            }
        } catch (InterruptedException unused) {
        }
    }
}
