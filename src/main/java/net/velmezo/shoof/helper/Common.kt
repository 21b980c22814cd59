/*
 * Opens a video URL in an external player picked by the system, using an ACTION_VIEW intent typed
 * video/mp4 and showing a loading overlay meanwhile. For a non-empty URL, a background thread
 * makes one HTTP request without following redirects. On a 301, 302 or 303 it hands the player the
 * Location target instead. The intent is then started back on the UI thread. The overlay is
 * created on first use and dismissed on both success and failure.
 */
package net.velmezo.shoof.helper

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import net.velmezo.loadingoverlay.LoadingAnimation
import net.velmezo.loadingoverlay.LoadingOverlay
import net.velmezo.shoof.R
import java.net.HttpURLConnection
import java.net.URL

class Common(private var context: Activity) {
    private val loadingOverlay by lazy {
        LoadingOverlay.with(context,LoadingAnimation(R.raw.yellow_dot,200))
    }
    fun nativeVideoPlayer(body: String?) {
        try {
            loadingOverlay.show()
            val intent = Intent(Intent.ACTION_VIEW)
            if (body.isNullOrEmpty()) {
                loadingOverlay.dismiss()
                intent.setDataAndType(
                    Uri.parse(body),
                    "video/mp4"
                )
                context.startActivity(intent)
                return
            }
            // URL throws MalformedURLException for text without a known protocol; the outer catch
            // then only dismisses the overlay.
            val mediaUrl = URL(body)
            // The request runs off the main thread, where Android forbids network I/O.
            Thread {
                try {
                    val urlConnection = mediaUrl.openConnection() as HttpURLConnection
                    // Limits only the connect phase to 5 seconds; no read timeout is set, so a
                    // stalled response can hold this thread.
                    urlConnection.connectTimeout = 5000
                    // With redirects off, a 3xx response stays visible and its Location can be
                    // read, e.g. a 302 gives the player the redirect target rather than the first
                    // URL.
                    urlConnection.instanceFollowRedirects = false
                    try {
                        // 301, 302 and 303 use the Location target; any other status uses the original URL.
                        when (urlConnection.responseCode) {
                            HttpURLConnection.HTTP_MOVED_PERM,
                            HttpURLConnection.HTTP_MOVED_TEMP,
                            HttpURLConnection.HTTP_SEE_OTHER -> intent.setDataAndType(
                                Uri.parse(urlConnection.getHeaderField("Location")),
                                "video/mp4"
                            )
                            else -> intent.setDataAndType(Uri.parse(body),"video/mp4")
                        }
                    } catch (ex: Exception) {
                        // On any failure, such as a connect timeout, the player still gets the
                        // original URL.
                        Firebase.crashlytics.recordException(ex)
                        intent.setDataAndType(Uri.parse(body),"video/mp4")
                        ex.printStackTrace()
                    } finally {
                        urlConnection.disconnect()
                    }
                    // The overlay and startActivity are touched only on the UI thread; if no app
                    // can handle the intent, the exception is swallowed after dismissing.
                    context.runOnUiThread {
                        try {
                            loadingOverlay.dismiss()
                            context.startActivity(intent)
                        } catch (e: Exception) {
                            loadingOverlay.dismiss()
                        }
                    }
                } catch (e: Exception) {
                    context.runOnUiThread { loadingOverlay.dismiss() }
                }
            }.start()
        } catch (e: Exception) {
            loadingOverlay.dismiss()
        }
    }
}
