/*
 * Stand-in for the Notification Hubs SDK's NotificationHub
 * (com.microsoft.windowsazure.messaging.notificationhubs.NotificationHub, not served by Maven
 * Central): it holds the listener the app registers and hands it each push message, as the SDK's
 * Firebase receiver does. It registers the device with no hub and contacts nothing.
 */
package com.microsoft.windowsazure.messaging.notificationhubs;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public final class NotificationHub {
    private static NotificationListener listener;

    private NotificationHub() {
    }

    public static void setListener(NotificationListener notificationListener) {
        listener = notificationListener;
    }

    /** What the SDK does with each push it receives: hands it to the registered listener. */
    public static void notifyListener(Context context, RemoteMessage message) {
        NotificationListener current = listener;
        if (current != null) {
            current.onPushNotificationReceived(context, message);
        }
    }
}
