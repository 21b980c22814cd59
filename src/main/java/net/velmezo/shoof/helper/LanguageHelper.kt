package net.velmezo.shoof.helper

import android.content.Context
import java.util.Locale
import net.velmezo.shoof.session.SessionManager
import net.velmezo.shoof.utils.ContextUtils

/** Gives a context whose resources use the language the user chose (SessionManager.lang). */
object LanguageHelper {

    @JvmStatic
    fun wrap(context: Context): Context =
        ContextUtils.updateLocale(context, Locale(SessionManager.lang))
}
