package unnamed

/** Input rules of the log-in screens. */
object Validations {
    /** A password needs at least 8 characters (R.string.pwd_error). */
    fun isPasswordValid(password: String): Boolean = password.length >= 8
}
