package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the password screen: the e-mail the log-in screen found known. */
data class PasswordNavArgs(val email: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PasswordNavArgs {
            bundle.setClassLoader(PasswordNavArgs::class.java.classLoader)
            val email = bundle.getString("email")
                ?: throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            return PasswordNavArgs(email)
        }
    }
}
