/*
 * Checks the e-mail and password fields before they are used, each returning either Valid or the
 * string resource to show.
 */
package net.velmezo.shoof.ui.login

import androidx.annotation.StringRes
import net.velmezo.shoof.R
import unnamed.Validations
import unnamed.isEmail

/** The check of one input field; [Invalid] names the message to show. */
sealed class ValidationResult {
    object Valid : ValidationResult()
    /**
     * messageRes must be a string resource id, since the screen shows it as text.
     */
    data class Invalid(@StringRes val messageRes: Int) : ValidationResult()
}

/**
 * Empty input is tested first, so a blank field reports "requested" rather than the format error.
 */
fun val_Email(email: String): ValidationResult = when {
    email.isEmpty() -> ValidationResult.Invalid(R.string.requested)
    !email.isEmail() -> ValidationResult.Invalid(R.string.email_error)
    else -> ValidationResult.Valid
}

/**
 * The same order applies here: the empty case comes before the Validations rule.
 */
fun val_Password(password: String): ValidationResult = when {
    password.isEmpty() -> ValidationResult.Invalid(R.string.requested)
    !Validations.isPasswordValid(password) -> ValidationResult.Invalid(R.string.pwd_error)
    else -> ValidationResult.Valid
}
