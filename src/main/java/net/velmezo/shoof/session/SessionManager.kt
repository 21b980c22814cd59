/*
 * Keeps the app's session and settings in one private SharedPreferences store, with typed
 * properties that read with defaults and write in the background. Either init or with must run
 * first, because only they set the two lateinit fields. put and get store any object as a Gson
 * JSON string under a key the caller chooses. Every setter opens its own editor and applies, while
 * clearSesssion reuses the editor made at init and commits at once.
 */
package net.velmezo.shoof.session

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.GsonBuilder

object SessionManager {
    private const val NAME = "shoof"
    private const val MODE = Context.MODE_PRIVATE
    /**
     * Public because the inline get reads it from the caller's code, so it must be set before any
     * call.
     */
    lateinit var preferences: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor

    fun init(context: Context) {
        preferences = context.getSharedPreferences(NAME, MODE)
        editor = preferences.edit()
    }

    fun with(application: Application) {
        preferences = application.getSharedPreferences(NAME, MODE)
        editor = preferences.edit()
    }

    /**
     * The value is stored as JSON text, so get must later be asked for the same type to rebuild
     * it.
     */
    fun <T> put(obj: T, key: String) {
        val json = GsonBuilder().create().toJson(obj)
        preferences.edit {
            putString(key, json)
        }
    }

    /**
     * reified lets T::class.java be read at runtime; when the key is missing, Gson gets a null
     * string and returns null.
     */
    inline fun <reified T> get(key: String): T? {
        val string = preferences.getString(key, null)
        val gson = GsonBuilder().create()
        return gson.fromJson(string, T::class.java)
    }

    //Edit  Prefrences
    private inline fun SharedPreferences.edit(operation: SharedPreferences.Editor.() -> Unit) {
        // This local editor hides the object's field, so each write uses a fresh editor and
        // apply() saves without blocking.
        val editor = edit()
        operation(editor)
        editor.apply()
    }

    /**
     * Uses the editor made in init or with, and commit() finishes the write before returning.
     */
    fun clearSesssion() {
        editor.clear()
        editor.commit()
    }

    //user
    var username: String?
        get() = preferences.getString("username", "")
        set(value) = preferences.edit {
            putString("username", value)
        }

    var fcm_token: String?
        get() = preferences.getString("fcm_token", "")
        set(value) = preferences.edit {
            putString("fcm_token", value)
        }


    //lang
    var lang: String
        get() = preferences.getString("language", "ar").toString()
        set(value) = preferences.edit {
            // The getter falls back to "ar" when no language is stored, and toString() makes the
            // result non-null.
            putString("language", value)
        }

    //Token
    var token: String?
        get() = preferences.getString("token", null)
        set(value) = preferences.edit {
            putString("token", value)
        }

    // refresh token
    var refreshToken: String?
        get() = preferences.getString("refreshToken", null)
        set(value) = preferences.edit {
            putString("refreshToken", value)
        }

    // notification
    var notification: Boolean
        get() = preferences.getBoolean("notif", true)
        set(value) = preferences.edit {
            putBoolean("notif", value)
        }
    // night mode
    var nightMode: Boolean
        get() = preferences.getBoolean("nightm", true)
        set(value) = preferences.edit {
            putBoolean("nightm", value)
        }

    // user id
    var userId: Int
        get() = preferences.getInt("userId", -1)
        set(value) = preferences.edit {
            // The getter returns -1 while no id has been stored.
            putInt("userId", value)
        }

    /**
     * Defaults to false and is kept apart from token, which reads as null when absent.
     */
    var tokenSet: Boolean
        get() = preferences.getBoolean("tokenSet", false)
        set(value) = preferences.edit {
            putBoolean("tokenSet", value)
        }
}
