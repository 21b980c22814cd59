/*
 * Hosts the login flow's fragment container and sets up its own Hilt component manager.
 * attachBaseContext runs first: it initialises SessionPrefs and the "secure_prefs" store, then
 * wraps the context in the stored language, with "ar" as the default. onCreate inflates the layout
 * and fails if the navigation host is absent. onResume and configuration changes apply the locale
 * again and may lock portrait. onDestroy clears the saved-state holder and cancels the lifecycle
 * scope.
 */
package net.velmezo.shoof

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import androidx.viewbinding.ViewBindings
import dagger.hilt.internal.GeneratedComponentManager
import java.util.Locale
import kotlinx.coroutines.cancel
import net.velmezo.shoof.extensions.edgeLayout
import net.velmezo.shoof.extensions.hideKeyboard
import net.velmezo.shoof.helper.LanguageHelper
import net.velmezo.shoof.session.SecurePreferences
import net.velmezo.shoof.utils.ContextUtils
import unnamed.SessionPrefs

class LoginActivity : AppCompatActivity(), GeneratedComponentManager<Any> {

    companion object {
        /** The scopes asked of a Sign in with Apple. */
        @JvmField
        val apple_permissions: List<String> = listOf("email", "name")
    }

    /**
     * The volatile field plus the lock in componentManager make sure only one
     * ActivityComponentManager is created, even if several threads ask at once.
     */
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
     * The no-title feature is requested before super.onCreate and before content is set, because
     * window features can't be requested after that.
     */
    private fun createContent(bundle: Bundle?) {
        delegate.requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(bundle)
        val view = layoutInflater.inflate(R.layout.activity_login, null, false)
        if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.nav_host_fragment) != null) {
            val layout = view as CoordinatorLayout
            setContentView(layout)
            edgeLayout()
            return
        }
        // Inflation succeeds without the container, so the error is raised here, naming the
        // missing resource.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(R.id.nav_host_fragment)
        )
    }

    private fun releaseComponents() {
        super.onDestroy()
        componentManager().savedStateHandleHolder.clear()
    }

    /**
     * Copies the configuration of the LanguageHelper-wrapped context into this activity's
     * resources, so views loaded later use that language.
     */
    private fun applyLocale() {
        val context = LanguageHelper.wrap(baseContext)
        resources.updateConfiguration(
            context.resources.configuration,
            context.resources.displayMetrics
        )
    }

    /**
     * newBase must not be null. The preferences are set up here because this runs before onCreate;
     * mode 0 is MODE_PRIVATE.
     */
    override fun attachBaseContext(newBase: Context?) {
        val context: Context = newBase!!
        SessionPrefs.init(context)
        context.getSharedPreferences("secure_prefs", 0).also {
            SecurePreferences.preferences = it
            SecurePreferences.editor = it.edit()
        }
        ContextUtils.updateLocale(context, Locale(SessionPrefs.getPreferences().getString("language", "ar").toString()))
            .also { super.attachBaseContext(it) }
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        hideKeyboard()
        applyLocale()
        // When the portrait_only resource is true, 1 (SCREEN_ORIENTATION_PORTRAIT) locks the
        // screen upright.
        if (resources.getBoolean(R.bool.portrait_only)) requestedOrientation = 1
    }

    override fun onCreate(bundle: Bundle?) {
        createContent(bundle)
        componentManager().savedStateHandleHolder.let {
            // Default creation extras are supplied only when the holder is invalid, so ViewModels
            // created through the Hilt factory get them.
            if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras)
        }
    }

    override fun onDestroy() {
        // super.onDestroy runs inside releaseComponents before the holder is cleared; the
        // lifecycle scope is cancelled last.
        releaseComponents()
        lifecycleScope.cancel()
    }

    override fun onResume() {
        super.onResume()
        applyLocale()
        hideKeyboard()
        if (resources.getBoolean(R.bool.portrait_only)) requestedOrientation = 1
    }
}
