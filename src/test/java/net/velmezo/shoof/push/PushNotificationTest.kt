/*
 * Drives both push paths: Notification Hubs through NotificationHub.notifyListener with a
 * RemoteMessage built from a Bundle, and OneSignal through the extension class named in the
 * manifest. The OneSignal extension is fed an event faked with an anonymous object and a dynamic
 * proxy. Each test sends three pushes in order (video 7, video 9, then no payload) and expects the
 * first posted under id 0 and the one without a payload under id 2. tap sends a notification's
 * content intent and returns the activity left on top: PlayerActivity with video 7 for id 0, and
 * MainActivity for id 2.
 */
package net.velmezo.shoof.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.microsoft.windowsazure.messaging.notificationhubs.NotificationHub
import com.onesignal.common.AndroidUtils
import com.onesignal.notifications.IDisplayableMutableNotification
import com.onesignal.notifications.INotificationReceivedEvent
import com.onesignal.notifications.INotificationServiceExtension
import java.lang.reflect.Proxy
import net.velmezo.shoof.MainActivity
import net.velmezo.shoof.PlayerActivity
import net.velmezo.shoof.R
import net.velmezo.shoof.data.model.VideoPlay
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push posts the app's own notification; its tap opens the video or the app. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * assertOpensVideo checks for id 7, the id in this payload. The same string is the Hubs
     * payload value and, once parsed, the OneSignal additional data.
     */
    private val video = """{"id":7,"body":"http://127.0.0.1/media/vod/video-7.m3u8","title":"Derby night"}"""
    /** A later push's video: the earlier notification still opens its own. */
    private val laterVideo = video.replace("\"id\":7", "\"id\":9")

    /** The posted notification [id] and the activity its tap puts on top (parents start beneath it). */
    private fun tap(id: Int): Pair<Notification, Intent> {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).getNotification(id)
        notification.contentIntent.send()
        // Robolectric hands back the started activities last first.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        // first() throws when the tap started no activity, so the test fails here in that case.
        return notification to started.first()
    }

    private fun assertOpensVideo(started: Intent) {
        assertEquals(PlayerActivity::class.java.name, started.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals(7, started.getParcelableExtra<VideoPlay>("liveData")!!.id)
    }

    @Test
    fun hubsPushOpensItsVideoOrTheApp() {
        // What Firebase hands the Notification Hubs receiver: notification keys and data keys.
        fun push(data: Map<String, String>) = RemoteMessage(Bundle().apply {
            // In Firebase's bundle format, gcm.n.e set to "1" marks a notification message, so the
            // title and body keys below are read as its notification part.
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Derby night")
            putString("gcm.n.body", "Kick-off in ten minutes")
            data.forEach { (k, v) -> putString(k, v) }
        })
        NotificationHub.notifyListener(app, push(mapOf("payload" to video)))
        NotificationHub.notifyListener(app, push(mapOf("payload" to laterVideo)))
        NotificationHub.notifyListener(app, push(emptyMap()))

        val (withVideo, opened) = tap(0)
        assertEquals("Derby night", withVideo.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals(app.getString(R.string.channel_id), withVideo.channelId)
        assertOpensVideo(opened)
        assertEquals(MainActivity::class.java.name, tap(2).second.component!!.className)
    }

    @Test
    fun oneSignalPushIsShownByTheAppAndOpensItsVideoOrTheApp() {
        // OneSignal creates the extension the manifest names and hands it each received push.
        val extension = Class.forName(AndroidUtils.getManifestMeta(app, "com.onesignal.NotificationServiceExtension")!!)
            .getDeclaredConstructor().newInstance() as INotificationServiceExtension
        // Counts calls to either preventDefault overload. The assertion of 3 below expects one
        // call per push, each one suppressing OneSignal's own display.
        var prevented = 0
        fun push(data: JSONObject?) = object : INotificationReceivedEvent {
            override val context: Context = app
            // Only these three getters give a value, and every other method returns null. A Proxy
            // turns that null into a NullPointerException for primitive return types, so the
            // extension may call no other method that returns a primitive.
            override val notification = Proxy.newProxyInstance(javaClass.classLoader,
                arrayOf(IDisplayableMutableNotification::class.java)) { _, method, _ ->
                when (method.name) {
                    "getTitle" -> "Derby night"
                    "getBody" -> "Kick-off in ten minutes"
                    "getAdditionalData" -> data
                    else -> null
                }
            } as IDisplayableMutableNotification
            override fun preventDefault() { prevented++ }
            override fun preventDefault(discard: Boolean) { prevented++ }
        }
        extension.onNotificationReceived(push(JSONObject(video)))
        extension.onNotificationReceived(push(JSONObject(laterVideo)))
        extension.onNotificationReceived(push(null))

        assertEquals(3, prevented)
        val (withVideo, opened) = tap(0)
        assertEquals("Kick-off in ten minutes", withVideo.extras.getString(NotificationCompat.EXTRA_TEXT))
        assertOpensVideo(opened)
        assertEquals(MainActivity::class.java.name, tap(2).second.component!!.className)
    }
}
