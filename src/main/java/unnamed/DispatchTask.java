package unnamed;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;
import androidx.media3.exoplayer.hls.HlsContentSteeringTracker;
import androidx.media3.exoplayer.hls.HlsInterstitialsAdsLoader;
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.source.preload.PreloadMediaSource;
import androidx.media3.ui.PlayerView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.messaging.ImageDownload;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.CountDownLatch;

import net.velmezo.shoof.R;
import net.velmezo.shoof.ui.more.MoreFragment;

/**
 * Runs one of many deferred actions chosen by kind. The types of target and argument depend on
 * kind, and a mismatch only shows up as a ClassCastException when run() executes.
 */
public final class DispatchTask implements Runnable {

    // Selects which action run() performs on target and argument
    public final int kind;

    public final Object target;

    public final Object argument;

    public DispatchTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Calls every listener with the argument and false while holding the holder's lock, so the
     * list cannot change mid-loop through code that also takes that lock.
     */
    private final void notifyListeners() {
        ListenerHolder listenerHolder = (ListenerHolder) this.target;
        TransitionValue transitionValue = (TransitionValue) this.argument;
        synchronized (listenerHolder.lock) {
            Iterator it = listenerHolder.listeners.iterator();
            while (it.hasNext()) {
                ((ListenerCallback) it.next()).onEvent(transitionValue, false);
            }
        }
    }

