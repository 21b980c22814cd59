package net.velmezo.shoof.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import net.velmezo.shoof.data.model.Account
import net.velmezo.shoof.extensions.logError
import net.velmezo.shoof.services.AuthenticationService
import net.velmezo.shoof.ui.login.EventData
import net.velmezo.shoof.utils.Result

class LoginViewModel @Inject constructor(
    private val authenticationService: AuthenticationService
) : ViewModel() {

    private val _signInWithApple = MutableLiveData<Boolean>()
    val signInWithApple: LiveData<Boolean> get() = _signInWithApple

    private val _event = MutableStateFlow<EventData?>(null)
    /** The log-in screen's one-off events; SHOW_MESSAGE ones open a message dialog. */
    val event: StateFlow<EventData?> get() = _event

    /** Marks the log-in screen as closed by the user. */
    suspend fun setEventValue() {
        _event.emit(EventData(EventData.CLOSE))
    }

    /**
     * Requests Apple sign-in when no authentication is pending
     *
     * */
    fun signInWithApple() {
        // This runs on IO, so values must go through postValue rather than setValue.
        viewModelScope.launch (Dispatchers.IO){
            val hasPending = authenticationService.hasPendingAuthentication()
            // Nothing is posted if an authentication is pending or the check returns Error or
            // Loading.
            if (hasPending is Result.Success) {
                if(!hasPending.data)
                    _signInWithApple.postValue(true)
            }
        }
    }

    /**
     * Logs the Apple sign-in outcome and resets the sign-in request
     * */
    fun doOnSignedInWithApple (result: Result<Account>)
    {
        if (result is Result.Success)
        {
            if (result.data != null) {//main activity
                logError("doOnSignedInWithApple", "main activity")
            }
            else{
                logError("doOnSignedInWithApple", "error")
            }

        }
        // Always resets to false whatever the result, so observers see the request cleared after
        // every attempt.
        _signInWithApple.postValue(false)
    }

}
