/*
 * Stand-in for the Notification Hubs SDK's NotificationListener
 * (com.microsoft.windowsazure.messaging.notificationhubs.NotificationListener, not served by Maven
 * Central): the callback the app registers to be handed each push message.
 */
package com.microsoft.windowsazure.messaging.notificationhubs;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public interface NotificationListener {
    void onPushNotificationReceived(Context context, RemoteMessage message);
}
