package net.velmezo.shoof

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewRootImpl
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import backend.Backend
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import java.time.Duration
import net.velmezo.shoof.data.model.Account
import net.velmezo.shoof.data.model.Token
import net.velmezo.shoof.utils.Status
import net.velmezo.shoof.viewmodel.AccountViewModel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.SessionPrefs

/** Starts screens as Android would and reads what they show. */
object Screen {

    /** The backend replacement, started once; the app's base-URL settings point at it. */
    val backend: Backend by lazy { Backend.start(0).also { pointAt(it) } }

    /** Points the app's base-URL settings at [server]. */
    fun pointAt(server: Backend) {
        System.setProperty("api.base.url", server.baseUrl())
        System.setProperty("match.base.url", server.matchBaseUrl())
    }

    /**
     * Launches the manifest's launcher activity and runs it until its intro has finished. The
     * settings are pointed at [backend] again: a test class in another Robolectric sandbox has
     * its own Screen and backend, and the system properties are shared.
     */
    fun launch(): MainActivity {
        pointAt(backend)
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, intent).setup().get() as MainActivity
        // The window manager tells a resumed window that it is visible; Robolectric doesn't.
        (activity.window.decorView.parent as ViewRootImpl).dispatchAppVisibility(true)
        idleUntil { activity.binding.mainContainer.visibility == View.VISIBLE }
        return activity
    }

    /** Signs the demo account in through the app's own view model and session store. */
    fun signIn(activity: MainActivity) {
        val account = ViewModelProvider(activity)[AccountViewModel::class.java]
        account.getAccount(Account(email = "demo@example.com", password = "demo1234"))
        idleUntil { account.tokenState.value.status == Status.SUCCESS }
        SessionPrefs.saveToken(account.tokenState.value.data as Token)
        SessionPrefs.setTokenSet(true)
    }

    /** Follows [action] of the main graph and returns the screen it opens, once that screen is current. */
    inline fun <reified T : Fragment> open(activity: MainActivity, action: Int, args: Bundle? = null): T {
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        host.navController.navigate(action, args)
        idleUntil { host.childFragmentManager.primaryNavigationFragment is T }
        return host.childFragmentManager.primaryNavigationFragment as T
    }

    /** Runs the main looper, letting background work post back, until [done] or 10 s. */
    fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** The visible views, one a line, indented by depth, with their ids and texts. */
    fun describe(view: View, depth: Int = 0, out: StringBuilder = StringBuilder()): String {
        if (view.visibility != View.VISIBLE) return out.toString()
        val id = if (view.id > 0) runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        val text = when (view) {
            is TextView -> " \"${view.text}\""
            is BottomNavigationView -> (0 until view.menu.size()).joinToString(", ", " [", "]") {
                val item = view.menu.getItem(it)
                (if (item.isChecked) "*" else "") + item.title
            }
            else -> ""
        }
        out.append("  ".repeat(depth)).append(view.javaClass.simpleName).append(id).append(text).append('\n')
        if (view is ViewGroup && view !is BottomNavigationView) {
            for (i in 0 until view.childCount) describe(view.getChildAt(i), depth + 1, out)
        }
        return out.toString()
    }

    /** Draws the activity's window into a PNG file. */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
