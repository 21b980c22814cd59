package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the registration screen: the e-mail the log-in screen found unknown. */
data class RegisterNavArgs(val email: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterNavArgs {
            bundle.setClassLoader(RegisterNavArgs::class.java.classLoader)
            val email = bundle.getString("email")
                ?: throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            return RegisterNavArgs(email)
        }
    }
}
