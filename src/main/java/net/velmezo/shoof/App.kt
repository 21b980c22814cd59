package net.velmezo.shoof

import android.app.Application
import net.velmezo.shoof.session.SessionManager

/**
 * The Application: opens the app's preference stores once at start, before any screen reads them.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        SessionManager.with(this)
    }
}
