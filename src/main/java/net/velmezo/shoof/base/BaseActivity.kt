/*
 * Serves as the base for activities that use view binding. attachBaseContext initializes
 * SessionManager and SecurePreferences, then wraps the context in the locale from
 * SessionManager.lang. onCreate inflates the subclass binding, sets it as the content view,
 * applies edgeLayout and calls initView, in that order. On resume and on configuration changes it
 * reapplies the LanguageHelper configuration, hides the keyboard and locks portrait when the
 * portrait_only resource is true.
 */
package net.velmezo.shoof.base

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import java.util.Locale
import net.velmezo.shoof.R
import net.velmezo.shoof.extensions.edgeLayout
import net.velmezo.shoof.extensions.hideKeyboard
import net.velmezo.shoof.helper.LanguageHelper
import net.velmezo.shoof.session.SecurePreferences
import net.velmezo.shoof.session.SessionManager
import net.velmezo.shoof.utils.ContextUtils

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    protected open lateinit var binding: VB

    override fun attachBaseContext(newBase: Context) {
        SessionManager.init(newBase)
        SecurePreferences.init(newBase)
        // SessionManager.init must run first because lang is read from it here.
        val locale = Locale(SessionManager.lang)
        super.attachBaseContext(ContextUtils.updateLocale(newBase, locale))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The window feature request has to come before setContentView, which is why it runs
        // before the binding is created.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        // binding is lateinit and set here, so subclasses must not read it before getViewBinding
        // returns.
        binding = getViewBinding()
        setContentView(binding.root)
        edgeLayout()
        initView(savedInstanceState)
    }

    protected abstract fun getViewBinding(): VB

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


    private fun setLanguage() {
        val context: Context =
            LanguageHelper.wrap(baseContext)
        val res: Resources = context.getResources()
        val configuration: Configuration = res.getConfiguration()
        // Writes the configuration of the wrapped context into this activity's resources, so later
        // resource lookups use what LanguageHelper.wrap produced.
        resources.updateConfiguration(configuration, res.getDisplayMetrics())
    }
}
