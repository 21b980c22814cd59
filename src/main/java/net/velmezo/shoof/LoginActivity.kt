package net.velmezo.shoof

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import unnamed.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import java.util.Locale
import kotlinx.coroutines.cancel
import unnamed.AppPreferences
import unnamed.BaseAuthTask
import unnamed.ContextLocales
import unnamed.LocaleUtils
import unnamed.ScreenDecor
import unnamed.SessionPrefs
import unnamed.zl6

class LoginActivity : AppCompatActivity(), GeneratedComponentManager<Any> {

    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentManagerLock: Any = Any()
    private var injected: Boolean = false

    init {
        // Marks the activity as injected once its context is available
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
            }
        }
    }

    fun componentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    /**
     * Calls super.onCreate itself, since onCreate does not. Throws with the resource name when the
     * layout lacks nav_host_fragment.
     */
    private fun createContent(bundle: Bundle?) {
        delegate.f(1)
        super.onCreate(bundle)
        val view = layoutInflater.inflate(R.layout.activity_login, null, false)
        if ((zl6.g(R.id.nav_host_fragment, view) as FragmentContainerView?) != null) {
            val layout = view as CoordinatorLayout
            setContentView(layout)
            ScreenDecor.setUp(this)
            return
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(R.id.nav_host_fragment)
        )
    }

    /**
     * This is the only path to super.onDestroy.
     */
    private fun releaseComponents() {
        super.onDestroy()
        componentManager().a()
    }

    private fun applyLocale() {
        val context = LocaleUtils.localizedContext(baseContext)
        resources.updateConfiguration(
            context.resources.configuration,
            context.resources.displayMetrics
        )
    }

    override fun attachBaseContext(newBase: Context?) {
        // SessionPrefs is initialized before its preferences are read for the language, which
        // defaults to "ar". The base context is wrapped with that locale.
        val context: Context = newBase!!
        SessionPrefs.init(context)
        // Mode 0 is MODE_PRIVATE.
        context.getSharedPreferences("secure_prefs", 0).also {
            AppPreferences.securePreferences = it
            AppPreferences.secureEditor = it.edit()
        }
        ContextLocales.withLocale(context, Locale(SessionPrefs.getPreferences().getString("language", "ar").toString()))
            .also { super.attachBaseContext(it) }
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        BaseAuthTask.refreshActivity(this)
        applyLocale()
        // The locale is reapplied after every configuration change, and also on resume. 1 is
        // SCREEN_ORIENTATION_PORTRAIT and is forced only when portrait_only is set.
        if (resources.getBoolean(R.bool.portrait_only)) requestedOrientation = 1
    }

    override fun onCreate(bundle: Bundle?) {
        createContent(bundle)
        componentManager().d()
    }

    override fun onDestroy() {
        releaseComponents()
        // The scope is cancelled after the components and super.onDestroy have run.
        lifecycleScope.cancel()
    }

    override fun onResume() {
        super.onResume()
        applyLocale()
        BaseAuthTask.refreshActivity(this)
        if (resources.getBoolean(R.bool.portrait_only)) requestedOrientation = 1
    }
}
