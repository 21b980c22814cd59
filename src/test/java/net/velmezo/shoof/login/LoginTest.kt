/*
 * Drives LoginActivity through its screens against a Backend started for each test. It checks what
 * each path leaves behind: the activity result, the saved token and email, dialogs and the
 * navigation destination. Helpers type into and click views by id, read the navigation host's
 * current fragment and wait through Screen.idleUntil. The device-limit case first registers other
 * devices with direct HTTP calls. The biometric case installs the in-memory key store before any
 * password is saved.
 */
package net.velmezo.shoof.login

import android.app.Activity
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import backend.Backend
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration
import kotlinx.coroutines.runBlocking
import net.velmezo.shoof.LoginActivity
import net.velmezo.shoof.R
import net.velmezo.shoof.Screen
import net.velmezo.shoof.services.AuthenticationService
import net.velmezo.shoof.session.SecurePreferences
import net.velmezo.shoof.ui.login.LoginFragment
import net.velmezo.shoof.ui.login.PasswordFragment
import net.velmezo.shoof.ui.login.RegisterFragment
import net.velmezo.shoof.ui.login.ResetFragment
import net.velmezo.shoof.ui.login.ResultFragment
import net.velmezo.shoof.utils.Result
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.SessionPrefs

/** The log-in screens of LoginActivity, started as Android starts it, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private lateinit var backend: Backend
    private lateinit var controller: ActivityController<LoginActivity>
    /**
     * Reads the controller on each access, so it works only after open() has run; before that the
     * lateinit controller throws.
     */
    private val activity get() = controller.get()

    @Before
    fun startBackend() {
        // A new backend is started before every test and stopped after it, and Screen is given it
        // before any activity is opened.
        backend = Backend.start(0)
        Screen.pointAt(backend)
    }

    @After
    fun stopBackend() {
        backend.stop()
        // Gives Screen its shared backend back, so later tests are not left pointing at the one
        // just stopped.
        Screen.pointAt(Screen.backend)
    }

    private fun open(): LoginActivity {
        val app = RuntimeEnvironment.getApplication()
        // setup() runs the whole launch sequence, so the log-in views exist when open() returns.
        controller = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).setup()
        return activity
    }

    /**
     * The navigation host's primary navigation fragment is its current destination; tests poll
     * this to see which screen the last click led to.
     */
    private fun screen(): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private fun type(id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
    }

    private fun dialogMessage(): String? {
        // Waits until the newest dialog is a showing AlertDialog, then reads its message view; if
        // the newest dialog is of another kind the result is null.
        Screen.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as? AlertDialog ?: return null
        return dialog.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    private fun logIn(email: String, password: String) {
        type(R.id.email_edit_text, email)
        type(R.id.password_edit_text, password)
        click(R.id.login_button)
    }

    /** Another device of [email] signed in through the API. */
    private fun signInElsewhere(email: String, password: String, device: String) {
        // Logs in over raw HTTP, takes the bearer token out of the JSON reply with a regex, and
        // uses it to register one more device name for the account; the app's own session is not
        // touched.
        val http = HttpClient.newHttpClient()
        fun post(path: String, body: String, token: String? = null): String {
            val request = HttpRequest.newBuilder(URI.create(backend.baseUrl() + path))
                .header("Content-Type", "application/json")
                .apply { token?.let { header("Authorization", "Bearer $it") } }
                .POST(HttpRequest.BodyPublishers.ofString(body)).build()
            // Blocks until the reply arrives and returns its body whatever the status code.
            return http.send(request, HttpResponse.BodyHandlers.ofString()).body()
        }
        val reply = post("Account/login.php", """{"email":"$email","password":"$password"}""")
        // Fails the test with a null-pointer error if the reply has no "token" string.
        val token = Regex("\"token\":\"([^\"]+)\"").find(reply)!!.groupValues[1]
        post("Account/setToken.php?action=set", """{"deviceName":"$device"}""", token)
    }

    @Test
    fun j2_logInSavesTokenRegistersDeviceAndReturnsOk() {
        open()
        logIn("demo@example.com", "demo1234")
        // A successful log-in ends by finishing the activity, so this waits for the whole log-in
        // round trip.
        Screen.idleUntil { activity.isFinishing }

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(SessionPrefs.getToken()!!.isNotEmpty())
        assertTrue(SessionPrefs.isTokenSet())
        assertEquals("demo@example.com", SecurePreferences.getEmail())
    }

    @Test
    fun j2_refusedLogInsShowTheirMessages() {
        open()
        logIn("demo@example.com", "wrong-pass")
        assertEquals(activity.getString(R.string.login_error), dialogMessage())
        // Dismissed so that the next dialogMessage waits for the new dialog instead of returning
        // at once with this one's message.
        ShadowDialog.getLatestDialog().dismiss()

        logIn("pending@example.com", "demo1234")
        assertEquals(activity.getString(R.string.confirm_email), dialogMessage())
        assertFalse(activity.isFinishing)
        assertFalse(SessionPrefs.isLoggedIn())
    }

    @Test
    fun j2_deviceLimitClearsTheSession() {
        // Three other devices of the same account are registered first; the app's own log-in is
        // then refused with the device-limit message and leaves no token saved.
        for (i in 1..3) signInElsewhere("demo@example.com", "demo1234", "tablet $i")
        open()
        logIn("demo@example.com", "demo1234")

        assertEquals(activity.application.getString(R.string.device_limit, 3), dialogMessage())
        assertFalse(activity.isFinishing)
        assertEquals(null, SessionPrefs.getToken())
    }

    @Test
    fun j2_passwordScreenLogsInAKnownEmail() {
        open()
        // A known email on the log-in screen leads to the password screen with the email carried
        // over; the next test shows that a new email leads to registration instead.
        type(R.id.email_edit_text, "demo@example.com")
        click(R.id.tv_login_button)
        Screen.idleUntil { screen() is PasswordFragment }
        assertEquals("demo@example.com", activity.findViewById<EditText>(R.id.email_input).text.toString())

        type(R.id.password_input, "demo1234")
        click(R.id.submit_button)
        Screen.idleUntil { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(SessionPrefs.isLoggedIn())
    }

    @Test
    fun j3_newEmailRegistersAndIsLoggedIn() {
        open()
        type(R.id.email_edit_text, "new.user@example.com")
        click(R.id.tv_login_button)
        Screen.idleUntil { screen() is RegisterFragment }

        type(R.id.name_input, "New User")
        type(R.id.password_input, "secret123")
        click(R.id.submit_button)
        Screen.idleUntil { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(SessionPrefs.isLoggedIn())
    }

    /** From the log-in screen through the password screen's reset link to the result screen. */
    private fun sendReset() {
        // Reaches the reset screen by cancelling on the password screen; the reset screen is
        // recognised by its send button, not by its fragment type.
        type(R.id.email_edit_text, "demo@example.com")
        click(R.id.tv_login_button)
        Screen.idleUntil { screen() is PasswordFragment }
        click(R.id.cancel_button)
        Screen.idleUntil { activity.findViewById<View>(R.id.send_button) != null }

        type(R.id.email_input, "demo@example.com")
        click(R.id.send_button)
        Screen.idleUntil { screen() is ResultFragment }
    }

    @Test
    fun j4_resetSendsTheEmailAndShowsTheResultScreen() {
        open()
        sendReset()

        assertTrue(screen() is ResultFragment)
        // The countdown text is already filled when the result screen first shows.
        assertTrue(activity.findViewById<TextView>(R.id.countdown_view).text.isNotEmpty())
        // The screen finds the account it was opened for and closes its overlay.
        Screen.idleUntil { !ShadowDialog.getLatestDialog().isShowing }
        // Also passes when no toast was shown, because the latest toast text is then null.
        assertNotEquals(activity.getString(R.string.null_result), ShadowToast.getTextOfLatestToast())

        // Back leads to the reset screen, and back there to the log-in screen, each closing its overlay.
        click(R.id.content_layout)
        Screen.idleUntil { screen() is ResetFragment }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        click(R.id.back_button)
        Screen.idleUntil { screen() is LoginFragment }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // When the countdown ends, Done leads to the log-in screen too.
        sendReset()
        // Advances the main looper's clock by 46 seconds so the countdown can end and reveal the
        // Done button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(46))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.done_button).visibility)
        click(R.id.done_button)
        Screen.idleUntil { screen() is LoginFragment }
        assertTrue(screen() is LoginFragment)
    }

    @Test
    fun j5_biometricButtonLogsInWithTheStoredCredentials() {
        // Must run before setPassword, because the stored password is encrypted with a key from
        // the "AndroidKeyStore" provider, which Robolectric lacks.
        TestKeyStore.install()
        // Makes the biometric manager report that authentication is possible; with the stored
        // credentials and the enabled flag, this is the state in which the button is expected to
        // be visible.
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java))
            .setCanAuthenticate(true)
        SecurePreferences.setEmail("demo@example.com")
        SecurePreferences.setPassword("demo1234")
        SecurePreferences.setBiometricEnabled(true)

        open()
        val biometric = activity.findViewById<Button>(R.id.biometric_button)
        assertEquals(View.VISIBLE, biometric.visibility)
        biometric.performClick()
        Screen.idleUntil { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(SessionPrefs.isLoggedIn())
    }

    @Test
    fun j6_signInWithAppleFails() {
        open()
        // Calls the service directly on the test thread, without any button; the call must come
        // back as Result.Error.
        val result = runBlocking { AuthenticationService().signInWithApple(activity) }
        assertTrue(result is Result.Error)
    }
}
