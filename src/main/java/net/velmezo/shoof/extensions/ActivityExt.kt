/*
 * Provides extension functions that close the soft keyboard, put the window into an immersive
 * layout, rewrite the content view's insets and play a shake-and-settle animation on a button.
 * Closing the keyboard goes from the Fragment variant through its host Activity, which first
 * clears focus from the content view and then asks the InputMethodManager to hide input for the
 * decor view's window. The button animation starts two animators together and delays the second by
 * the first one's duration. The button stays unclickable until the second animator ends.
 */
package net.velmezo.shoof.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import net.velmezo.shoof.R

/**
 * Acts only while the fragment has a view. The host activity may still be null, and the nullable
 * Activity receiver below then does nothing.
 */
fun Fragment.hideKeyboard() {
    view?.let {
        activity.hideKeyboard()
    }
}

fun Activity?.hideKeyboard() {
    // Focus is cleared before the keyboard is hidden. With a null activity or no content view, the
    // safe-call chain stops here.
    this?.findViewById<View>(android.R.id.content)?.clearFocus()

    if (this != null) {
        if (window != null) {
            window.decorView
            val inputMethodManager =
                    getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                    window.decorView.windowToken,
                    0
            )
        }
    }
}


fun Activity.setFullScreen() {

    window.decorView.apply {
        // The layout flags let content draw under both system bars, but only the navigation bar is
        // hidden. With the non-sticky IMMERSIVE flag, a user swipe brings it back and clears the
        // hide flag.
        systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }
}

/**
 * Replaces the insets of the content view so that the system gesture insets
 * match the system bar insets.
 */
fun Activity.resolveSystemGestureConflict() {
    val rootView = findViewById<View>(android.R.id.content)
    // The returned insets come from an empty builder, so the content view's children see only
    // system bar and system gesture insets. Other types, such as IME insets, stay unset.
    ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, insets ->
        val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val builder = WindowInsetsCompat.Builder()
        builder.setInsets(WindowInsetsCompat.Type.systemBars(), systemBarInsets)
        builder.setInsets(WindowInsetsCompat.Type.systemGestures(), systemBarInsets)
        builder.build()
    }
}

fun Button.loginShakeAnimation() {
    isClickable = false
    try {
        val shakeDuration = resources.getInteger(R.integer.login_button_fail_shake_duration).toLong()
        val resetDuration = resources.getInteger(R.integer.login_button_fail_reset_duration).toLong()
        // The ten keyframes are spread evenly over the shake duration, so a 450 ms shake gives
        // nine 50 ms steps. The swing shrinks from 25 to 15 to 6 pixels and ends at 0, where the
        // button started.
        val propertyShakeTranslateX =
            PropertyValuesHolder.ofFloat(
                View.TRANSLATION_X,
                0.0f,
                25f,
                -25f,
                25f,
                -25f,
                15f,
                -15f,
                6f,
                -6f,
                0.0f
            )
        val propertyShowScaleUpX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.1f)
        val propertyShowScaleUpY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.1f)
        val showScaleUp = ObjectAnimator.ofPropertyValuesHolder(
            this,
            propertyShakeTranslateX,
            propertyShowScaleUpX,
            propertyShowScaleUpY
        )
        showScaleUp.duration = shakeDuration
        showScaleUp.start()
        val responseAnimSet = AnimatorSet()
        //resetting the scale after the shake
        responseAnimSet.playTogether(
            ObjectAnimator.ofFloat(this, "scaleX", 1f),
            ObjectAnimator.ofFloat(this, "scaleY", 1f)
        )
        responseAnimSet.interpolator = DecelerateInterpolator()
        responseAnimSet.duration = resetDuration
        // Both animators start at once, so this delay makes the reset begin as the shake and the
        // 1.1 scale-up finish. With a 450 ms shake and a 200 ms reset, clicks stay off for 650 ms.
        responseAnimSet.startDelay = shakeDuration
        responseAnimSet.addListener(object : AnimatorListenerAdapter() {
            // onAnimationEnd also runs after a cancel, so a cancelled reset still makes the button
            // clickable again.
            override fun onAnimationEnd(animation: Animator) {
                isClickable = true
            }
        })
        responseAnimSet.start()
    } catch (e: Exception) {
        isClickable = true
    }
}

fun firebaseCrash(e:Exception){

}
fun logDebug(TAG:String,message:String?){

}
fun logError(TAG:String,message:String?){

}
fun logInfo(TAG:String,message:String?){

}
fun logWarning(TAG:String,message:String?){

}
