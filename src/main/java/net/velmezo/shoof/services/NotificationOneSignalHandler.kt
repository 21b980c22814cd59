package net.velmezo.shoof.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.graphics.drawable.IconCompat
import com.bumptech.glide.Glide
import net.velmezo.shoof.MainActivity
import net.velmezo.shoof.PlayerActivity
import net.velmezo.shoof.R
import net.velmezo.shoof.data.model.VideoPlay
import unnamed.fw3
import unnamed.jd2
import unnamed.js3
import unnamed.ks3
import unnamed.ls3
import unnamed.ly5
import unnamed.od2
import unnamed.u53
import unnamed.x22
import unnamed.x43
import unnamed.xe5

class NotificationOneSignalHandler : od2 {
    @JvmField
    var notificationId = 0

    /**
     * Builds and posts this app's own notification. Any exception is swallowed by the outer catch,
     * so a failure shows nothing.
     */
    override fun onNotificationReceived(event: jd2) {

        try {
            var launchIntent: Intent
            // The cast throws for any other event type, and the outer catch then drops the
            // notification.
            val appContext = (event as fw3).a
            val payload = event.b


            //Just stop if no title nor body
            if (payload.g.isNullOrEmpty() && payload.h.isNullOrEmpty()) return
            //Get notification manager
            val notifManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                    ?: return

            val additionalBundle = payload.i
            var extraData: VideoPlay? = null
            var largeImageURL: String? = null

            // MainActivity is the default target. It is replaced by PlayerActivity below when the
            // extra data carries a body key.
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


            // A body key marks a video payload. The whole extra data is parsed as VideoPlay and
            // passed to PlayerActivity as "liveData".
            if (additionalBundle?.optString("body", null) != null) {
                val json = additionalBundle.toString()

                extraData = x22().a(
                    json,
                    ly5(VideoPlay::class.java)
                ) as VideoPlay
                launchIntent = Intent(appContext, PlayerActivity::class.java)

                launchIntent.setFlags(805306368)
                launchIntent.putExtra("liveData", extraData)
                val builder = xe5(appContext)
                builder.a(launchIntent)
                intent = builder.c()
            }
            //Take over the notification processing
            u53.b(x43.DEBUG, "NotificationReceivedEvent.preventDefault(false)", null)
            event.c = true
            val soundUri = RingtoneManager.getDefaultUri(2)
            val mChannelId =
                appContext.getString(R.string.channel_id)
            val notif = ls3(appContext, mChannelId)
            val notificationObject = notif.A
            notificationObject.icon = R.drawable.ic_notification
            notif.e = ls3.b(payload.g)
            notif.f = ls3.b(payload.h)
            notif.e(16, true)
            notif.e(8, true)
            notif.g(soundUri)
            notif.k = true
            val bigStyle = ks3(0)
            bigStyle.b = ls3.b(payload.h)
            notif.h(
                bigStyle
            )
            // Kept equal to the channel's pattern below. Before API O only this per-notification
            // pattern applies.
            notificationObject.vibrate =
                longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            notif.j = 1
            notif.g = intent
            // The image URL comes from the same extra data. An empty string counts as no image.
            largeImageURL = payload.i?.optString("image", null)
            //Sets the large-icon (right-hand side image fetched from the network)
            if (largeImageURL != null && largeImageURL.length != 0) {

                // A failed download throws into the outer catch, which drops the whole
                // notification, not just the image.
                val largeIconBitmap = Glide.with(appContext)
                    .asBitmap()
                    .L(largeImageURL)
                    .M().get()

                val picStyle = js3()
                picStyle.a = largeIconBitmap?.let { IconCompat.c(it) }
                picStyle.b = null
                picStyle.c = true

                notif.f(largeIconBitmap)
                notif.h(
                    picStyle
                )
            }
            val mName = appContext.getString(R.string.channel_name)
            // Channels only exist from API O. Calling this again for an existing id does not reset
            // settings the user has changed.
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
            // The id increases with each post, so no notification replaces an earlier one. It
            // restarts at 0 for each new handler instance.
            notifManager.notify(notificationId++, notif.a())
        } catch (e: Exception) {
            e.message
        }
    }
}
