/*
 * Turns an incoming push message into a system notification. onPushNotificationReceived passes the
 * title, body and data map to showNotification, which builds the tap target, optionally loads an
 * image, makes sure the channel exists on Android 8 and later, and posts the notification. A tap
 * opens MainActivity by default; a non-empty "payload" entry is parsed as JSON into a VideoPlay
 * and opens PlayerActivity with its parent stack instead. mNotificationId is state shared across
 * pushes, serving as both the player pending intent's request code and the notification id.
 */
package net.velmezo.shoof.services

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import com.bumptech.glide.Glide
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.microsoft.windowsazure.messaging.notificationhubs.NotificationListener
import net.velmezo.shoof.MainActivity
import net.velmezo.shoof.PlayerActivity
import net.velmezo.shoof.R
import net.velmezo.shoof.data.model.VideoPlay

class HubsNotificationListener : NotificationListener {

    companion object {
        private const val TAG = "HubsNotificationListener"
    }

    /**
     * Starts at 0 for each listener instance: the first push is posted with id 0 and the next with
     * 1, so a new push does not replace the previous notification.
     */
    private var mNotificationId = 0

    override fun onPushNotificationReceived(context: Context?, message: RemoteMessage?) {
        try {

            showNotification(
                context = context,
                title = message?.notification?.title,
                body = message?.notification?.body,
                data = message?.data
            )


        } catch (e: Exception) {

        }
    }

    /**
     * Every exception inside is caught and logged, so a failure at any step means no notification
     * for that push.
     */
    private fun showNotification(
        context: Context?,
        title: String?,
        body: String?,
        data: Map<String, String>?
    ) {
        try {

            // Handler Deep Linking
            val mainIntent = Intent(context, MainActivity::class.java)
            // CLEAR_TASK together with NEW_TASK starts MainActivity in a fresh task, discarding
            // activities already in it.
            mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            // FLAG_ONE_SHOT lets this pending intent fire only once; its request code is 0 for
            // every push.
            var mainPendingIntent: PendingIntent? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    context, 0, mainIntent,
                    PendingIntent.FLAG_ONE_SHOT or
                            PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    context, 0, mainIntent,
                    PendingIntent.FLAG_ONE_SHOT or
                            PendingIntent.FLAG_IMMUTABLE
                )
            }

            val payload = data?.get("payload")
            // Only a present, non-empty payload changes the tap target; JSON that Gson cannot
            // parse throws and ends the whole method through the catch.
            if (payload.isNullOrEmpty().not()) {
                val playData = Gson().fromJson(payload, VideoPlay::class.java)

                val playerIntent =
                    Intent(
                        context,
                        PlayerActivity::class.java
                    )
                // SINGLE_TOP hands the new intent to a PlayerActivity already on top instead of
                // creating another one.
                playerIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_NEW_TASK
                playerIntent.putExtra("liveData", playData)
                mainPendingIntent = context?.let {
                    TaskStackBuilder
                        .create(it)
                        .run {
                            addNextIntentWithParentStack(playerIntent)

                            // The notification's own id as request code keeps UPDATE_CURRENT
                            // from giving an earlier pending player intent a newer push's extras.
                            getPendingIntent(
                                mNotificationId,
                                PendingIntent.FLAG_UPDATE_CURRENT
                                        or PendingIntent.FLAG_IMMUTABLE
                            )
                        }
                }

            }

            // A null context makes this cast throw, so the catch logs it and nothing is posted.
            val notificationManager =
                context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val sound: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            val channelId: String =
                context.getString(R.string.channel_id)
            val channelName = context.getString(R.string.channel_name)
            // AutoCancel removes the notification when it is tapped; on Android 8 and later, the
            // channel's settings replace the sound, vibration and priority given here.
            val notificationBuilder: NotificationCompat.Builder =
                NotificationCompat.Builder(context, channelId)

                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setOnlyAlertOnce(true)
                    .setSound(sound)
                    .setShowWhen(true)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                    .setVibrate(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContentIntent(mainPendingIntent)

            val image = data?.get("image")
            if (image.isNullOrEmpty().not()) {
                // submit().get() blocks the current thread until Glide has downloaded and decoded
                // the image, and a load failure throws.
                val imageBitmap = Glide.with(context).asBitmap().load(image).submit().get()
                // BigPictureStyle replaces the BigTextStyle set above, and the null bigLargeIcon
                // hides the large icon while the notification is expanded.
                notificationBuilder
                    .setLargeIcon(imageBitmap)
                    .setStyle(
                        NotificationCompat.BigPictureStyle()
                            .bigPicture(imageBitmap)
                            .bigLargeIcon(null as Bitmap?)
                    )
            }

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setupNotificationChannels(channelId, channelName, notificationManager)
            }
            val notification: Notification = notificationBuilder.build()
            // The post-increment posts with the current id, the same value used as the request
            // code above, and then advances it for the next push.
            notificationManager.notify(mNotificationId++, notification)

        } catch (e: Exception) {
            Log.e(TAG, "Failed to show notification", e)
        }
    }

    /**
     * Registers a high-importance channel with lights, badge and the builder's vibration pattern;
     * exceptions here are swallowed and posting still goes ahead.
     */
    @TargetApi(26)
    private fun setupNotificationChannels(
        channelId: String,
        channelName: String,
        notificationManager: NotificationManager
    ) {
        try {

            val adminChannelName = channelName
            val adminChannel: NotificationChannel = NotificationChannel(
                channelId,
                adminChannelName,
                NotificationManager.IMPORTANCE_HIGH
            )
            adminChannel.enableLights(true)
            adminChannel.enableVibration(true)
            adminChannel.vibrationPattern =
                longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            adminChannel.setShowBadge(true)
            notificationManager.createNotificationChannel(adminChannel)

        } catch (e: Exception) {

        }
    }

}
