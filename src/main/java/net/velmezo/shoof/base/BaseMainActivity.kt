/*
 * Handles locale and resume like BaseActivity but creates no view binding and does not initialize
 * SecurePreferences. attachBaseContext initializes SessionManager and wraps the context in its
 * language. onResume and onConfigurationChanged reapply the LanguageHelper configuration, hide the
 * keyboard and force portrait when portrait_only is true. Nothing in this class calls initView, so
 * subclasses must call it themselves.
 */
package net.velmezo.shoof.base

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import java.util.Locale
import net.velmezo.shoof.R
import net.velmezo.shoof.extensions.hideKeyboard
import net.velmezo.shoof.helper.LanguageHelper
import net.velmezo.shoof.session.SessionManager
import net.velmezo.shoof.utils.ContextUtils

abstract class BaseMainActivity<VB : ViewBinding> : AppCompatActivity() {



    override fun attachBaseContext(newBase: Context) {
        SessionManager.init(newBase)
        // Reads lang from SessionManager, which is why init runs on the line before.
        val  locale = Locale(SessionManager.lang)
        super.attachBaseContext(ContextUtils.updateLocale(newBase, locale))
    }


    protected abstract fun initView(savedInstanceState: Bundle?)

    override fun onResume() {
        super.onResume()
        setLanguage()
        hideKeyboard()
        if (resources.getBoolean(R.bool.portrait_only)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        hideKeyboard()
        setLanguage()
        val uiMode = newConfig.uiMode

        if (resources.getBoolean(R.bool.portrait_only)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * Takes the configuration from the context that LanguageHelper.wrap returns and writes it into
     * this activity's resources along with that context's display metrics.
     */
    private fun setLanguage(){
        val context: Context =
            LanguageHelper.wrap(baseContext)
        val res: Resources = context.getResources()
        val configuration: Configuration = res.getConfiguration()
        resources.updateConfiguration(configuration, res.getDisplayMetrics())
    }
}
