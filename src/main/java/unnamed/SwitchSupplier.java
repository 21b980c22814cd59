package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;
import androidx.navigation.fragment.NavHostFragment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import net.velmezo.shoof.R;
import net.velmezo.shoof.ui.account.ChangePassFragment;
import net.velmezo.shoof.ui.account.DeleteFragment;
import net.velmezo.shoof.ui.home.HomeSideFragment;
import net.velmezo.shoof.ui.subscription.ManageSubscriptionFragment;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

/**
 * Runs one fixed action chosen by kind against target. Target must be the type that kind casts to,
 * or a ClassCastException is thrown.
 */
public final class SwitchSupplier implements Producer {
    public final Object target;
    public final int kind;

    public SwitchSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Every throwable, checked ones included, leaves through sneakyThrow unchanged.
        try {
            switch (kind) {
                case 0: {
                    DataSource source = (DataSource) target;
                    Context context = source.requireContext();
                    PackageManager packageManager = context.getPackageManager();
                    Intent intent = packageManager.getLaunchIntentForPackage("com.android.vending");

                    // A missing launch intent shows a message in the danger color instead of
                    // failing.
                    if (intent != null) {
                        source.startActivity(intent);
                    } else {
                        BaseAuthTask.showMessage(source, "متجر Google Play غير متوفر.", R.color.danger);
                    }

                    return Unit.INSTANCE;
                }
                case 1: {
                    Object[] array = (Object[]) target;
                    return new ObjectArrayView(array, 1);
                }
                case 2: {
                    com.android.billingclient.api.Purchase purchase = (com.android.billingclient.api.Purchase) target;
                    // Frees the token so the purchase can be handled again. The plan, offer and
                    // price are cleared before the state change, so anything reacting to ACTIVE
                    // sees them as null.
                    BillingManager.processingPurchaseTokens.remove(purchase.getPurchaseToken());
                    BillingManager.basePlanId = null;
                    BillingManager.offerToken = null;
                    BillingManager.priceMicros = null;
                    BillingManager billingManager = BillingManager.INSTANCE;
                    BillingManager.setConnectionState(ActionType.ACTIVE);
                    return Unit.INSTANCE;
                }
                case 3: {
                    ChangePassFragment fragment = (ChangePassFragment) target;
                    Context context = fragment.requireActivity();
                    // Kinds 3 and 10 build the same loading animation and policy arguments for
                    // their fragments.
                    AnimationSpec spec = new AnimationSpec(R.raw.loading, 60);
                    return CredentialHelper.newPolicy(context, spec, 124);
                }
                case 4: {
                    // ":memory:" asks SQLite for a database held only in memory, never written to
                    // disk.
                    return ((ExecutorHolder) target).open(":memory:");
                }
                case 5: {
                    return CreateDigitalCredentialController.$r8$lambda$oEITb7BsTfA8aCvvb7LhtES9DOA((CreateDigitalCredentialController) target);
                }
                case 6: {
                    return CredentialProviderBeginSignInController.$r8$lambda$OYhwB46TeeE95vp_UZIRG4p_SnE((CredentialProviderBeginSignInController) target);
                }
                case 7: {
                    return CredentialProviderCreatePasswordController.$r8$lambda$GFlJXL_70gAT0nTUSI_7R5m2R5o((CredentialProviderCreatePasswordController) target);
                }
                case 8: {
                    return CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$GvK00uElfYLpBvi_bqSrzcaE3Io((CredentialProviderCreatePublicKeyCredentialController) target);
                }
                case 9: {
                    return CredentialProviderGetSignInIntentController.$r8$lambda$0CceaXcXO808hVbG1PFwXNfQChw((CredentialProviderGetSignInIntentController) target);
                }
                case 10: {
                    DeleteFragment fragment = (DeleteFragment) target;
                    Context context = fragment.requireActivity();
                    AnimationSpec spec = new AnimationSpec(R.raw.loading, 60);
                    return CredentialHelper.newPolicy(context, spec, 124);
                }
                case 11: {
                    // The name and signature strings must match confirmRevoke on
                    // DevicesBottomSheet for the handler to find it.
                    return new DeviceAdapter(new UiActionHandler(1, (DevicesBottomSheet) target, DevicesBottomSheet.class, "confirmRevoke", "confirmRevoke(Lnet/velmezo/shoof/data/model/AccountDevice;)V", 0, 0));
                }
                case 12: {
                    DotsHost host = (DotsHost) target;
                    // Posted to the host's queue, so it runs after the current pass instead of
                    // immediately.
                    host.post(new DotsRunnable(host, 3));
                    return Unit.INSTANCE;
                }
                case 13: {
                    File file = (File) target;
                    // The cache is keyed by absolute path, so a relative File for the same file
                    // removes the same entry.
                    synchronized (CacheRegistry.lock) {
                        CacheRegistry.cache.remove(file.getAbsolutePath());
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    ((LatchHolder) target).latch.await();
                    return Unit.INSTANCE;
                }
                case 15: {
                    DatabaseConfig config = (DatabaseConfig) target;
                    Context context = config.context;
                    String name = config.name;
                    SQLiteOpenHelper helper;
                    // Only a named database marked noBackup moves to the no-backup directory. A
                    // null name stays null, which SQLiteOpenHelper treats as an in-memory
                    // database.
                    if (name != null && config.noBackup) {
                        File backupDir = context.getNoBackupFilesDir();
                        Objects.requireNonNull(backupDir);
                        File dbFile = new File(backupDir, name);
                        helper = new DatabaseHelper(context, dbFile.getAbsolutePath(), new ErrorHandlerFactory(11), config.factory, config.version);
                    } else {
                        helper = new DatabaseHelper(context, config.name, new ErrorHandlerFactory(11), config.factory, config.version);
                    }
                    // Set on the helper before it is returned, so it applies before the caller
                    // first opens the database.
                    helper.setWriteAheadLoggingEnabled(config.writeAheadLogging);
                    return helper;
                }
                case 16: {
                    HeadToHeadFragment fragment = (HeadToHeadFragment) target;
                    return new HeadToHeadAdapter(fragment.items);
                }
                case 17: {
                    return (List) target;
                }
                case 18: {
                    HomeSideFragment fragment = (HomeSideFragment) target;
                    return new ViewModelLazy(fragment.items, new ActionDispatcher(fragment, 21));
                }
                case 19: {
                    Http2Connection connection = (Http2Connection) target;
                    Http2Connection.Companion companion = Http2Connection.U;

                    // The getClass() calls in this method only throw a NullPointerException early
                    // on a null reference.
                    connection.getClass();

                    try {
                        net.velmezo.shoof.R.C(2, 0, false);
                    } catch (IOException e) {
                        // A failed write closes the connection with PROTOCOL_ERROR for both the
                        // connection and stream codes.
                        ErrorCode code = ErrorCode.PROTOCOL_ERROR;
                        connection.e(code, code, e);
                    }

                    return Unit.INSTANCE;
                }
                case 20: {
                    ViewModelState state = ((StateHolder) target).state;
                    // True once the state is inactive or completed.
                    return !state.isActive() || state.isCompleted();
                }
                case 21: {
                    ManageSubscriptionFragment fragment = (ManageSubscriptionFragment) target;
                    fragment.sessionEndedShown = false;
                    SessionPrefs.clearAll();
                    ((VisibilityViewModel) fragment.subscriptionViewModel.getValue()).hide();
                    NavigationControllerFactory.findNavController(fragment).navigateUp();
                    return Unit.INSTANCE;
                }
                case 22: {
                    ((ActionRunner) target).run();
                    return Unit.INSTANCE;
                }
                case 23: {
                    EventStateHolder holder = (EventStateHolder) target;
                    // Only the last queued event is checked. It is returned only for a REFRESH
                    // RefreshEvent, and an empty queue gives null.
                    ResultEvent event = (ResultEvent) CollectionHelpersKt.lastOrNull(((EventQueue) ((StateOwner) holder.stateOwner.source).queue).snapshot());
                    if (event != null && event instanceof RefreshEvent) {
                        if (((RefreshEvent) event).kind == RefreshKind.REFRESH) {
                            return (RefreshEvent) event;
                        }
                    }
                    return null;
                }
                case 24: {
                    MuxPlayerMonitor monitor = (MuxPlayerMonitor) target;
                    List emptyList = EmptyStore.empty;
                    StateCollectorStub collector = monitor.stateCollector;
                    DispatcherStub dispatcher = monitor.eventDispatcher;
                    collector.getClass();
                    dispatcher.getClass();
                    // The collector and dispatcher are only null-checked; the result is always a
                    // new empty store.
                    return new EmptyStore();
                }
                case 25: {
                    NavigationEntry entry1 = (NavigationEntry) target;
                    EntryState entryState = entry1.entryState;
                    // The handle can be read only between attachment and destruction. Either guard
                    // throws outside that span.
                    if (!entryState.attached) {
                        DataFactory.throwIllegalState("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                        return null;
                    }
                    if (entryState.lifecycleOwner.currentState == LifecycleState.DESTROYED) {
                        DataFactory.throwIllegalState("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                        return null;
                    }
                    StoreHolder storeHolder = (StoreHolder) entryState.storeHolder.getValue();
                    NavigationEntry entry2 = entryState.entry;
                    FactoryType factory = HashUtils.createFactory(entry2);
                    storeHolder.getClass();
                    factory.getClass();
                    CreationState creationExtras = entry2.getCreationExtras();
                    ViewModelProviderImpl provider = new ViewModelProviderImpl(creationExtras, storeHolder, factory);
                    KClassImpl holder = ReflectionHolder.kotlinClassOf(SavedStateHolder.class);
                    String canonicalName = holder.getQualifiedName();
                    if (canonicalName != null) {
                        // The key is the default prefix plus the qualified class name, so every
                        // lookup for this class shares one instance in the store.
                        return ((SavedStateHolder) provider.get(holder, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName))).handle;
                    }
                    // Local and anonymous classes have no qualified name to build the key from.
                    DataFactory.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
                    return null;
                }
                case 26: {
                    String route = (String) target;
                    return new NavTarget(route, null, null);
                }
                case 27: {
                    NavHostFragment hostFragment = (NavHostFragment) target;
                    Context context = hostFragment.r();
                    // The context is null until the fragment is attached.
                    if (context == null) {
                        DataFactory.throwIllegalState("NavController cannot be created before the fragment is attached");
                        return null;
                    } else {
                        NavController controller = new NavController(context);
                        SynchronizedLazy lazy = controller.graphInflater;
                        NavControllerState state = controller.state;
                        InteropDot dot = state.hostCallback;
                        NavigatorProvider provider = state.navigatorProvider;
                        MotionEvent host = state.host;
                        // Moves the back callback from the old host's dispatcher to the new one,
                        // so only one host holds it.
                        if (hostFragment != host) {
                            if (host != null) {
                                OnBackPressedDispatcher dispatcher = host.getDispatcher();
                                if (dispatcher != null) {
                                    dispatcher.removeCallback(dot);
                                }
                            }
                            state.host = hostFragment;
                            hostFragment.l0.addCallback(dot);
                        }
                        CreationState creationExtras = hostFragment.i();
                        GraphViewModel viewModel = state.viewModel;
                        StoreOwner owner = GraphViewModelDefaults.factory;
                        ExtrasProvider provider2 = ExtrasProvider.INSTANCE;
                        owner.getClass();
                        provider2.getClass();
                        ViewModelProviderImpl viewModelProvider = new ViewModelProviderImpl(creationExtras, owner, provider2);
                        KClassImpl viewModelStore = ReflectionHolder.kotlinClassOf(GraphViewModel.class);
                        String canonicalName = viewModelStore.getQualifiedName();
                        if (canonicalName != null) {
                            // A different graph view model may replace the current one only while
                            // the back stack is empty.
                            if (!ObjectChecks.areEqual(viewModel, (GraphViewModel) viewModelProvider.get(viewModelStore, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName)))) {
                                if (!state.backStack.isEmpty()) {
                                    DataFactory.throwIllegalState("ViewModelStore should be set before setGraph call");
                                    return null;
                                }
                                // Uses the same key and store, so it yields the same instance as
                                // the lookup above.
                                ViewModelProviderImpl viewModelProviderImpl = new ViewModelProviderImpl(creationExtras, owner, provider2);
                                KClassImpl viewModelStore2 = ReflectionHolder.kotlinClassOf(GraphViewModel.class);
                                String canonicalName2 = viewModelStore2.getQualifiedName();
                                if (canonicalName2 == null) {
                                    DataFactory.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
                                    return null;
                                }
                                state.viewModel = (GraphViewModel) viewModelProviderImpl.get(viewModelStore2, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName2));
                            }
                            provider.addNavigator(new ComponentNavigator(hostFragment.a0(), Objects.requireNonNull(hostFragment.q())));
                            int containerId;
                            // A container id of 0 or -1 counts as unset and falls back to
                            // nav_host_fragment_container.
                            provider.addNavigator(new ScopeHolder(hostFragment.a0(), Objects.requireNonNull(hostFragment.q()),
                                    (containerId = hostFragment.T) == 0 || containerId == -1 ? R.id.nav_host_fragment_container : containerId));

                            // Null on first creation, when there is no saved controller state to
                            // restore.
                            Bundle bundle = ((PagerAdapterBase) hostFragment.q0.registry).consumeBundle("android-support-nav:fragment:navControllerState");
                            if (bundle != null) {
                                // The class loader is set before any parcelable is read, so nested
                                // custom types can be resolved.
                                bundle.setClassLoader(context.getClassLoader());
                                LinkedHashMap savedStates = state.savedStates;

                                Bundle navigatorState;
                                // An absent key means nothing was saved. A present key with a null
                                // value throws.
                                if (bundle.containsKey("android-support-nav:controller:navigatorState")) {
                                    navigatorState = bundle.getBundle("android-support-nav:controller:navigatorState");
                                    if (navigatorState == null) {
                                        NavigationControllerFactory.throwMissingKey("android-support-nav:controller:navigatorState");
                                        throw null;
                                    }
                                } else {
                                    navigatorState = null;
                                }
                                state.navigatorState = navigatorState;

                                Bundle[] savedBackStack;
                                if (bundle.containsKey("android-support-nav:controller:backStack")) {
                                    Class bundleClass = ReflectionHolder.kotlinClassOf(Bundle.class).javaClass;
                                    bundleClass.getClass();
                                    Collection entries = BundleUtils.getParcelableList(bundle, "android-support-nav:controller:backStack", bundleClass);
                                    if (entries == null) {
                                        NavigationControllerFactory.throwMissingKey("android-support-nav:controller:backStack");
                                        throw null;
                                    }
                                    savedBackStack = (Bundle[]) entries.toArray(new Bundle[0]);
                                } else {
                                    savedBackStack = null;
                                }
                                state.savedBackStack = savedBackStack;
                                // Cleared before refilling, so a restore replaces earlier entries
                                // instead of merging with them.
                                savedStates.clear();
                                if (bundle.containsKey("android-support-nav:controller:backStackDestIds") && bundle.containsKey("android-support-nav:controller:backStackIds")) {
                                    int[] value1 = bundle.getIntArray("android-support-nav:controller:backStackDestIds");
                                    if (value1 == null) {
                                        NavigationControllerFactory.throwMissingKey("android-support-nav:controller:backStackDestIds");
                                        throw null;
                                    }
                                    ArrayList<String> value2 = bundle.getStringArrayList("android-support-nav:controller:backStackIds");
                                    if (value2 == null) {
                                        NavigationControllerFactory.throwMissingKey("android-support-nav:controller:backStackIds");
                                        throw null;
                                    }
                                    int i = 0;
                                    // Pairs destIds with ids by index, and ids must be at least as
                                    // long as destIds. Example: destIds [5, 7] with ids ["a", ""]
                                    // gives {5: "a", 7: null}.
                                    for (int destId : value1) {
                                        int index = i;
                                        i++;
                                        Integer value4 = Integer.valueOf(destId);
                                        // An empty id is stored as null
                                        String value3 = !ObjectChecks.areEqual(value2.get(index), "") ? value2.get(index) : null;
                                        state.backStackIds.put(value4, value3);
                                    }
                                }
                                if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                                    ArrayList<String> keys = bundle.getStringArrayList("android-support-nav:controller:backStackStates");
                                    if (keys == null) {
                                        NavigationControllerFactory.throwMissingKey("android-support-nav:controller:backStackStates");
                                        throw null;
                                    }
                                    for (String key : keys) {
                                        // Keys listed without a stored entry list are skipped.
                                        if (bundle.containsKey("android-support-nav:controller:backStackStates:" + key)) {
                                            String key1 = EnumValues.join("android-support-nav:controller:backStackStates:", key);
                                            Class entryBundle = ReflectionHolder.kotlinClassOf(Bundle.class).javaClass;
                                            entryBundle.getClass();
                                            ArrayList<Bundle> entryBundles1 = BundleUtils.getParcelableList(bundle, key1, entryBundle);
                                            if (entryBundles1 == null) {
                                                NavigationControllerFactory.throwMissingKey(key1);
                                                throw null;
                                            }
                                            // Entries keep their saved order.
                                            NavBackStack deque = new NavBackStack(entryBundles1.size());
                                            for (Bundle savedBundle : entryBundles1) {
                                                deque.addLast(new SavedEntry(savedBundle));
                                            }
                                            savedStates.put(key, deque);
                                        }
                                    }
                                }
                                // A second read with default true tells a stored false from a
                                // missing key. Stored false gives false then false and keeps
                                // false. A missing key gives false then true, which leaves the
                                // value null.
                                boolean deepLinkHandled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                                Boolean restoredDeepLinkHandled;
                                // Only a stored value counts; a missing key leaves it unset
                                if (!deepLinkHandled && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                                    restoredDeepLinkHandled = null;
                                } else {
                                    restoredDeepLinkHandled = deepLinkHandled;
                                }
                                // An unset value falls back to false.
                                controller.deepLinkHandled = restoredDeepLinkHandled != null ? restoredDeepLinkHandled.booleanValue() : false;
                            }

                            ((PagerAdapterBase) hostFragment.q0.registry).registerProvider("android-support-nav:fragment:navControllerState", new StateProviderLambda(controller, 3));
                            // A graph id saved earlier overrides the one in the arguments. The
                            // provider registered below writes it back on the next save.
                            BaseBundle graphState = ((PagerAdapterBase) hostFragment.q0.registry).consumeBundle("android-support-nav:fragment:graphId");
                            if (graphState != null) {
                                hostFragment.z0 = graphState.getInt("android-support-nav:fragment:graphId");
                            }
                            ((PagerAdapterBase) hostFragment.q0.registry).registerProvider("android-support-nav:fragment:graphId", new StateProviderLambda(hostFragment, 4));
                            // The graph comes from the restored id, else from the arguments. When
                            // both are 0, no graph is set here.
                            int id = hostFragment.z0;
                            if (id != 0) {
                                state.setGraph(((NavGraphHolder) lazy.getValue()).inflate(id), null);
                            } else {
                                Bundle arguments = hostFragment.f;
                                int value1;
                                if (arguments != null) {
                                    value1 = arguments.getInt("android-support-nav:fragment:graphId");
                                } else {
                                    value1 = 0;
                                }

                                Bundle startArgs = arguments != null
                                        ? arguments.getBundle("android-support-nav:fragment:startDestinationArgs") : null;

                                if (value1 != 0) {
                                    state.setGraph(((NavGraphHolder) lazy.getValue()).inflate(value1), startArgs);
                                }
                            }
                            return controller;
                        }

                        // Reached only when GraphViewModel has no qualified name.
                        DataFactory.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
                        return null;
                    }
                }
                case 28: {
                    ItemSource source = (ItemSource) target;
                    return new ItemAdapter(source);
                }
                default: {
                    // Every kind without its own case lands here, so target must then be a
                    // MatchOverviewFragment.
                    MatchOverviewFragment fragment = (MatchOverviewFragment) target;
                    Context context = fragment.requireContext();
                    return new MatchStateHolder(context);
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves unchanged. The
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
