/*
 * Takes over display of incoming OneSignal pushes that have a title or body: it builds its own
 * high-priority notification, posts it on the app's channel and suppresses the SDK's default one.
 * A tap opens MainActivity, or opens PlayerActivity when the additional data has a body key; in
 * that case the data is parsed into a VideoPlay and passed along. An image URL in the data is
 * fetched synchronously with Glide and shown as a big picture.
 */
package net.velmezo.shoof.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.onesignal.debug.LogLevel
import com.onesignal.debug.internal.logging.Logging
import com.onesignal.notifications.INotificationReceivedEvent
import com.onesignal.notifications.INotificationServiceExtension
import net.velmezo.shoof.MainActivity
import net.velmezo.shoof.PlayerActivity
import net.velmezo.shoof.R
import net.velmezo.shoof.data.model.VideoPlay

class NotificationOneSignalHandler : INotificationServiceExtension {
    /**
     * Counter shared across calls within this instance. It is the id passed to notify and the
     * request code of the player PendingIntent, and it grows by one per posted notification.
     */
    @JvmField
    var notificationId = 0

    /**
     * Builds and posts this app's own notification. If an exception reaches the outer catch after
     * the default display was prevented, the default notification is displayed instead.
     */
    override fun onNotificationReceived(event: INotificationReceivedEvent) {

        // Set right after preventDefault, so the catch re-displays the default notification only
        // once the SDK has been told not to show it. An exception before that leaves display to
        // the SDK.
        var defaultPrevented = false
        try {
            var launchIntent: Intent
            val appContext = event.context
            val payload = event.notification


            //Just stop if no title nor body
            if (payload.title.isNullOrEmpty() && payload.body.isNullOrEmpty()) return
            //Get notification manager
            val notifManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                    ?: return

            val additionalBundle = payload.additionalData
            var extraData: VideoPlay? = null
            var largeImageURL: String? = null

            launchIntent = Intent(appContext, MainActivity::class.java)
            launchIntent.setFlags(335577088)
            var intent: PendingIntent?
            // SDK_INT = 31 ->  Api.S:PendingIntent
            intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.getActivity(
                    appContext,
                    0,
                    launchIntent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                )
            else
                PendingIntent.getActivity(
                    appContext,
                    0,
                    launchIntent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                )


            // Only a body key in additionalData routes the tap to PlayerActivity. The whole
            // additionalData object, not just that key, is parsed by Gson, so VideoPlay's fields
            // are filled from its top-level keys.
            if (additionalBundle?.optString("body", null) != null) {
                val json = additionalBundle.toString()

                // Malformed JSON throws here, before preventDefault, so the catch skips display().
                extraData = Gson().fromJson(
                    json,
                    TypeToken.get(VideoPlay::class.java)
                ) as VideoPlay
                launchIntent = Intent(appContext, PlayerActivity::class.java)

                launchIntent.setFlags(805306368)
                launchIntent.putExtra("liveData", extraData)
                val builder = TaskStackBuilder.create(appContext)
                builder.addNextIntentWithParentStack(launchIntent)
                // Using notificationId as the request code keeps each notification's PendingIntent
                // separate. With one shared code, FLAG_UPDATE_CURRENT would overwrite the liveData
                // extra of earlier notifications still on screen.
                intent = builder.getPendingIntent(
                    notificationId,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }
            //Take over the notification processing
            Logging.log(LogLevel.DEBUG, "NotificationReceivedEvent.preventDefault(false)", null)
            event.preventDefault()
            defaultPrevented = true
            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val mChannelId =
                appContext.getString(R.string.channel_id)
            val notif = NotificationCompat.Builder(appContext, mChannelId)
            notif.setSmallIcon(R.drawable.ic_notification)
            notif.setContentTitle(payload.title)
            notif.setContentText(payload.body)
            notif.setAutoCancel(true)
            // This only affects updates under the same id, and every post uses a new id, so each
            // notification still alerts.
            notif.setOnlyAlertOnce(true)
            notif.setSound(soundUri)
            notif.setShowWhen(true)
            val bigStyle = NotificationCompat.BigTextStyle()
            bigStyle.bigText(payload.body)
            notif.setStyle(
                bigStyle
            )
            // Alternating off and on durations in milliseconds, starting with a 100 ms wait. From
            // API 26 the channel's own settings decide sound, vibration and importance instead of
            // these builder calls.
            notif.setVibrate(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))
            notif.setPriority(NotificationCompat.PRIORITY_HIGH)
            notif.setContentIntent(intent)
            largeImageURL = payload.additionalData?.optString("image", null)
            //Sets the large-icon (right-hand side image fetched from the network)
            if (largeImageURL != null && largeImageURL.length != 0) {

                // A failed download throws into the outer catch, which drops this custom
                // notification and displays the default one instead.
                val largeIconBitmap = Glide.with(appContext)
                    .asBitmap()
                    .load(largeImageURL)
                    .submit().get()

                // Replaces the BigTextStyle set above, so an image notification shows the picture
                // rather than the full body when expanded.
                val picStyle = NotificationCompat.BigPictureStyle()
                picStyle.bigPicture(largeIconBitmap)
                // A null large icon in the expanded view keeps the picture from appearing twice.
                // The collapsed view still shows it as the large icon.
                picStyle.bigLargeIcon(null as Bitmap?)

                notif.setLargeIcon(largeIconBitmap)
                notif.setStyle(
                    picStyle
                )
            }
            val mName = appContext.getString(R.string.channel_name)
            // Channels exist from API 26. Creating a channel whose id already exists does not
            // reset its importance, lights or vibration, so these values only take effect on first
            // creation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    val importance = NotificationManager.IMPORTANCE_HIGH
                    val mChannel =
                        NotificationChannel(mChannelId, mName, importance)
                    mChannel.enableLights(true)
                    mChannel.enableVibration(true)
                    mChannel.vibrationPattern =
                        longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
                    mChannel.setShowBadge(true)
                    notifManager.createNotificationChannel(mChannel)
                } catch (e: Exception) {

                }
            }
            // Posts under the current id and then increments it, so three pushes get ids 0, 1 and
            // 2 and none replaces another.
            notifManager.notify(notificationId++, notif.build())
        } catch (e: Exception) {
            e.message
            if (defaultPrevented) event.notification.display()
        }
    }
}
