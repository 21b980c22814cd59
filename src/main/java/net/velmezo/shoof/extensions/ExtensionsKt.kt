/*
 * Extension helpers for view visibility, RecyclerView and SwipeRefreshLayout setup, styled
 * Snackbars, a Google sign-in client, device naming and Mux playback metadata. Most of them change
 * the receiver in place and return nothing, while getGoogleSignInClient and muxPlayBack build a
 * new object and return it to the caller. The plain View visibility helpers and the
 * ShimmerFrameLayout helpers share names, so the one that runs depends on the static type of the
 * receiver.
 */
package net.velmezo.shoof.extensions

import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.snackbar.Snackbar
import com.mux.stats.sdk.core.model.CustomData
import com.mux.stats.sdk.core.model.CustomerData
import com.mux.stats.sdk.core.model.CustomerVideoData
import com.mux.stats.sdk.core.model.CustomerViewData
import com.mux.stats.sdk.core.model.CustomerViewerData
import java.util.UUID
import net.velmezo.shoof.R

/**
 * Builds white with the receiver as its opacity. The fraction is scaled to 0..255, clamped, and
 * shifted into the alpha byte, then 0xffffff fills red, green and blue. For 0.5f, 127 shl 24 is
 * 0x7F000000, which gives 0x7FFFFFFF, and 1.0f gives 0xFFFFFFFF, which is -1 as an Int.
 */
fun Float.getColorWithAlpha(): Int {
    val a = Math.min(255, Math.max(0, (255 * this).toInt())) shl 24
    return a + 0xffffff
}

/**
 * Asks for an ID token for the client ID kept in string resources, along with the account's email
 * and profile.
 */
fun Context.getGoogleSignInClient(): GoogleSignInClient {
    val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestIdToken(getString(R.string.web_client_id))
        .requestEmail()
        .requestProfile()
        .build()

    return GoogleSignIn.getClient(this, gso)
}

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * The condition receives the view itself, so it can test the view's own state, and a false result
 * sets GONE rather than INVISIBLE.
 */
