/*
 * Holds a session's settings together with an optional earlier StateMap, and builds
 * SessionSnapshot objects from them. createSnapshot copies every settings field and, through
 * buildSnapshotState, a copy of the state map. Both steps run under the same lock, and Java
 * monitors are reentrant, so the nested synchronized block does not deadlock.
 */
package unnamed;

import java.util.AbstractMap;

public class ConfigHolder {
    public final SessionConfig config;
    public final SessionPolicy policy;
    public final long timeoutMillis;
    public final long intervalMillis;
    public final EvaluationFilter filter;
    public final SchedulerSpec scheduler;
    public final TypedValue2 clientInfo;

    /**
     * Earlier state, which may be null; the shown methods read it only while holding lock.
     */
    public final StateMap state;

    public ConfigHolder(
            SessionConfig sessionConfig,
            SessionPolicy sessionPolicy,
            long timeoutMillis,
            long intervalMillis,
            EvaluationFilter evaluationFilter,
            SchedulerSpec scheduler,
            TypedValue2 clientInfo,
            StateMap previousState) {
        config = sessionConfig;
        policy = sessionPolicy;
        this.timeoutMillis = timeoutMillis;
        this.intervalMillis = intervalMillis;
        filter = evaluationFilter;
        this.scheduler = scheduler;
        this.clientInfo = clientInfo;
        state = previousState;
    }

    /**
     * Monitor shared by createSnapshot and buildSnapshotState.
     */
    public final Object lock = new Object();

    public Snapshot createSnapshot() {
        SessionSnapshot snapshot;
        synchronized (lock) {
            // A missing state map counts as zero entries in the snapshot.
            snapshot = new SessionSnapshot(
                    config,
                    policy,
                    timeoutMillis,
                    intervalMillis,
                    filter,
                    scheduler,
                    buildSnapshotState(),
                    state == null ? 0 : state.entryCount,
                    clientInfo);
        }
        return snapshot;
    }

    public final SnapshotState buildSnapshotState() {
        SnapshotState result;
        synchronized (lock) {
            AbstractMap current = state;
            // Null and empty maps both return the shared SnapshotState.EMPTY, so no builder is
            // created for them.
            if (current == null || current.isEmpty()) {
                return SnapshotState.EMPTY;
            }
            StateMap previous = state;
            previous.getClass();
            SnapshotStateBuilder builder = new SnapshotStateBuilder(0);
            // Copies every entry of the state map into a fresh builder; for example, a map of
            // three entries yields a SnapshotState built from those three.
            builder.putAll(previous);
            result = builder.build();
        }
        return result;
    }
}
