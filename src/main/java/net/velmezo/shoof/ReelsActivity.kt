/*
 * Hosts one ReelsFragment in a full-screen window and keeps the activity in the saved language.
 * attachBaseContext applies the locale stored in SessionPrefs, then onCreate runs initActivity,
 * which inflates the container, hides the system bars and adds the fragment with the intent's
 * reelId on first creation only. onResume and onConfigurationChanged reapply the locale, and each
 * regained window focus hides the bars again. A lazily built ActivityComponentManager backs
 * generatedComponent, the view model factory and the saved-state holder, whose extras are set
 * after creation and which is cleared on destroy.
 */
package net.velmezo.shoof

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.activity.enableEdgeToEdge
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.util.Locale
import net.velmezo.shoof.databinding.ActivityReelsBinding
import net.velmezo.shoof.extensions.hideKeyboard
import net.velmezo.shoof.helper.LanguageHelper
import net.velmezo.shoof.utils.ContextUtils
import unnamed.BaseActivity
import unnamed.ReelsFragment
import unnamed.SessionPrefs

class ReelsActivity : BaseActivity(), GeneratedComponentManagerHolder {
    /**
     * Volatile so that a thread reading it outside the lock in componentManager sees a fully
     * constructed manager.
     */
    @Volatile
    @JvmField
    var activityComponentManager: ActivityComponentManager? = null

    @JvmField
    val componentManagerLock = Any()

    @JvmField
    var injected = false

    init {
        // The component is ready once the context is: nothing here is injected, so this only
        // records it.
        addOnContextAvailableListener { injected = true }
    }

    // Lazily creates the component manager with double-checked locking
    override fun componentManager(): ActivityComponentManager {
        // The unlocked check keeps later calls from taking the lock; the second check inside the
        // lock stops two threads that both saw null from creating two managers.
        if (activityComponentManager == null) {
            synchronized(componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = ActivityComponentManager(this)
                }
            }
        }
        // Assigned above or on an earlier call, and never set back to null in this class.
        return activityComponentManager!!
    }

    /**
     * Called from onCreate, and calls super.onCreate itself, so onCreate must not call it again;
     * the night mode is set before that call.
     */
    fun initActivity(savedInstanceState: Bundle?) {
        delegate.localNightMode = 1
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // The layout root must be a FragmentContainerView, or the cast below throws.
        val view: View? = layoutInflater.inflate(R.layout.activity_reels, null, false)
        if (view != null) {
            val container = view as FragmentContainerView
            ActivityReelsBinding.bind(container)
            setContentView(container)
            // Full-screen: hide the system bars
            val currentWindow: Window = window
            val decorView: View = window.decorView
            // The insets controller matching the running API level.
            val controller = WindowCompat.getInsetsController(currentWindow, decorView)
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.hide(WindowInsetsCompat.Type.systemBars())

            // On recreation the fragment manager restores the existing fragment, so replacing it
            // here would discard the restored one.
            if (savedInstanceState == null) {
                val transaction = supportFragmentManager.beginTransaction()
                val fragment = ReelsFragment()
                fragment.arguments = Bundle().apply {
                    // A missing extra becomes an empty string, so the fragment always receives a
                    // non-null reelId.
                    putString("reelId", intent.getStringExtra("reelId") ?: "")
                }
                transaction.replace(R.id.reels_fragment_container, fragment, null)
                transaction.commit()
            }
            return
        }
        // Reached only when inflate returns null.
        throw NullPointerException("rootView")
    }

    /**
     * Copies the configuration of the LanguageHelper-wrapped base context onto this activity's
     * resources, so later lookups use its locale; called from onResume and onConfigurationChanged.
     */
    fun applyLocaleConfiguration() {
        val baseContext: Context = baseContext
        val context = LanguageHelper.wrap(baseContext)
        resources.updateConfiguration(
            context.resources.configuration,
            context.resources.displayMetrics
        )
    }

    /**
     * SessionPrefs.init must run before getPreferences; with no saved language the locale is
     * Locale("ar").
     */
    override fun attachBaseContext(newBase: Context) {
        SessionPrefs.init(newBase)
        super.attachBaseContext(
            ContextUtils.updateLocale(
                newBase,
                Locale(SessionPrefs.getPreferences().getString("language", "ar").toString())
            )
        )
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        hideKeyboard()
        applyLocaleConfiguration()
        if (resources.getBoolean(R.bool.portrait_only)) {
            requestedOrientation = 1
        }
    }

    /**
     * The holder's extras are set only while it is invalid, so a valid holder keeps the extras it
     * already has.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        initActivity(savedInstanceState)
        val holder = componentManager().savedStateHandleHolder
        if (holder.isInvalid) {
            holder.setExtras(defaultViewModelCreationExtras)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        componentManager().savedStateHandleHolder.clear()
    }

    override fun onResume() {
        super.onResume()
        applyLocaleConfiguration()
        hideKeyboard()
        if (resources.getBoolean(R.bool.portrait_only)) {
            requestedOrientation = 1
        }
    }

    /**
     * Hides the bars again each time focus returns, with the same swipe behavior that initActivity
     * sets.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            val currentWindow: Window = window
            val decorView: View = window.decorView
            val controller = WindowCompat.getInsetsController(currentWindow, decorView)
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.hide(WindowInsetsCompat.Type.systemBars())
        }
    }
}
