package net.velmezo.shoof.data.model

/** The current and the new password, in that order. */
data class ChangePassword(
    val currentPassword: String,
    val newPassword: String
)
