/*
 * Holds account and device-token requests as observable state. Each public method marks its state
 * flow as loading, then launches a viewModelScope coroutine that collects the matching
 * AccountRepository flow and copies every emitted Resource into that state. Exceptions from a
 * repository flow become a Resource through ResponseHandler instead of propagating. Several
 * methods share one state flow, so observers see whichever call wrote last, and the coroutines end
 * when the view model is cleared.
 */
package net.velmezo.shoof.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import net.velmezo.shoof.data.model.Account
import net.velmezo.shoof.data.model.Device
import net.velmezo.shoof.data.model.DeviceState
import net.velmezo.shoof.data.model.Token
import net.velmezo.shoof.data.model.TokenRequest
import net.velmezo.shoof.data.model.TokenResponse
import net.velmezo.shoof.data.model.UserInfo
import net.velmezo.shoof.repository.AccountRepository
import net.velmezo.shoof.utils.Resource
import net.velmezo.shoof.utils.ResponseHandler

class AccountViewModel @Inject constructor(
    private val repository: AccountRepository
) : ViewModel() {
    /**
     * One handler instance, used only to turn repository-flow exceptions into a Resource.
     */
    private val responseHandler: ResponseHandler = ResponseHandler()
    /**
     * Starts with a default UserInfo payload rather than a loading state, so collectors get a
     * value before any request runs.
     */
    private val _emailState = MutableStateFlow<Resource<UserInfo>>(Resource(null, UserInfo(), ""))
    /**
     * The public property is the same MutableStateFlow object, so collectors see every write made
     * below.
     */
    val emailState = _emailState
    private val _tokenState = MutableStateFlow<Resource<Token>>(Resource(null, Token(), ""))
    val tokenState = _tokenState
    private val _setTokenState =
        MutableStateFlow<Resource<DeviceState>>(Resource(null, DeviceState(), ""))
    val setTokenState = _setTokenState
    private val _refreshTokenState =
        MutableStateFlow<Resource<TokenResponse>>(Resource(null, TokenResponse(), ""))
    val refreshState = _refreshTokenState
    /**
     * Unlike the other methods, the loading write happens inside the launched coroutine, and the
     * repository flow is collected in a second, child launch. The returned Job is the outer one.
     */
    fun refreshToken(tokenRequest: TokenRequest) = viewModelScope.launch {
        _refreshTokenState.value = Resource.loading(null)
        viewModelScope.launch {
            repository.updateToken(tokenRequest)
                .catch { e ->
                    _refreshTokenState.value = responseHandler.handleException(e)
                }
                .collect { _refreshTokenState.value = it }
        }
    }

    /**
     * setAccount and getAccount also write tokenState, so overlapping calls interleave their
     * loading, result and error values.
     */
    fun verifyToken() {
        _tokenState.value = Resource.loading(null)
        viewModelScope.launch {
            // catch only intercepts exceptions thrown upstream by the repository flow, not ones
            // thrown inside the collect block.
            repository.verifyToken()
                .catch { e ->
                    _tokenState.value = responseHandler.handleException(e)
                }.collect {
                    _tokenState.value = it
                }

        }
    }

    fun setToken(device: Device) {
        _setTokenState.value = Resource.loading(null)
        viewModelScope.launch {
            repository.setToken(device)
                .catch { e ->
                    _setTokenState.value = responseHandler.handleException(e)
                }.collect {
                    _setTokenState.value = it
                }
        }
    }

    /**
     * Although it takes an Account, this reports into tokenState, not into a separate account
     * state.
     */
    fun setAccount(account: Account) {
        _tokenState.value = Resource.loading(null)
        viewModelScope.launch {
            repository.setAccount(account)
                .catch { e ->
                    _tokenState.value = responseHandler.handleException(e)
                }.collect {
                    _tokenState.value = it
                }
        }
    }

    fun getAccount(account: Account) {
        _tokenState.value = Resource.loading(null)
        viewModelScope.launch {
            repository.getAccount(account)
                .catch { e ->
                    _tokenState.value = responseHandler.handleException(e)
                }.collect {
                    _tokenState.value = it
                }
        }
    }

    /**
     * checkEmail and resetEmail both publish into emailState, so an observer cannot tell which
     * call produced the current value.
     */
    fun checkEmail(account: Account) {
        _emailState.value = Resource.loading(null)
        viewModelScope.launch {
            repository.checkEmail(account)
                .catch { e ->
                    _emailState.value = responseHandler.handleException(e)
                }.collect {
                    _emailState.value = it
                }
        }
    }

    fun resetEmail(account: Account) {
        _emailState.value = Resource.loading(null)
        viewModelScope.launch {
            repository.resetEmail(account)
                .catch { e ->
                    _emailState.value = responseHandler.handleException(e)
                }.collect {
                    _emailState.value = it
                }
        }
    }
}
