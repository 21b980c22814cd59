package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;

import j$.util.Objects;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.velmezo.shoof.data.model.AccountDevice;
import net.velmezo.shoof.data.model.BaseResponse;
import net.velmezo.shoof.data.model.SubscriptionDetail;
import net.velmezo.shoof.ui.subscription.ManageSubscriptionFragment;

import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;
import okhttp3.internal.http2.Settings;
import okhttp3.internal.platform.Platform;

/**
 * Single Invokable that runs one of several actions, picked by kind. The types of first and second
 * depend on kind, so pairing a constructor with the wrong kind fails with ClassCastException in
 * invoke.
 */
public final class TaskRunnable implements Invokable {
    public final int kind;
    public final Object second;
    public final Object first;

    /**
     * Builds kind 21, with backStackState as first and call as second.
     */
    public TaskRunnable(NavigationEntry entry, BackStackState backStackState, ScopeHolder scope, NavigationCall call) {
        this.kind = 21;
        this.first = backStackState;
        this.second = call;
    }

    /**
     * Truncates the back stack at the first entry equal to second, dropping it and everything
     * after it. When nothing matches, the list is rewritten unchanged. The state's lock keeps
     * concurrent edits from interleaving.
     */
    private Object removeFromList() {
        BackStackState backStackState = (BackStackState) this.first;
        NavigationEntry target = (NavigationEntry) this.second;
        synchronized (backStackState.lock) {
            StateCell backStack = backStackState.backStack;
            ArrayList arrayList = new ArrayList();
            // Keeps the entries that come before the first match.
            for (Object obj : (Iterable) backStack.getValue()) {
                if (Equality.areEqual((NavigationEntry) obj, target)) {
                    break;
                }
                arrayList.add(obj);
            }
            backStack.update(null, arrayList);
        }
        return f06.a;
    }

    /**
     * Merges the peer's incoming settings over the current ones, stores the result and queues the
     * listener callback. It then writes the merged settings and finally adjusts open streams by
     * the change in a(). The writer lock is taken before the connection lock.
     */
    private Object applySettings() {
        long delta;
        Http2Stream[] http2StreamArr;
        Http2Connection.ReaderRunnable readerRunnable = (Http2Connection.ReaderRunnable) this.first;
        Settings settings = (Settings) this.second;
        ValueRef ref = new ValueRef();
        Http2Connection http2Connection = readerRunnable.this$0;
        synchronized (http2Connection.writer) {
            synchronized (http2Connection) {
                Settings settings2 = http2Connection.M;
                Settings settings3 = new Settings();
                settings2.getClass();
                // Copies the current values. Only ids 0 to 9 whose bit is set in the mask are
                // present.
                for (int i = 0; i < 10; i++) {
                    if (((1 << i) & settings2.set) != 0) {
                        settings3.set(i, settings2.values[i]);
                    }
                }
                // Overlays the incoming values, so an id set in both takes the new value.
                for (int i2 = 0; i2 < 10; i2++) {
                    if (((1 << i2) & settings.set) != 0) {
                        settings3.set(i2, settings.values[i2]);
                    }
                }
                ref.value = settings3;
                // For example, a() going from 100 to 300 gives delta +200. A negative delta
                // shrinks each stream's e.
                delta = (long) settings3.a() - settings2.a();
                // Streams are snapshotted only when there is a change to apply. The array lets the
                // update run after both locks are released.
                if (delta == 0 || http2Connection.streams.isEmpty()) {
                    http2StreamArr = null;
                } else {
                    http2StreamArr = (Http2Stream[]) http2Connection.streams.values().toArray(new Http2Stream[0]);
                }
                Object obj = ref.value;
                ((Settings) obj).getClass();
                http2Connection.M = (Settings) obj;
                // The callback runs later on the queue as kind 24, reading the merged settings
                // from ref.
                TaskQueue.c(http2Connection.E, http2Connection.connectionName + " onSettings", new TaskRunnable(24, http2Connection, ref), 6);
            }
            // An IOException while writing is passed to e with PROTOCOL_ERROR as both codes.
            try {
                http2Connection.writer.e((Settings) ref.value);
            } catch (IOException e) {
                ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                http2Connection.e(errorCode, errorCode, e);
            }
        }
        // Each stream is updated under its own monitor. Only a positive delta wakes threads
        // waiting on it.
        if (http2StreamArr != null) {
            int length = http2StreamArr.length;
            for (int i3 = 0; i3 < length; i3++) {
                Http2Stream http2Stream = http2StreamArr[i3];
                synchronized (http2Stream) {
                    http2Stream.e += delta;
                    if (delta > 0) {
                        http2Stream.notifyAll();
                    }
                }
            }
        }
        return f06.a;
    }