fun <T : View> T.showIf(condition: (view: T) -> Boolean) {
    if (condition(this)) {
        show()
    } else {
        hide()
    }
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * These overloads are chosen by static type, so calling show() or hide() on a reference typed as
 * View runs the plain View version and leaves the shimmer animation as it was.
 */
fun ShimmerFrameLayout.hide() {
    visibility = View.GONE
    stopShimmer()
}

fun ShimmerFrameLayout.invisible() {
    visibility = View.INVISIBLE
    stopShimmer()
}

fun ShimmerFrameLayout.show() {
    visibility = View.VISIBLE
    startShimmer()
}

/**
 * With a fixed size, adapter changes do not resize the RecyclerView, and with nested scrolling
 * turned off an enclosing scroll container does the scrolling. The layout manager is left
 * unchanged.
 */
fun RecyclerView.short_() {
    itemAnimator = DefaultItemAnimator()
    setHasFixedSize(true)
    isNestedScrollingEnabled = false
}

/**
 * Does the same setup as short_ and also installs the given layout manager.
 */
fun RecyclerView.orientation(mLayoutManager: RecyclerView.LayoutManager) {
    layoutManager = mLayoutManager
    itemAnimator = DefaultItemAnimator()
    setHasFixedSize(true)
    isNestedScrollingEnabled = false
}

fun SwipeRefreshLayout.color() {
    setColorSchemeColors(
        ContextCompat.getColor(
            context,
            R.color.colorPrimary
        ), ContextCompat.getColor(
            context,
            android.R.color.holo_blue_bright
        ), ContextCompat.getColor(
            context,
            android.R.color.holo_orange_light
        ), ContextCompat.getColor(
            context,
            android.R.color.holo_red_light
        )
    )
}

/**
 * Pins the Snackbar to the top of its container, pushed down by top pixels, and bgcolor is a color
 * resource ID, not a color value.
 */
fun View.snack(message: String, top: Int, bgcolor: Int, duration: Int = Snackbar.LENGTH_LONG) {
    val snackbar: Snackbar = Snackbar.make(this, message, duration)
    // Copying the current params into FrameLayout params is what lets gravity and a top margin be
    // applied.
    val params: FrameLayout.LayoutParams = FrameLayout.LayoutParams(snackbar.view.layoutParams)
    snackbar.setTextColor(ContextCompat.getColor(snackbar.context, R.color.white))
    snackbar.setBackgroundTint(ContextCompat.getColor(snackbar.context, bgcolor))
    snackbar.animationMode = Snackbar.ANIMATION_MODE_FADE
    params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
    params.setMargins(0, top, 0, 0)
    snackbar.view.layoutParams = params
    snackbar.view.setPadding(0, 0, 0, 0)
    val snackbarText = snackbar.view.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView
    snackbarText.textAlignment = View.TEXT_ALIGNMENT_CENTER
    snackbarText.textSize = 12f
    snackbar.show()
}

/**
 * A null or empty message shows nothing, and any exception thrown while building or showing the
 * Snackbar goes to firebaseCrash instead of propagating.
 */
fun View.snack(message: String?, mListener: () -> Unit) {
    try {
        if (!message.isNullOrEmpty()) {
            val snackbar = Snackbar.make(this, message, Snackbar.LENGTH_LONG)
            snackbar.setTextColor(ContextCompat.getColor(snackbar.context, R.color.white))
            snackbar.setBackgroundTint(ContextCompat.getColor(snackbar.context, R.color.colorAccent))

            snackbar.animationMode = Snackbar.ANIMATION_MODE_FADE

            (snackbar.view.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView).textSize = 11f
            (snackbar.view.findViewById<View>(com.google.android.material.R.id.snackbar_action) as TextView).textSize = 11f
            snackbar.setActionTextColor(ContextCompat.getColor(snackbar.context, R.color.black))
            // Tapping the action runs the listener first and only then dismisses the Snackbar.
            snackbar.setAction(snackbar.context.getString(R.string.bt_retry)) {
                mListener()
                snackbar.dismiss()
            }
            // Anchors the Snackbar to a bottom_nav view searched for inside this view's hierarchy.
            snackbar.setAnchorView(this.findViewById<View>(R.id.bottom_nav))
            snackbar.show()
        }
    } catch (e: Exception) {
        firebaseCrash(e)
    }
}

/**
 * Capitalises only the first letter of the manufacturer and leaves it out when the model already
 * starts with it, ignoring case. For example, "acme" with model "X1" gives "Acme X1", and model
 * "ACME X1" is returned unchanged.
 */
fun getDeviceName(): String? {
    val manufacturer = Build.MANUFACTURER.replaceFirstChar { it.uppercase() }
    val model = Build.MODEL
    return if (model.startsWith(manufacturer, ignoreCase = true)) {
        model
    } else "$manufacturer $model"
}

/**
 * Null arguments turn into the text "null" through toString(), and each call makes a new random
 * view session ID, so each playback view needs its own call.
 */
fun muxPlayBack(
    videoUrl: String?,
    title: String,
    userId: String?,
    videoid: String?,
    deviceCat: String,
    channel_name: String? = null,
    maincat: String? = null,
    isVideoIsLive: Boolean = false
): CustomerData {
    val customerData = CustomerData()

    val customerVideoData = CustomerVideoData()

    customerVideoData.videoId = videoid.toString()
    customerVideoData.videoTitle = title
    customerVideoData.videoSourceUrl = videoUrl.toString()
    customerVideoData.videoIsLive = isVideoIsLive

    customerData.customerVideoData = customerVideoData
    val customerViewData = CustomerViewData()

    customerViewData.viewSessionId = UUID.randomUUID().toString()

    customerData.customerViewData = customerViewData

    // The player data object is taken from customerData rather than created here, so the fields
    // set below end up in customerData.
    val customerPlayerData = customerData.customerPlayerData

    customerPlayerData.viewerUserId = userId.toString()
    customerPlayerData.playerName = "Android player"

    val customerViewerData = CustomerViewerData()

    customerViewerData.muxViewerDeviceName = Build.MODEL
    customerViewerData.muxViewerDeviceCategory = deviceCat
    customerViewerData.muxViewerDeviceManufacturer = Build.MANUFACTURER
    customerViewerData.muxViewerOsVersion = Build.VERSION.SDK_INT.toString() + " v.2.5.21"

    customerData.customerViewerData = customerViewerData

    val customData = CustomData()
    customData.customData1 = userId.toString()
    customData.customData2 = "exoplayer"
    customData.customData3 = channel_name.toString()
    customData.customData4 = maincat.toString()

    customerData.customData = customData



    return customerData
}
