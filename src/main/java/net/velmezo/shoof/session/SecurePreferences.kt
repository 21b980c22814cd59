/*
 * Keeps login and app-state values in one private SharedPreferences file. init must run first,
 * because every member reads the lateinit fields it sets and throws otherwise. The password is
 * saved encrypted by CredentialManager as an IV and a ciphertext, while email and flags are saved
 * in plain form. Setters write with apply; clearCredentials commits synchronously.
 */
package net.velmezo.shoof.session

import android.content.Context
import android.content.SharedPreferences
import net.velmezo.shoof.helper.CredentialManager

object SecurePreferences {
    private const val PREFS_NAME = "secure_prefs"
    private const val EMAIL_KEY = "email"
    private const val PASSWORD_KEY = "password"
    private const val IV_PASSWORD_KEY = "iv_password"

    private fun getSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    lateinit var preferences: SharedPreferences
    /**
     * Created once in init and used only by clearCredentials; setters open their own editor.
     */
    lateinit var editor: SharedPreferences.Editor

    fun init(context: Context) {
        preferences = getSharedPreferences(context)
        editor = preferences.edit()
    }

    //Inline function to put a new preference
    private inline fun SharedPreferences.edit(operation: SharedPreferences.Editor.() -> Unit) {
        val editor = edit()
        operation(editor)
        editor.apply()
    }

    // Methods to get and set secure data
    fun getEmail(): String? {
        return preferences.getString(EMAIL_KEY, null)
    }

    fun setEmail(email: String?) {
        preferences.edit { putString(EMAIL_KEY, email) }
    }

    fun getPassword(): String? {
        val encryptedPassword = preferences.getString(PASSWORD_KEY, null)
        val iVValue = preferences.getString(IV_PASSWORD_KEY, null)

        // Returns null unless both the IV and the ciphertext are stored.
        return if (encryptedPassword != null && iVValue != null) {
            CredentialManager.decryptCredentials(iVValue, encryptedPassword)
        } else {
            null
        }
    }

    fun setPassword(password: String?) {
        preferences.edit {
            // Null or empty input removes both keys, since putString with null deletes the entry.
            if (!password.isNullOrEmpty()) {
                val encryptedData =
                    CredentialManager.encryptCredentials(password)
                putString(IV_PASSWORD_KEY, encryptedData.first) // IV
                putString(PASSWORD_KEY, encryptedData.second) // encrypted Password
            } else {
                putString(PASSWORD_KEY, null)
                putString(IV_PASSWORD_KEY, null)
            }
        }
    }

    val isEmailPassword: Boolean
        get() {
            val email: String? = getEmail()
            // Each read decrypts the stored password.
            return !email.isNullOrEmpty() && !getPassword().isNullOrEmpty()
        }

    fun setBiometricEnabled(enable: Boolean) {
        preferences.edit { putBoolean("biometric_enabled", enable) }
    }

    fun isBiometricEnabled(): Boolean {
        return preferences.getBoolean("biometric_enabled", false)
    }
    // Biometric

    fun setBiometricFirstTime(firstTime: Boolean) {
        preferences.edit { putBoolean("biometric_first_time", firstTime) }
    }

    fun isBiometricFirstTime(): Boolean {
        return preferences.getBoolean("biometric_first_time", true) // True by default
    }

    fun setVersionCode(version: Int) {
        preferences.edit { putInt("version_code", version) }
    }

    fun getVersionCode(): Int {
        return preferences.getInt("version_code", -1) // "-1" is the default value
    }

    fun clearCredentials() {
        // clear() wipes every key in the file, including email, biometric flags and version code.
        editor.clear()
        editor.commit() // Synchronous commit
    }
}
