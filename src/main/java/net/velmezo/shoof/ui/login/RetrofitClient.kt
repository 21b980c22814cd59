package net.velmezo.shoof.ui.login

import unnamed.SessionPrefs

/** The client's session as the log-in screen reads it. */
object RetrofitClient {
    /** True once a token is stored and this device is registered. */
    val isLogin: Boolean get() = SessionPrefs.isLoggedIn()
}
