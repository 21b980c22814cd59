package unnamed

import android.graphics.drawable.Drawable

/**
 * What the password screen shows after a log-in attempt: whether its buttons are shown
 * ([device]), the password field's end icon, the submit button's background and state, and the
 * message for a failed attempt.
 */
data class PasswordProduct(
    val device: ButtonsState?,
    val error: Drawable?,
    val button: Drawable?,
    val isEnabled: Boolean,
    val e: String?
)

/** The visibility of the password screen's buttons. */
data class ButtonsState(val visibility: Int)
