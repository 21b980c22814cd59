/*
 * Builds and wires a player-statistics pipeline around a media3 Player. The constructor picks a
 * network-aware scheduler by SDK level, wraps default factory methods as callable functions and
 * fills any missing parts of config. It then builds, in order, an event dispatcher, UI delegate,
 * stats collector, state collector and player adapter, each fed by the ones built before it.
 * Several results go into static fields, so a later instance replaces them for all instances.
 * release undoes the setup in three steps: scheduler, then player binding, then stats.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.media3.common.Player;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class MuxPlayerMonitor {
    /**
     * Static, so a single counter is shared by every instance.
     */
    public static final AtomicInteger COUNTER = new AtomicInteger(0);
    public final Object player;
    public final UiDelegate uiDelegate;
    public final PlayerAdapter playerAdapter;
    public final Scheduler scheduler;
    public final MuxStatsCollector muxStats;
    public final EventDispatcher eventDispatcher;
    public final StateCollector stateCollector;
    public static final DefaultFactories DEFAULT_FACTORIES = new DefaultFactories();

    public MuxPlayerMonitor(Context context,
                            String sessionId,
                            MuxConfig config,
                            Player player,
                            View view,
                            LogLevel logLevel,
                            PlayerBinding playerBinding) {
        CustomOptions customOptions = new CustomOptions();
        Device device = new Device(context);
        Scheduler scheduler;
        // API 26 and later get NetworkCallbackHolder and earlier versions get ContentHolder. Both
        // take the application context, and requireNonNull throws if that context is null.
        if (Build.VERSION.SDK_INT >= 26) {
            Context applicationContext = context.getApplicationContext();
            scheduler = new NetworkCallbackHolder(Objects.requireNonNull(applicationContext));
        } else {
            scheduler = new ContentHolder(Objects.requireNonNull(context.getApplicationContext()), 18);
        }

        DefaultFactories factories = DEFAULT_FACTORIES;
        // Each bound function wraps one DefaultFactories method, named with its JVM signature,
        // behind an invoke that takes as many arguments as its first parameter says. They are
        // called below in dependency order.
        BoundFunction2 playerIdFactory = new BoundFunction2(2, factories, DefaultFactories.class, "generatePlayerId",
                "generatePlayerId(Landroid/content/Context;Landroid/view/View;)Ljava/lang/String;", 0, 0);
        BoundFunction1 listenerFactory = new BoundFunction1(1, DEFAULT_FACTORIES, DefaultFactories.class, "defaultPlayerListener",
                "defaultPlayerListener(Lcom/mux/stats/sdk/muxstats/MuxDataSdk;)Lcom/mux/stats/sdk/muxstats/IPlayerListener;",
                0, 4);
        BoundFunction4 statsFactory = new BoundFunction4(4, DEFAULT_FACTORIES, DefaultFactories.class, "defaultMuxStats",
                "defaultMuxStats(Lcom/mux/stats/sdk/muxstats/IPlayerListener;Ljava/lang/String;Lcom/mux/stats/sdk/core/model/CustomerData;Lcom/mux/stats/sdk/core/CustomOptions;)Lcom/mux/stats/sdk/muxstats/MuxStats;",
                0, 0);
        BoundFunction4 adapterFactory = new BoundFunction4(4, DEFAULT_FACTORIES, DefaultFactories.class, "defaultPlayerAdapter",
                "defaultPlayerAdapter(Ljava/lang/Object;Lcom/mux/stats/sdk/muxstats/MuxUiDelegate;Lcom/mux/stats/sdk/muxstats/MuxStateCollector;Lcom/mux/stats/sdk/muxstats/MuxPlayerAdapter$PlayerBinding;)Lcom/mux/stats/sdk/muxstats/MuxPlayerAdapter;",
                0, 1);
        BoundFunction3 collectorFactory = new BoundFunction3(3, DEFAULT_FACTORIES, DefaultFactories.class, "defaultMuxStateCollector",
                "defaultMuxStateCollector(Lcom/mux/stats/sdk/muxstats/MuxStats;Lcom/mux/stats/sdk/core/events/IEventDispatcher;Z)Lcom/mux/stats/sdk/muxstats/MuxStateCollector;",
                0);
        BoundFunction2 uiFactory = new BoundFunction2(2, DEFAULT_FACTORIES, DefaultFactories.class, "defaultUiDelegate",
                "defaultUiDelegate(Landroid/content/Context;Landroid/view/View;)Lcom/mux/stats/sdk/muxstats/MuxUiDelegate;",
                0, 1);
        this.player = player;
        // hostDevice and networkApi are static, so the newest instance's device and network client
        // replace any earlier ones.
        MuxStatsCollector.hostDevice = device;
        CoroutineDispatcherBase dispatcher = DispatcherHolder.dispatcher;
        TaskScope scope = ColorResolver.scopeOf(IoContext.DEFAULT);
        MuxStatsCollector.networkApi = new NetworkApi(device, scope);
        // Each missing part of config is filled in before anything reads it, so the update built
        // below can copy all five.
        if (config.customerPlayerData == null) {
            config.customerPlayerData = new CustomerPlayerData(2);
        }
        if (config.videoData == null) {
            config.videoData = new VideoData(2);
        }
        if (config.viewData == null) {
            config.viewData = new ViewData(2);
        }
        if (config.metadata == null) {
            config.metadata = new Metadata(2);
        }
        if (config.state == null) {
            config.state = new StateData(2);
        }

        CustomerPlayerData customerPlayerData = config.customerPlayerData;
        if (customerPlayerData == null) {
            customerPlayerData = new CustomerPlayerData(2);
            config.customerPlayerData = customerPlayerData;
        }
        // The session id is stored on the player data under the key "ake".
        customerPlayerData.put("ake", sessionId);
        // The dispatcher must exist before the state collector, which takes it, and before stats
        // is registered on it.
        eventDispatcher = new EventDispatcher();
        uiDelegate = (UiDelegate) uiFactory.invoke(context, view);
        // The stats factory receives a listener built from this monitor, a player id derived from
        // the context and view, the config and the custom options.
        MuxStatsCollector stats = (MuxStatsCollector) statsFactory.invoke(listenerFactory.invoke(this), playerIdFactory.invoke(context, view), config, customOptions);
        muxStats = stats;
        stateCollector = (StateCollector) collectorFactory.invoke(stats, eventDispatcher, Boolean.TRUE);
        eventDispatcher.register(stats);
        // Fails with NullPointerException when customerPlayerData is null, and throw null raises
        // it if NullChecks.fail returns.
        if (config.customerPlayerData == null) {
            NullChecks.fail("customerPlayerData cannot be null");
            throw null;
        }

        // Copy the configured parts into a fresh update for the collector
        CustomerDataUpdate update = new CustomerDataUpdate();
        // Only non-null parts are copied, so absent ones keep the update's defaults.
        ViewData viewData = config.viewData;
        if (viewData != null) {
            update.viewData = viewData;
        }
        CustomerPlayerData playerData = config.customerPlayerData;
        if (playerData != null) {
            update.customerPlayerData = playerData;
        }
        VideoData videoData = config.videoData;
        if (videoData != null) {
            update.videoData = videoData;
        }
        StateData state = config.state;
        if (state != null) {
            update.state = state;
        }
        Metadata metadata = config.metadata;
        if (metadata != null) {
            update.metadata = metadata;
        }
        // config is assigned to stats before the update is applied.
        stats.customerData = config;
        stats.updateCustomerData(update);

        // The adapter is built last among the parts because it takes the UI delegate and the state
        // collector.
        playerAdapter = (PlayerAdapter) adapterFactory.invoke(player, uiDelegate, stateCollector, playerBinding);

        scheduler.schedule(new CallbackLambda(this, 9));
        this.scheduler = scheduler;
        // DEBUG or VERBOSE turns stats logging on, but only VERBOSE sets verbose: DEBUG gives
        // debug true and verbose false.
        LogLevel[] debugLevels = new LogLevel[]{LogLevel.DEBUG, LogLevel.VERBOSE};
        boolean debug = ArrayUtils.contains(debugLevels, logLevel);
        boolean verbose = logLevel == LogLevel.VERBOSE;
        String playerId = stats.playerId;
        // These flags are applied only when the registry already holds an entry for this player
        // id.
        PlayerEntry entry = (PlayerEntry) PlayerRegistry.entries.get(playerId);
        if (entry != null) {
            DebugLogger.statsLoggingEnabled = debug;
            entry.logConfig.verbose = verbose;
        }
        // VERBOSE also writes static logger settings, which send extra output to this stats
        // collector.
        if (logLevel == LogLevel.VERBOSE) {
            DebugLogger.programPropertyFilter = "all";
            DebugLogger.extraOutput = stats;
        }
        InitLambda initializer = new InitLambda(this, 24);
        new SynchronizedLazy(initializer);
    }

    public final void release() {
        // The scheduler is released first. The player is then unbound from the adapter's collector
        // if the adapter still holds one, and the stats collector is released last.
        this.scheduler.release();
        PlayerAdapter adapter = this.playerAdapter;
        Object metaPlayer = adapter.playerDelegate.getValue(adapter, PlayerAdapter.delegatedProperties[0]);
        if (metaPlayer != null) {
            adapter.playerBinding.unbind(metaPlayer, adapter.collector);
        }

        this.muxStats.release();
    }
}
