/*
 * updateLocale copies the context's configuration with the given locale and the matching layout
 * direction, makes the locale the JVM default, and wraps a context created from that
 * configuration.
 */
package net.velmezo.shoof.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import java.util.Locale

/** A context wrapper whose configuration carries the given locale. */
class ContextUtils(base: Context) : ContextWrapper(base) {

    companion object {
        @JvmStatic
        fun updateLocale(context: Context, locale: Locale): ContextWrapper {
            Locale.setDefault(locale)
            // Copied so the base context's own configuration object stays unchanged.
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(locale)
            configuration.setLayoutDirection(locale)
            return ContextUtils(context.createConfigurationContext(configuration))
        }
    }
}
