package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.search.SearchBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import net.velmezo.shoof.data.model.Program;
import net.velmezo.shoof.ui.account.WatchFragment;
import net.velmezo.shoof.ui.browse.VideoFragment;
import net.velmezo.shoof.ui.search.SearchFragment;

/**
 * One class implements several callback interfaces. Each method casts owner and state to its own
 * types, so an instance only works through the interface it was built for. kind picks the branch
 * in runTask and refreshFragment.
 */
public final class DispatchingCallback implements StoreFunction, ValueConsumer, SwipeRefreshLayout.OnRefreshListener, GuardedSection, FutureResolver {
    public final int kind;
    public final Object owner;
    public final Object state;

    public DispatchingCallback(int kind, Object owner, Object state) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final void accept(Object obj) {
        // -9223372036854775807L is treated as an unset time throughout this method.
        SubtitleCollector collector = (SubtitleCollector) this.owner;
        AtomicLong atomicLong = (AtomicLong) this.state;
        TimeWindow timeWindow = (TimeWindow) obj;
        long startTimeUs = timeWindow.startTimeUs;
        ImmutableSetBase entries = timeWindow.entries;
        byte[] encoded = CueEncoder.encode(timeWindow.durationUs, entries);
        EncodedSample sample = new EncodedSample(startTimeUs, encoded);
        // The sample is always stored in samples, even when the check below keeps it from being
        // output.
        collector.samples.add(sample);
        long endTimeUs = timeWindow.endTimeUs;
        if (endTimeUs != -9223372036854775807L) {
            // The first known end time replaces the unset value; later ones keep the maximum. For
            // example, 5000 then 3000 leaves 5000.
            atomicLong.set(atomicLong.get() == -9223372036854775807L ? endTimeUs : Math.max(atomicLong.get(), endTimeUs));
        }
        // Output only when no output start is set, or when the window ends at or after that start.
        if (collector.outputStartTimeUs == -9223372036854775807L || endTimeUs >= collector.outputStartTimeUs) {
            collector.output(sample);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Loads up to loadBatchSize events for the context's own priority first, then attaches
        // each event's metadata rows.
        EventStore eventStore = (EventStore) this.owner;
        TransportContext transportContext = (TransportContext) this.state;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        StoreConfig config = eventStore.config;
        ArrayList events = eventStore.loadEvents(database, transportContext, config.loadBatchSize);
        // Fill the rest of the batch with events of the other priorities.
        for (Priority priority : Priority.values()) {
            if (priority != transportContext.priority) {
                // For example, a batch size of 200 with 150 loaded asks the next priority for 50
                // more. Filling stops once the batch is full.
                int remaining = config.loadBatchSize - events.size();
                if (remaining <= 0) {
                    break;
                }
                events.addAll(eventStore.loadEvents(database, transportContext.withPriority(priority), remaining));
            }
        }
        HashMap map = new HashMap();
        // Builds e.g. "event_id IN (4,7,9)". The ids are numeric, so they are appended without
        // quoting.
        StringBuilder selection = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            selection.append(((StoredEvent) events.get(i)).id);
            if (i < events.size() - 1) {
                selection.append(',');
            }
        }
        selection.append(')');
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(), null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                // Groups metadata rows by event id.
                Set<MetadataEntry> metadata = (Set) map.get(eventId);
                if (metadata == null) {
                    metadata = new HashSet();
                    map.put(eventId, metadata);
                }
                metadata.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            // Closed in finally so the cursor is released even if reading a row throws.
            cursor.close();
        }
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            StoredEvent storedEvent = (StoredEvent) listIterator.next();
            long id = storedEvent.id;
            // Events without metadata rows stay as loaded.
            if (!map.containsKey(id)) {
                continue;
            }
            EventDataBuilder builder = storedEvent.event.toBuilder();
            Iterator it = ((Set) map.get(id)).iterator();
            while (it.hasNext()) {
                MetadataEntry entry = (MetadataEntry) it.next();
                builder.addMetadata(entry.key, entry.value);
            }
            TransportContext eventContext = storedEvent.context;
            EventData eventData = builder.build();
            // Replaced through the iterator, so list order and size are unchanged.
            listIterator.set(new StoredEvent(id, eventContext, eventData));
        }
        return events;
    }

    @Override
    public final Object runTask() {
        int i = this.kind;
        Object obj = this.state;
        UploadCoordinator coordinator = (UploadCoordinator) this.owner;
        switch (i) {
            case 3: {
                Iterable iterable = (Iterable) obj;
                EventStore eventStore = coordinator.eventStore;
                // The delete is skipped for an empty id list, so no statement is compiled.
                if (iterable.iterator().hasNext()) {
                    String sql = "DELETE FROM events WHERE _id in ".concat(EventStore.toIdList(iterable));
                    eventStore.getDatabase().compileStatement(sql).execute();
                }
                return null;
            }
            default:
                Iterator it = ((HashMap) obj).entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    EventStore metricsStore = coordinator.metricsStore;
                    // Integer counts are widened to long. Every entry is recorded with reason
                    // INVALID_PAYLOD.
                    long count = ((Integer) entry.getValue()).intValue();
                    String key = (String) entry.getKey();
                    metricsStore.recordLogEventDropped(count, DropReason.INVALID_PAYLOD, key);
                }
                return null;
        }
    }

    @Override
    public final void onRefresh() {
        // Kind 1 refreshes search, kind 5 refreshes video, and any other kind refreshes watch. In
        // each case the indicator is cleared in the same call, right after the load is requested.
        switch (this.kind) {
            case 1: {
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.owner;
                SearchFragment searchFragment = (SearchFragment) this.state;
                swipeRefreshLayout.setRefreshing(true);
                // Results and the page are reset before loading, so the reload starts from
                // firstPage.
                searchFragment.results.clear();
                searchFragment.currentPage = searchFragment.firstPage;
                SearchViewModel viewModel = searchFragment.getViewModel();
                SearchBar searchBar = searchFragment.searchBar;
                viewModel.getShoofSearch(searchFragment.currentPage, String.valueOf(searchBar != null ? searchBar.getText() : null), searchFragment.mainCategory, searchFragment.subCategory, SessionPrefs.getUserId());
                swipeRefreshLayout.setRefreshing(false);
                return;
            }
            case 5: {
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.owner;
                VideoFragment videoFragment = (VideoFragment) this.state;
                swipeRefreshLayout.setRefreshing(true);
                Program program = videoFragment.program;
                Integer programId;
                if (program != null) {
                    programId = program.getId();
                } else {
                    programId = null;
                }
                // Only the programs with id 98 and 99 are reloaded; 99 also pushes the current user id first.
                if (programId == null || programId.intValue() != 98) {
                    if (programId != null && programId.intValue() == 99) {
                        StateFlag userIdState = videoFragment.getViewModel().userIdState;
                        Integer userId = SessionPrefs.getUserId();
                        userIdState.updateState(null, userId);
                        videoFragment.loadJob = AsyncSupport.launch(LifecycleScopes.scopeOf(videoFragment), null, null, new VideoRefreshBlock(videoFragment, null, 1), 3);
                    }
                } else {
                    videoFragment.loadJob = AsyncSupport.launch(LifecycleScopes.scopeOf(videoFragment), null, null, new VideoRefreshBlock(videoFragment, null, 0), 3);
                }
                swipeRefreshLayout.setRefreshing(false);
                return;
            }
            default: {
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.owner;
                WatchFragment watchFragment = (WatchFragment) this.state;
                swipeRefreshLayout.setRefreshing(true);
                StateFlag stateFlag = ((WatchEventBusHolder) watchFragment.viewModelLazy.getValue()).userIdState;
                Integer userId = SessionPrefs.getUserId();
                // Throws NullPointerException here if the view model has no state flag.
                stateFlag.getClass();
                stateFlag.updateState(null, userId);
                watchFragment.loadJob = AsyncSupport.launch(LifecycleScopes.scopeOf(watchFragment), null, null, new WatchRefreshBlock(watchFragment, null, 1), 3);
                swipeRefreshLayout.setRefreshing(false);
                return;
            }
        }
    }

    @Override
    public final Object executeWithCancellation(FutureCompleter completer) {
        Executor executor = (Executor) this.owner;
        Producer producer = (Producer) this.state;
        // The cancel flag is shared by the listener and the task. When the completer has no
        // future, no listener is added.
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        CompleterFuture future = completer.future;
        if (future != null) {
            future.addListener(new CancelFlagListener(atomicBoolean, 1), SameThreadExecutor.INSTANCE);
        }
        // The listener is registered before the task is submitted, so it is in place whenever the
        // task runs.
        executor.execute(new CompleterTask(atomicBoolean, completer, producer, 20));
        return UnitValue.INSTANCE;
    }
}
