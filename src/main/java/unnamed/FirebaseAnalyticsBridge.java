/*
 * Forwards push-notification received and opened events to Firebase Analytics by reflection, so
 * the analytics class is only needed at run time. Each event first checks the Firebase-analytics
 * flag in the app config. It then fetches the analytics singleton through getAnalyticsInstance,
 * looks up logEvent on analyticsClass, and invokes it with a bundle of source, medium,
 * notification id and campaign. Failures in the reflective calls are printed and swallowed, so a
 * failed log does not reach the caller.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicLong;

public final class FirebaseAnalyticsBridge implements OneSignalBridge {
    public static final FirebaseLogHelper helper = new FirebaseLogHelper(null);
    public final ConfigModule analyticsEnabledProvider;
    /**
     * Shared by every instance and read with no null check; a null value makes each logging
     * attempt fail inside the catch blocks, so nothing is logged.
     */
    public static Class analyticsClass;
    /**
     * Set only after a successful getInstance call; a failed lookup leaves it null, so the next
     * event retries.
     */
    public Object cachedInstance;
    public final AppContextProvider contextProvider;
    /**
     * Created lazily on the first logged received event, and holds the wall-clock time of the
     * latest one.
     */
    public AtomicLong lastReceivedTime;
    public AtomicLong lastOpenedTime;

    public FirebaseAnalyticsBridge(AppContextProvider contextProvider, ConfigModule analyticsEnabledProvider, Analytics analytics) {
        contextProvider.getClass();
        analyticsEnabledProvider.getClass();
        analytics.getClass();
        this.contextProvider = contextProvider;
        this.analyticsEnabledProvider = analyticsEnabledProvider;
    }

    @Override
    public final void onNotificationReceived(String notificationId, String campaign) {
        // A null id throws here, before the config check, because getClass serves as the null
        // check.
        notificationId.getClass();
        if (!((AppConfig) analyticsEnabledProvider.getConfig()).getFirebaseAnalytics()) {
            return;
        }
        try {
            Object analyticsInstance = getAnalyticsInstance();
            FirebaseLogHelper firebaseLogHelper = helper;
            Class analyticsCls = analyticsClass;
            firebaseLogHelper.getClass();
            Method logEventMethod = FirebaseLogHelper.getLogEventMethod(analyticsCls);
            Bundle bundle = new Bundle();
            bundle.putString("source", "OneSignal");
            bundle.putString("medium", "notification");
            bundle.putString("notification_id", notificationId);
            bundle.putString("campaign", campaign);
            logEventMethod.getClass();
            logEventMethod.invoke(analyticsInstance, "os_notification_received", bundle);
            // Reached only when invoke returned normally, so the received time marks the last
            // successful log, unlike the opened time below.
            AtomicLong atomicLong = this.lastReceivedTime;
            if (atomicLong == null) {
                atomicLong = new AtomicLong();
                this.lastReceivedTime = atomicLong;
            }
            atomicLong.set(System.currentTimeMillis());
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public final void onNotificationOpened(String notificationId, String campaign) {
        notificationId.getClass();
        if (!((AppConfig) analyticsEnabledProvider.getConfig()).getFirebaseAnalytics()) {
            return;
        }
        // The opened time is stamped before the reflective call, so it updates even when logging
        // then fails.
        AtomicLong atomicLong = this.lastOpenedTime;
        if (atomicLong == null) {
            atomicLong = new AtomicLong();
            this.lastOpenedTime = atomicLong;
        }
        atomicLong.set(System.currentTimeMillis());
        try {
            Object analyticsInstance = getAnalyticsInstance();
            FirebaseLogHelper firebaseLogHelper = helper;
            Class analyticsCls = analyticsClass;
            firebaseLogHelper.getClass();
            Method logEventMethod = FirebaseLogHelper.getLogEventMethod(analyticsCls);
            Bundle bundle = new Bundle();
            bundle.putString("source", "OneSignal");
            bundle.putString("medium", "notification");
            bundle.putString("notification_id", notificationId);
            bundle.putString("campaign", campaign);
            logEventMethod.getClass();
            logEventMethod.invoke(analyticsInstance, "os_notification_opened", bundle);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public final Object getAnalyticsInstance() {
        Object obj = this.cachedInstance;
        if (obj != null) {
            return obj;
        }
        Class cls = analyticsClass;
        helper.getClass();
        // If getInstance is missing, the exception is printed and method stays null. The getClass
        // call below then throws inside the second try, which returns null.
        Method method = null;
        try {
            cls.getClass();
            method = cls.getMethod("getInstance", new Class[]{Context.class});
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        try {
            method.getClass();
            // contextProvider is cast to the concrete class
            // com.onesignal.core.internal.application.impl.a, and its field e is read as the
            // Context. Any other provider type throws ClassCastException, which is caught below.
            Context appContext = ((com.onesignal.core.internal.application.impl.a) contextProvider).e;
            appContext.getClass();
            Object invoke = method.invoke(null, new Object[]{appContext});
            this.cachedInstance = invoke;
            return invoke;
        } catch (Throwable th) {
            th.printStackTrace();
            return null;
        }
    }

    public static final class FirebaseLogHelper {
        public FirebaseLogHelper(ConstructorMarker marker) {
            this();
        }

        /**
         * Returns null when the class has no logEvent(String, Bundle); callers rely on their later
         * getClass check throwing inside their own try.
         */
        public static Method getLogEventMethod(Class cls) {
            Method method = null;
            try {
                cls.getClass();
                method = cls.getMethod("logEvent", new Class[]{String.class, Bundle.class});
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
            return method;
        }

        private FirebaseLogHelper() {
        }
    }
}
