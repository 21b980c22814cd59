package unnamed

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.velmezo.shoof.R
import net.velmezo.shoof.data.model.Account
import net.velmezo.shoof.data.model.Token
import net.velmezo.shoof.repository.AccountRepository
import net.velmezo.shoof.session.SecurePreferences
import net.velmezo.shoof.ui.login.ApiResult
import net.velmezo.shoof.utils.Resource

/** The profile detail the log-in screen keeps: the user's serial number. */
data class MyProfile(val serial: String?)

/**
 * The log-in of LoginActivity, shared by its screens: log-in with e-mail and password (or the
 * stored ones), the e-mail check, and the profile read after a log-in.
 */
class SessionViewModel @Inject constructor(
    private val repository: AccountRepository,
    private val application: Application
) : ViewModel() {

    private val login = MutableStateFlow<ApiResult<Token>?>(null)
    private val profile = MutableStateFlow<ApiResult<Resource<MyProfile>>?>(null)

    fun getLoginLiveData(): StateFlow<ApiResult<Token>?> = login

    fun getMyProfileLiveData(): StateFlow<ApiResult<Resource<MyProfile>>?> = profile

    /**
     * Code 0 starts the session (token, device); 1 and 3 ask to confirm the e-mail, 4 is a wrong
     * e-mail or password, any other code a failure to try later.
     */
    fun loginWithEmail(email: String, password: String) {
        login.value = ApiResult.Loading
        viewModelScope.launch {
            login.value = try {
                val token = repository.getAccount(Account(email = email, password = password)).first().data
                when (token?.code) {
                    0 -> when (val outcome = repository.startSession(token, password)) {
                        SessionOutcome.LoggedIn -> ApiResult.Success(token)
                        is SessionOutcome.DeviceLimit ->
                            ApiResult.Error(application.getString(R.string.device_limit, outcome.allowedCount))
                        SessionOutcome.DeviceFailed ->
                            ApiResult.Error(application.getString(R.string.device_registration_failed))
                    }
                    1 -> ApiResult.Error(application.getString(R.string.confirm_email_link))
                    3 -> ApiResult.Error(application.getString(R.string.confirm_email))
                    4 -> ApiResult.Error(application.getString(R.string.login_error))
                    else -> ApiResult.Error(application.getString(R.string.try_later))
                }
            } catch (e: IOException) {
                ApiResult.NoInternet
            } catch (e: Exception) {
                ApiResult.Error(application.getString(R.string.try_later))
            }
        }
    }

    /** Logs in with the e-mail and the decrypted password stored by the last log-in. */
    fun loginWithBiometric() {
        val email = SecurePreferences.getEmail()
        val password = SecurePreferences.getPassword()
        if (email.isNullOrEmpty() || password.isNullOrEmpty()) {
            login.value = ApiResult.Error(application.getString(R.string.login_error))
            return
        }
        loginWithEmail(email, password)
    }

    fun getMyProfile() {
        profile.value = ApiResult.Loading
        viewModelScope.launch {
            profile.value = try {
                val info = repository.getUserInfo().first().data
                ApiResult.Success(Resource.success(MyProfile(info?.user?.id?.toString())))
            } catch (e: IOException) {
                ApiResult.NoInternet
            } catch (e: Exception) {
                ApiResult.Error(e.message)
            }
        }
    }

    /** The check-email code: 1 for a known e-mail, 0 for an unknown one; null when unreachable. */
    suspend fun checkEmail(account: Account): Int? = try {
        repository.checkEmail(account).first().data?.code
    } catch (e: Exception) {
        null
    }
}
