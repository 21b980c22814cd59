package net.velmezo.shoof

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.fragment.app.FragmentContainerView
import java.util.Locale
import unnamed.ActivityComponentManager
import unnamed.ActivityReelsBinding
import unnamed.BaseActivity
import unnamed.Checks
import unnamed.ComponentProvider
import unnamed.ContextListener
import unnamed.DecorViewWrapper
import unnamed.EdgeToEdgeHelper
import unnamed.FragmentTransaction
import unnamed.InsetsControllerApi26
import unnamed.InsetsControllerApi30
import unnamed.InsetsControllerApi35
import unnamed.InsetsControllerBase
import unnamed.InsetsControllerLegacy
import unnamed.LiveUpdater
import unnamed.LocaleUpdater
import unnamed.LocaleUtils
import unnamed.ReelsFragment
import unnamed.SessionPrefs
import unnamed.ViewModelFactoryHelper
import unnamed.ViewModelProviderFactory

class ReelsActivity : BaseActivity(), ComponentProvider {
    /**
     * Volatile is required for the double-checked locking below: without it another thread could
     * see a non-null reference before construction finishes.
     */
    @Volatile
    @JvmField
    var activityComponentManager: ActivityComponentManager? = null

    @JvmField
    val componentManagerLock = Any()

    @JvmField
    var injected = false

    init {
        addOnContextAvailableListener(ContextListener(this, 6))
    }

    // Lazily creates the component manager with double-checked locking
    fun componentManager(): ActivityComponentManager {
        if (activityComponentManager == null) {
            synchronized(componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = ActivityComponentManager(this)
                }
            }
        }
        return activityComponentManager!!
    }

    /**
     * Calls super.onCreate itself, so onCreate must not call it again; the night mode is set first
     * so the first inflation already uses it.
     */
    fun initActivity(savedInstanceState: Bundle?) {
        delegate.localNightMode = 1
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.enable(this)

        val view: View? = layoutInflater.inflate(R.layout.activity_reels, null, false)
        if (view != null) {
            val container = view as FragmentContainerView
            ActivityReelsBinding(container)
            setContentView(container)
            // Full-screen: hide the system bars
            val currentWindow: Window = window
            val decorView: View = window.decorView
            val keyboardController = DecorViewWrapper(decorView)
            val sdk = Build.VERSION.SDK_INT
            // Picks the insets controller matching the running API level; each branch gets the
            // same window and decor wrapper.
            val controller: InsetsControllerBase = if (sdk >= 35) {
                InsetsControllerApi35(currentWindow, keyboardController)
            } else if (sdk >= 30) {
                InsetsControllerApi30(currentWindow, keyboardController)
            } else if (sdk >= 26) {
                InsetsControllerApi26(currentWindow, keyboardController)
            } else {
                InsetsControllerLegacy(currentWindow, keyboardController)
            }
            controller.applyBarsBehavior()
            controller.hide(519)

            // Only on first creation: after recreation the fragment manager restores the existing
            // fragment, and adding another would duplicate it.
            if (savedInstanceState == null) {
                val transaction = FragmentTransaction(supportFragmentManager)
                val fragment = ReelsFragment()
                fragment.arguments = Bundle().apply {
                    // A missing extra becomes an empty string rather than null.
                    putString("reelId", intent.getStringExtra("reelId") ?: "")
                }
                transaction.addOperation(R.id.reels_fragment_container, fragment, null, 2)
                transaction.commit()
            }
            return
        }
        Checks.throwNullPointer("rootView")
    }

    /**
     * Reapplies the localized configuration to this activity's resources, so text keeps the chosen
     * language after configuration changes and on resume.
     */
    fun applyLocaleConfiguration() {
        val baseContext: Context = baseContext
        val context = LocaleUtils.localizedContext(baseContext)
        resources.updateConfiguration(
            context.resources.configuration,
            context.resources.displayMetrics
        )
    }

    /**
     * Runs before onCreate. SessionPrefs must be initialised before its preferences are read, and
     * the language falls back to "ar" when none is stored.
     */
    override fun attachBaseContext(newBase: Context) {
        SessionPrefs.init(newBase)
        super.attachBaseContext(
            LocaleUpdater.wrap(
                newBase,
                Locale(SessionPrefs.getPreferences().getString("language", "ar").toString())
            )
        )
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProviderFactory
        get() = ViewModelFactoryHelper.createFactory(this, super.defaultViewModelProviderFactory)

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LiveUpdater.updateLive(this)
        applyLocaleConfiguration()
        // 1 requests portrait orientation, applied only where the resource flag enables it.
        if (resources.getBoolean(R.bool.portrait_only)) {
            requestedOrientation = 1
        }
    }

    /**
     * The component manager is notified only after initActivity has run super.onCreate and set up
     * the content.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        initActivity(savedInstanceState)
        componentManager().onActivityCreated()
    }

    override fun onDestroy() {
        super.onDestroy()
        componentManager().onActivityDestroyed()
    }

    override fun onResume() {
        super.onResume()
        applyLocaleConfiguration()
        LiveUpdater.updateLive(this)
        if (resources.getBoolean(R.bool.portrait_only)) {
            requestedOrientation = 1
        }
    }

    /**
     * Repeats the bar hiding from initActivity each time the window regains focus.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            val currentWindow: Window = window
            val decorView: View = window.decorView
            val keyboardController = DecorViewWrapper(decorView)
            val sdk = Build.VERSION.SDK_INT
            val controller: InsetsControllerBase = if (sdk >= 35) {
                InsetsControllerApi35(currentWindow, keyboardController)
            } else if (sdk >= 30) {
                InsetsControllerApi30(currentWindow, keyboardController)
            } else if (sdk >= 26) {
                InsetsControllerApi26(currentWindow, keyboardController)
            } else {
                InsetsControllerLegacy(currentWindow, keyboardController)
            }
            controller.applyBarsBehavior()
            controller.hide(519)
        }
    }
}