    @Override
    public final void run() {
        // Any kind outside 0 to 28, negative ones included, falls through to the default branch
        // and is treated as a crash report session.
        switch (this.kind) {
            case 0:
                DownloadHelper.a((DownloadHelper) this.target, (DownloadHelper.Callback) this.argument);
                return;
            case 1:
                ((FragmentHost) this.target).deliver((ResultBundle) this.argument);
                return;
            case 2:
                HlsContentSteeringTracker.b((HlsContentSteeringTracker) this.target, (String) this.argument);
                return;
            case 3:
                HlsInterstitialsAdsLoader.l((Handler) this.target, (InterstitialEvent) this.argument);
                return;
            case 4:
                HlsInterstitialsAdsLoader.g((Handler) this.target, (AdEvent) this.argument);
                return;
            case 5:
                ImageDownload.e((ImageDownload) this.target, (TaskCompletionSource) this.argument);
                return;
            case 6:
                ((vt) this.target).accept((ResultItem) this.argument);
                return;
            case 7:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                int ignored = JobInfoSchedulerService.a;
                // Passing false tells JobScheduler not to reschedule this job.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            case 8:
                ((ScrollHolder) this.target).binding.scrollView.scrollTo(((TvGuideAdapter) this.argument).scrollX, 0);
                return;
            case 9:
                ((ScrollTarget) this.target).scrollView.scrollTo(((TvGuideAdapter) this.argument).scrollX, 0);
                return;
            case 10:
                ExecutorHolder executorHolder = (ExecutorHolder) this.target;
                PendingTask pendingTask = (PendingTask) this.argument;
                // The reset happens before the add, because once the task is in the concurrent
                // deque another thread may already take it.
                pendingTask.reset();
                ((ConcurrentLinkedDeque) executorHolder.queue).add(pendingTask);
                return;
            case 11:
                MaterialButton.e((MaterialButton) this.target, (Runnable) this.argument);
                return;
            case 12:
                MediaCodecRenderer.a((MediaCodecRenderer) this.target, (FormatHolder) this.argument);
                return;
            case 13:
                MediaMetricsListener.e((MediaMetricsListener) this.target, (PlaybackStateEvent) this.argument);
                return;
            case 14:
                MediaMetricsListener.d((MediaMetricsListener) this.target, (TrackChangeEvent) this.argument);
                return;
            case 15:
                MediaMetricsListener.c((MediaMetricsListener) this.target, (NetworkEvent) this.argument);
                return;
            case 16:
                MediaMetricsListener.a((MediaMetricsListener) this.target, (PlaybackErrorEvent) this.argument);
                return;
            case 17:
                MediaMetricsListener.b((MediaMetricsListener) this.target, (PlaybackMetrics) this.argument);
                return;
            case 18:
                MediaSourceEventListener.EventDispatcher.a((ListenerAction) this.target, (MediaSourceEventListener) this.argument);
                return;
            case 19:
                MoreFragment moreFragment = (MoreFragment) this.target;
                ActionType actionType = (ActionType) this.argument;
                // Nothing happens unless z() holds and the checked state is at least STARTED; an
                // ordinal of 0 is a deliberate no-op.
                if (moreFragment.z()) {
                    eu1 lifecycleOwner = moreFragment.w();
                    lifecycleOwner.b();
                    if (lifecycleOwner.e.h.compareTo(LifecycleState.STARTED) >= 0) {
                        int ordinal = actionType.ordinal();
                        if (ordinal == 0) {
                            return;
                        }
                        if (ordinal == 1) {
                            // Opens the Play Store subscription page for the active product and
                            // this app's package.
                            BillingManager billingManager = BillingManager.INSTANCE;
                            zp1 activity = moreFragment.Z();
                            String packageName = activity.getPackageName();
                            // A null activeProductId is concatenated as the text null.
                            String url = "https://play.google.com/store/account/subscriptions?sku=" + BillingManager.activeProductId + "&package=" + packageName;
                            activity.startActivity(new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse(url))));
                            return;
                        }
                        if (ordinal == 2) {
                            // Rechecked here because the dialog needs an activity that is neither
                            // finishing nor destroyed; otherwise nothing is shown.
                            if (moreFragment.z() && !moreFragment.Z().isFinishing() && !moreFragment.Z().isDestroyed()) {
                                Context dialogContext = moreFragment.a0();
                                String title = moreFragment.v(R.string.google_subscription_not_found_title);
                                // getClass() forces a NullPointerException if the string is null.
                                title.getClass();
                                String message = moreFragment.v(R.string.google_subscription_not_found_message);
                                message.getClass();
                                String manageText = moreFragment.v(R.string.manage_subscription);
                                manageText.getClass();
                                DialogHelper.showAlert(dialogContext, title, message, manageText, moreFragment.v(R.string.cancel), new ClickListener(moreFragment, 1), 432);
                                return;
                            }
                            return;
                        }
                        // Ordinals above 3 are reported through Checks.unreachable().
                        if (ordinal != 3) {
                            Checks.unreachable();
                            return;
                        } else {
                            DialogHelper.showDialog(moreFragment);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 20:
                NetworkCallbackHolder networkCallbackHolder = (NetworkCallbackHolder) this.target;
                NetworkCapabilities networkCapabilities = (NetworkCapabilities) this.argument;
                String networkDescription = NetworkDescriptions.describe(networkCapabilities);
                // Capability 37 (not bandwidth constrained) is only queried on API 36 and later
                Boolean bandwidthConstrained = Build.VERSION.SDK_INT >= 36 ? Boolean.valueOf(!networkCapabilities.hasCapability(37)) : null;
                NetworkStateListener networkStateListener = networkCallbackHolder.listener;
                // Without a listener the change is dropped.
                if (networkStateListener != null) {
                    networkStateListener.onNetworkChanged(networkDescription, bandwidthConstrained);
                }
                return;
            case 21:
                final ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) this.target;
                Context context = (Context) this.argument;
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                context.registerReceiver(new ConnectivityReceiver(connectivityMonitor, 3), intentFilter);
                return;
            case 22:
                ConnectivityReceiver connectivityReceiver = (ConnectivityReceiver) this.target;
                Context context2 = (Context) this.argument;
                final ConnectivityMonitor connectivityMonitor2 = (ConnectivityMonitor) connectivityReceiver.owner;
                ConnectivityManager connectivityManager = (ConnectivityManager) context2.getSystemService("connectivity");
                // Map the active network to a network type code
                int networkType = 0;
                // With no ConnectivityManager the type stays 0, the same code used when a
                // SecurityException is thrown.
                if (connectivityManager != null) {
                    try {
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        // No active network, or one that is not connected, gives code 1.
                        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                            networkType = 1;
                        } else {
                            int type = activeNetworkInfo.getType();
                            // Types 0, 4 and 5 are the mobile variants, classified further by
                            // radio subtype.
                            if (type == 0 || type == 4 || type == 5) {
                                switch (activeNetworkInfo.getSubtype()) {
                                    case 1:
                                    case 2:
                                        networkType = 3;
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        networkType = 4;
                                        break;
                                    // Subtype 13 is LTE and gets code 5, the same code as WiMAX
                                    // below.
                                    case 13:
                                        networkType = 5;
                                        break;
                                    // IWLAN is reported with code 2, the same code as Wi-Fi.
                                    case 18:
                                        networkType = 2;
                                        break;
                                    case 20:
                                        // Subtype 20 is NR; below API 29 it keeps code 0.
                                        if (Build.VERSION.SDK_INT >= 29) {
                                            networkType = 9;
                                        }
                                        break;
                                    default:
                                        networkType = 6;
                                        break;
                                }
                            } else if (type == 1) {
                                // Type 1 is Wi-Fi.
                                networkType = 2;
                            } else if (type == 6) {
                                networkType = 5;
                            } else if (type != 9) {
                                // Any type other than Wi-Fi, WiMAX, ethernet or mobile gets 8;
                                // ethernet, type 9, gets 7.
                                networkType = 8;
                            } else {
                                networkType = 7;
                            }
                        }
                    } catch (SecurityException e) {
                        // getActiveNetworkInfo throws this without the network state permission.
                        networkType = 0;
                    }
                }
                // On API 31 and later, code 5 is not reported directly but handed to
                // refineCellularType; every other case reports immediately.
                if (Build.VERSION.SDK_INT < 31 || networkType != 5) {
                    connectivityMonitor2.updateNetworkType(networkType);
                    return;
                } else {
                    NetworkRequestHelper.refineCellularType(context2, connectivityMonitor2);
                    return;
                }
            case 23:
                OfflineLicenseHelper.b((OfflineLicenseHelper) this.target, (c75) this.argument);
                return;
            case 24:
                PlayerView.a((PlayerView) this.target, (Bitmap) this.argument);
                return;
            case 25:
                PreloadMediaSource.f((PreloadMediaSource) this.target, (MediaSourceInfo) this.argument);
                return;
            case 26:
                notifyListeners();
                return;
            case 27:
                // A thread awaiting the latch resumes only after the call inside the try has
                // returned or failed.
                final LatchTask latchTask = (LatchTask) this.target;
                final CountDownLatch countDownLatch = (CountDownLatch) this.argument;
                try {
                    ContinuationHolder2 continuationHolder2 = latchTask.continuation;
                    fg4 priority = fg4.HIGHEST;
                    np transportContext = ((np) continuationHolder2.context).b(priority);
                    lv5.a().d.a(transportContext, 1);
                } catch (Exception e) {
                    // Failures are ignored so that the latch is always released
                }
                countDownLatch.countDown();
                return;
            case 28:
                ((FlowBuilderKt) this.target).applyTypeface((Typeface) this.argument);
                return;
            default:
                // Builds entries from the session's records and, if the store reports a change,
                // hands a snapshot to the executor.
                DispatchingWrapper dispatchingWrapper = (DispatchingWrapper) this.target;
                CrashReportSession crashReportSession = (CrashReportSession) this.argument;
                SessionStore sessionStore = (SessionStore) dispatchingWrapper.store;
                HashSet hashSet = crashReportSession.records;
                // Initial capacity comes from the record set, with 10 as the fallback; HashSet
                // order is unspecified, so entry order is too.
                ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(hashSet, 10));
                Iterator recordIterator = hashSet.iterator();
                while (recordIterator.hasNext()) {
                    EventRecord eventRecord = (EventRecord) recordIterator.next();
                    String value = eventRecord.value;
                    RecordConverter converter = RecordConverters.DEFAULT;
                    // Values longer than 256 chars are cut to their first 256, so a 300-char value
                    // loses its last 44.
                    if (value.length() > 256) {
                        value = value.substring(0, 256);
                    }
                    arrayList.add(new EventEntry(eventRecord.id, eventRecord.variantId, value, eventRecord.key, eventRecord.version));
                }
                // Update and snapshot share one lock, so no other update from code locking the
                // store can land between them; a snapshot is sent only when update returns true.
                synchronized (((EventStore) sessionStore.eventStore)) {
                    if (((EventStore) sessionStore.eventStore).update(arrayList)) {
                        final List snapshot = ((EventStore) sessionStore.eventStore).snapshot();
                        ((ExecutorHandle) ((ExecutorProvider) sessionStore.executorProvider).executor).execute(new StateUpdate(5, sessionStore, snapshot));
                    }
                }
                Log.isLoggable("FirebaseCrashlytics", 3);
                return;
        }
    }
}
