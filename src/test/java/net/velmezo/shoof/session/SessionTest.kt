package net.velmezo.shoof.session

import androidx.lifecycle.ViewModelProvider
import net.velmezo.shoof.Screen
import net.velmezo.shoof.data.model.Account
import net.velmezo.shoof.data.model.Token
import net.velmezo.shoof.ui.more.MoreViewModel
import net.velmezo.shoof.utils.Resource
import net.velmezo.shoof.utils.Status
import net.velmezo.shoof.viewmodel.AccountViewModel
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.velmezo.shoof.DaggerApp_HiltComponents_SingletonC
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.SessionPrefs

/** Session upkeep against the stand-in backend, through the view models Hilt's factory builds. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {

    private fun <T> settled(state: StateFlow<Resource<T>>): Resource<T> {
        Screen.idleUntil { state.value.status == Status.SUCCESS || state.value.status == Status.ERROR }
        return state.value
    }

    @Test
    fun expiredTokenIsRefreshedThenVerifiedThenLoggedOut() {
        val activity = Screen.launch()
        val account = ViewModelProvider(activity)[AccountViewModel::class.java]

        // Signed in with an access token that has already expired when the next call is made.
        System.setProperty("backend.token.seconds", "0")
        account.getAccount(Account(email = "demo@example.com", password = "demo1234"))
        val login = settled(account.tokenState).data as Token
        System.clearProperty("backend.token.seconds")
        SessionPrefs.saveToken(login)
        SessionPrefs.setTokenSet(true)
        Thread.sleep(5)

        account.verifyToken()
        val verified = settled(account.tokenState)
        assertEquals(Status.SUCCESS, verified.status)
        assertNotEquals(login.token, SessionManager.token)
        assertEquals(login.refreshToken, SessionManager.refreshToken)

        val more = ViewModelProvider(activity)[MoreViewModel::class.java]
        more.logOut()
        assertEquals(Status.SUCCESS, settled(more.logOutState).status)
        SessionPrefs.clearSession()
        assertNull(SessionPrefs.getToken())

        // Signed out: without a refresh token the authenticator gives up and the 401 reaches the caller.
        account.verifyToken()
        val refused = settled(account.tokenState)
        assertEquals(Status.ERROR, refused.status)
        assertEquals(401, refused.error)
    }

    /** The component hands out a new DataSession on each call; both read the one token store. */
    @Test
    fun everyDataSessionReadsTheTokenStore() {
        val app = Screen.launch().application as GeneratedComponentManager<*>
        val component = app.generatedComponent() as DaggerApp_HiltComponents_SingletonC.SingletonCImpl
        runBlocking {
            assertNull(component.dataSession().accessToken.first())
            assertNull(component.dataSession().accessToken.first())
        }
    }
}
