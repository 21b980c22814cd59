/*
 * Exposes remove-account and log-out results as state flows. Each action first sets a loading
 * state, then collects the repository flow and stores either the success Resource or the
 * exception, which ResponseHandler turns into a Resource.
 */
package net.velmezo.shoof.ui.more

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import net.velmezo.shoof.data.model.BaseResponse
import net.velmezo.shoof.data.model.Error
import net.velmezo.shoof.utils.Resource
import net.velmezo.shoof.utils.ResponseHandler

class MoreViewModel @Inject constructor(
    private val repository: MoreRepository,
) : ViewModel() {

    private val responseHandler = ResponseHandler()

    /**
     * Starts as a non-loading placeholder, so observers see this value before removeAccount is
     * ever called.
     */
    val removeState: MutableStateFlow<Resource<Error>> =
        MutableStateFlow(Resource(null, Error(), ""))

    val logOutState: MutableStateFlow<Resource<BaseResponse>> =
        MutableStateFlow(Resource(null, BaseResponse(), ""))

    fun removeAccount() {
        removeState.value = Resource.loading(null)
        // Each call launches a new coroutine without cancelling an earlier one, so repeated calls
        // can send the request twice, and the last emission wins.
        viewModelScope.launch {
            repository
                .removeAccount()
                .catch {
                    removeState.value = responseHandler.handleException(it)
                }
                .collect {
                    removeState.value = it
                }
        }
    }

    fun logOut() {
        logOutState.value = Resource.loading(null)
        viewModelScope.launch {
            repository
                .removeToken()
                .catch {
                    logOutState.value = responseHandler.handleException(it)
                }
                .collect {
                    logOutState.value = it
                }
        }
    }
}
