package net.velmezo.shoof.more

import androidx.lifecycle.ViewModelProvider
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import net.velmezo.shoof.MainActivity
import net.velmezo.shoof.Screen
import net.velmezo.shoof.data.model.Account
import net.velmezo.shoof.data.model.Device
import net.velmezo.shoof.data.model.Token
import net.velmezo.shoof.utils.Status
import net.velmezo.shoof.viewmodel.AccountViewModel
import unnamed.SessionPrefs

/**
 * A throwaway account on the stand-in (the tests change passwords, delete accounts and sign
 * devices out, which must not touch the demo account the other tests share), signed in through
 * the app's own view model and session store, this device registered.
 */
object FreshAccount {
    const val PASSWORD = "secret12"

    /** The last account's e-mail. */
    lateinit var email: String

    fun signIn(): MainActivity {
        val activity = Screen.launch()
        email = "c3-" + UUID.randomUUID() + "@example.com"
        post("Account/register.php", """{"email":"$email","password":"$PASSWORD","name":"Test"}""", null)
        logIn(activity)
        return activity
    }

    /** Signs [email] in (again) through the app's own view model and session store. */
    fun logIn(activity: MainActivity) {
        val account = ViewModelProvider(activity)[AccountViewModel::class.java]
        account.getAccount(Account(email = email, password = PASSWORD))
        Screen.idleUntil { account.tokenState.value.status == Status.SUCCESS }
        SessionPrefs.saveToken(account.tokenState.value.data as Token)
        // This device, registered as the app's log-in does (LoginSession.startSession).
        account.setToken(Device("Robolectric"))
        Screen.idleUntil { account.setTokenState.value.status == Status.SUCCESS }
        SessionPrefs.setTokenSet(true)
    }

    /** A request to the stand-in as the signed-in user (test set-up only). */
    fun post(path: String, body: String, token: String? = SessionPrefs.getToken()): Int {
        val c = URL(Screen.backend.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        if (token != null) c.setRequestProperty("Authorization", "Bearer $token")
        c.outputStream.use { it.write(body.toByteArray()) }
        return c.responseCode.also { c.inputStream.close() }
    }
}
