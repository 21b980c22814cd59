package unnamed

import android.app.Application
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import net.velmezo.shoof.R
import net.velmezo.shoof.data.model.Account
import net.velmezo.shoof.data.model.Token
import net.velmezo.shoof.repository.AccountRepository
import net.velmezo.shoof.ui.login.EmailResult
import net.velmezo.shoof.ui.login.ReqAction

/**
 * The requests of the password, registration, reset and result screens: log-in and registration
 * (each starting the session on this device), the reset e-mail, and their messages.
 */
class DeviceViewModel @Inject constructor(
    private val repository: AccountRepository,
    private val application: Application,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _state = MutableStateFlow<LoadingState<Token>?>(null)
    val state: StateFlow<LoadingState<Token>?> = _state

    private val _passwordProduct = MutableStateFlow<PasswordProduct?>(null)
    val passwordProduct: StateFlow<PasswordProduct?> = _passwordProduct

    val registrationProduct = MutableLiveData<LoadingState<Token>?>()
    val status = MutableLiveData<ResultStatus>()
    val goLogin = MutableLiveData<Boolean>()
    val goreset = MutableLiveData<Boolean>()

    private var job: Job? = null

    fun cancelJob() {
        job?.cancel()
    }

    /**
     * Code 0 starts the session; 1 and 3 ask to confirm the e-mail, 4 marks the password wrong,
     * any other code is a failure to try later. A failure keeps the buttons and shows its message.
     */
    fun onLogin(account: Account) {
        _state.value = LoadingState(EventType.LOADING)
        job = viewModelScope.launch {
            val message = try {
                val token = repository.getAccount(account).first().data
                when (token?.code) {
                    0 -> when (val outcome = repository.startSession(token, account.password)) {
                        SessionOutcome.LoggedIn -> {
                            _state.value = LoadingState(EventType.SUCCESS, token)
                            return@launch
                        }
                        is SessionOutcome.DeviceLimit -> application.getString(R.string.device_limit, outcome.allowedCount)
                        SessionOutcome.DeviceFailed -> application.getString(R.string.device_registration_failed)
                    }
                    1 -> application.getString(R.string.confirm_email_link)
                    3 -> application.getString(R.string.confirm_email)
                    4 -> application.getString(R.string.login_error)
                    else -> application.getString(R.string.try_later)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                application.getString(R.string.try_later)
            }
            _state.value = LoadingState(EventType.ERROR, e = message)
            _passwordProduct.value = PasswordProduct(
                device = ButtonsState(View.VISIBLE),
                error = if (message == application.getString(R.string.login_error)) application.getDrawable(R.drawable.ic_error2) else null,
                button = application.getDrawable(R.drawable.rounded_yellow),
                isEnabled = true,
                e = message
            )
        }
    }

    /** Registers the account; code 0 starts its session, 5 means the e-mail is taken. */
    fun onRegister(account: Account) {
        registrationProduct.value = LoadingState(EventType.LOADING)
        job = viewModelScope.launch {
            val message = try {
                val token = repository.setAccount(account).first().data
                when (token?.code) {
                    0 -> when (val outcome = repository.startSession(token, account.password)) {
                        SessionOutcome.LoggedIn -> {
                            registrationProduct.value = LoadingState(EventType.SUCCESS, token)
                            return@launch
                        }
                        is SessionOutcome.DeviceLimit -> application.getString(R.string.device_limit, outcome.allowedCount)
                        SessionOutcome.DeviceFailed -> application.getString(R.string.device_registration_failed)
                    }
                    1 -> application.getString(R.string.confirm_email_link)
                    3 -> application.getString(R.string.confirm_email)
                    5 -> application.getString(R.string.email_in_use)
                    else -> application.getString(R.string.try_later)
                }
            } catch (e: Exception) {
                application.getString(R.string.try_later)
            }
            registrationProduct.value = LoadingState(EventType.ERROR, e = message)
        }
    }

    /**
     * Sends the reset e-mail for [account] ([EmailResult], or [ReqAction] for a request of the
     * given [type]). [onDone] gets null when it was sent, else the message to show.
     */
    fun doReq(actionType: Int, type: String? = null, account: Account, onDone: (String?) -> Unit) {
        job = viewModelScope.launch {
            val message = try {
                val info = repository.resetEmail(account).first().data
                if (info?.success == true) null else application.getString(R.string.email_unknown)
            } catch (e: Exception) {
                application.getString(R.string.try_later)
            }
            onDone(message)
        }
    }

    /**
     * The account the screen was opened for (its "account" argument), if any, with the id the
     * server knows its e-mail by (null for an e-mail it doesn't know or can't be asked about).
     */
    fun getAccount(): Flow<Account> = flow {
        savedStateHandle.get<Account>("account")?.let { account ->
            val user = try { repository.checkEmail(account).first().data?.user } catch (e: Exception) { null }
            emit(account.copy(id = user?.id?.toString()))
        }
    }

    fun toast(message: String) {
        Toast.makeText(application, message, Toast.LENGTH_LONG).show()
    }

    fun toast(@StringRes message: Int) {
        Toast.makeText(application, message, Toast.LENGTH_LONG).show()
    }
}