    /**
     * Unregisters listener and stops the registry only when this removal empties it. Removing a
     * listener that is absent never stops it.
     */
    private Object removeFromPool() {
        ListenerOwner owner = (ListenerOwner) this.first;
        RegistryListener listener = (RegistryListener) this.second;
        ListenerRegistry registry = owner.registry;
        registry.getClass();
        synchronized (registry.lock) {
            if (registry.listeners.remove(listener) && registry.listeners.isEmpty()) {
                registry.stop();
            }
        }
        return f06.a;
    }

    /**
     * Dispatches on kind. Any value outside 0 to 28 runs the network-listener removal in the
     * default branch.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return removeFromPool();
            // The id's action runs inside one database transaction. Scheduling starts only after
            // that transaction call returns.
            case 1: {
                WorkController controller = (WorkController) this.first;
                UUID id = (UUID) this.second;
                TaskDatabase database = controller.database;
                database.getClass();
                IndexedRunnable runnable = new IndexedRunnable(6, controller, id);
                database.runInTransaction(new WrappedRunnable(runnable, 13));
                SchedulerDispatch.schedule(controller.config, controller.database, controller.schedulers);
                return f06.a;
            }
            // Kinds 2 to 19 forward to static callbacks of the credential controllers, with the
            // controller as first.
            case 2:
                return CreateDigitalCredentialController.$r8$lambda$tXDxXNPBCuBi_ksiC9MZKMgirus((CreateDigitalCredentialController) this.first, (ResultWrapper) this.second);
            case 3:
                return CreateDigitalCredentialController.$r8$lambda$RqyeA5QrqFE0W_Iky6IRdlNzPqk((CreateDigitalCredentialController) this.first, (CredentialFailure) this.second);
            case 4:
                return CreatePasswordCredentialController.$r8$lambda$OS0365DccPc0kfp3Wy5TuxWjQM0((CreatePasswordCredentialController) this.first, (CredentialFailure) this.second);
            case 5:
                return CreatePasswordCredentialController.$r8$lambda$7i9HaVX2YtwwpdV3dLNEkUu8Gsg((CreatePasswordCredentialController) this.first, (ResultWrapper) this.second);
            case 6:
                return CreatePublicKeyCredentialController.$r8$lambda$7Pbaj8QY0qWYXijdVr1avx6m7cE((CreatePublicKeyCredentialController) this.first, (CredentialFailure) this.second);
            case 7:
                return CreatePublicKeyCredentialController.$r8$lambda$cXqt7RJ41JfjJIeUD7hpYzA5MEM((CreatePublicKeyCredentialController) this.first, (ResultWrapper) this.second);
            case 8:
                return CredentialProviderBeginSignInController.$r8$lambda$g3Vvfv8fz2sC8IKs6dAYFNxPM9c((CredentialProviderBeginSignInController) this.first, (SignInFailure) this.second);
            case 9:
                return CredentialProviderBeginSignInController.$r8$lambda$XYSM6gKR0lvMg_lQxjkap1gMtlI((CredentialProviderBeginSignInController) this.first, (ValueRef) this.second);
            case 10:
                return CredentialProviderBeginSignInController.$r8$lambda$waf9J2Q2iu_Jv6ng6bWVjqCO3M4((CredentialProviderBeginSignInController) this.first, (SignInResult) this.second);
            case 11:
                return CredentialProviderCreatePasswordController.$r8$lambda$wfYryug0mga7GcBFvFrtxrNu1C0((CredentialProviderCreatePasswordController) this.first, (CredentialFailure) this.second);
            case 12:
                return CredentialProviderCreatePasswordController.$r8$lambda$yMEaevrdl94wqkNKbqT2jBvE_nI((CredentialProviderCreatePasswordController) this.first, (ResultWrapper) this.second);
            case 13:
                return CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$zIoiRx81t3DKhQPivKDCKHlmFUk((CredentialProviderCreatePublicKeyCredentialController) this.first, (ParseException2) this.second);
            case 14:
                return CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$EHEMpmxLLDuRrBEOfqAj5NAw998((CredentialProviderCreatePublicKeyCredentialController) this.first, (Throwable) this.second);
            case 15:
                return CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$tMlp5CR9RweECHA2WWRJ6onKrVY((CredentialProviderCreatePublicKeyCredentialController) this.first, (CredentialFailure) this.second);
            case 16:
                return CredentialProviderGetSignInIntentController.$r8$lambda$aHrcgRlEsXrMYr_nCfjpRjwptf4((CredentialProviderGetSignInIntentController) this.first, (SignInFailure) this.second);
            case 17:
                return CredentialProviderGetSignInIntentController.$r8$lambda$nl5Mzv__Z8ZHY3fHuVyEJDFXtdA((CredentialProviderGetSignInIntentController) this.first, (ValueRef) this.second);
            case 18:
                return CredentialProviderGetSignInIntentController.$r8$lambda$_5_l1Ep_bOqnbMrFOX5fEkkTmLA((CredentialProviderGetSignInIntentController) this.first, (SignInResult) this.second);
            case 19:
                return CredentialProviderGetSignInIntentController.$r8$lambda$9XcfrpIuJxZmXvgaPPKqXQliVj0((CredentialProviderGetSignInIntentController) this.first, (SignInIntentError) this.second);
            // LOADING is published with the device before the removal task is launched, so
            // observers see loading first.
            case 20: {
                DevicesBottomSheet sheet = (DevicesBottomSheet) this.first;
                AccountDevice device = (AccountDevice) this.second;
                DevicesViewModel viewModel = sheet.getViewModel();
                StateCell removeState = viewModel.removeState;
                BaseResponse response = new BaseResponse();
                DeviceRemoval removal = new DeviceRemoval(device, response);
                LoadStatus status = LoadStatus.LOADING;
                removeState.update(null, new LoadResult(status, removal, null, null));
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, null, new DevicesTask(viewModel, device, null, 8), 3);
                return f06.a;
            }
            // Marks every entry currently in transitions complete. The entries and call are only
            // read for debug output when debugging is enabled.
            case 21: {
                BackStackState backStackState = (BackStackState) this.first;
                NavigationCall call = (NavigationCall) this.second;
                for (NavigationEntry entry : (Iterable<NavigationEntry>) backStackState.transitions.flow.getValue()) {
                    if (ScopeHolder.isDebugEnabled()) {
                        Objects.toString(entry);
                        Objects.toString(call);
                    }
                    backStackState.markComplete(entry);
                }
                return f06.a;
            }
            // An IOException from the listener is logged at level 4, and the stream is passed to e
            // with PROTOCOL_ERROR. A further IOException from that call is ignored.
            case 22:
                Http2Connection http2Connection = (Http2Connection) this.first;
                Http2Stream http2Stream = (Http2Stream) this.second;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    http2Connection.listener.onStream(http2Stream);
                } catch (IOException e) {
                    Platform.a.getClass();
                    Platform platform = Platform.b;
                    String str = "Http2Connection.Listener failure for " + http2Connection.connectionName;
                    platform.j(4, str, e);
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        http2Stream.e(ErrorCode.PROTOCOL_ERROR, e);
                    } catch (IOException ignored) {
                    }
                }
                return f06.a;
            case 23:
                return applySettings();
            // Delivers the merged settings that applySettings queued.
            case 24:
                Http2Connection http2Connection2 = (Http2Connection) this.first;
                ValueRef settingsRef = (ValueRef) this.second;
                http2Connection2.listener.onSettings(http2Connection2, (Settings) settingsRef.value);
                return f06.a;
            // Maps each alternative name to the index of its element, in declaration order. A name
            // claimed twice throws NameConflictException naming both elements.
            case 25:
                ElementDescriptor elementDescriptor = (ElementDescriptor) this.first;
                JsonConfig jsonConfig = (JsonConfig) this.second;
                Map hashMap = new LinkedHashMap();
                NameChecks.check(jsonConfig, elementDescriptor);
                int elementCount = elementDescriptor.getElementCount();
                for (int i = 0; i < elementCount; i++) {
                    Iterable elementAnnotations = elementDescriptor.getElementAnnotations(i);
                    ArrayList arrayList = new ArrayList();
                    for (Object annotation : elementAnnotations) {
                        if (annotation instanceof AlternativeNames) {
                            arrayList.add(annotation);
                        }
                    }
                    // An element counts only with exactly one AlternativeNames annotation. Zero or
                    // several are treated as none.
                    AlternativeNames alternativeNames = (AlternativeNames) (arrayList.size() == 1 ? arrayList.get(0) : null);
                    if (alternativeNames != null) {
                        String[] names = alternativeNames.names();
                        if (names != null) {
                            int length = names.length;
                            for (int i2 = 0; i2 < length; i2++) {
                                String str2 = names[i2];
                                String str3 = Equality.areEqual(elementDescriptor.getKind(), DescriptorKinds.ENUM) ? "enum value" : "property";
                                if (hashMap.containsKey(str2)) {
                                    int intValue = ((Number) MapUtils.getValue(hashMap, str2)).intValue();
                                    throw new NameConflictException("The suggested name '" + str2 + "' for " + str3 + ' ' + elementDescriptor.getElementName(i) + " is already one of the names for " + str3 + ' ' + elementDescriptor.getElementName(intValue) + " in " + elementDescriptor);
                                }
                                hashMap.put(str2, Integer.valueOf(i));
                            }
                        }
                    }
                }
                // A result with no names becomes the shared empty map.
                return hashMap.isEmpty() ? EmptyImmutableMap.INSTANCE : hashMap;
            // Launches a task for the subscription's package id in the view model's scope.
            case 26: {
                ManageSubscriptionFragment fragment = (ManageSubscriptionFragment) this.first;
                SubscriptionDetail detail = (SubscriptionDetail) this.second;
                SubscriptionViewModel subscriptionViewModel = fragment.getViewModel();
                int pckgId = detail.getPckgId();
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(subscriptionViewModel), null, null, new SubscriptionTask(subscriptionViewModel, pckgId, null, 1), 3);
                return f06.a;
            }
            case 27:
                return removeFromList();
            // The file name is the store name plus ".preferences_pb", so "settings" becomes
            // "settings.preferences_pb".
            case 28:
                return HashUtils.dataStoreFile((Context) this.first, ((StoreSpec) this.second).name.concat(".preferences_pb"));
            // Removes the listener under LOCK. The shared callback is unregistered and the cached
            // network state reset only when no listeners remain.
            default: {
                NetworkListener networkListener = (NetworkListener) this.first;
                ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
                synchronized (NetworkMonitor.LOCK) {
                    Map listeners = NetworkMonitor.listeners;
                    listeners.remove(networkListener);
                    if (listeners.isEmpty()) {
                        LogFacade logger = LogFacade.get();
                        int level = LogLevels.level;
                        logger.getClass();
                        connectivityManager.unregisterNetworkCallback(NetworkMonitor.networkCallback);
                        NetworkMonitor.lastState = null;
                        NetworkMonitor.activeNetwork = null;
                        NetworkMonitor.registered = false;
                    }
                }
                return f06.a;
            }
        }
    }

    /**
     * General form: i selects the action in invoke, and obj and obj2 become first and second.
     */
    public TaskRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Builds kind 27, with backStackState as first and entry as second.
     */
    public TaskRunnable(BackStackState backStackState, NavigationEntry entry, boolean z) {
        this.kind = 27;
        this.first = backStackState;
        this.second = entry;
    }
}
