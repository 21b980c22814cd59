package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.velmezo.shoof.data.model.BaseResponse
import net.velmezo.shoof.data.model.ChangePassword
import net.velmezo.shoof.repository.AccountRepository

/** The change-password request of ChangePassFragment and whether its button takes a click. */
class ChangePassViewModel @Inject constructor(
    private val repository: AccountRepository
) : ViewModel() {

    val isEnabled = MutableStateFlow(true)

    val loadState = MutableStateFlow<LoadingState<BaseResponse>?>(null)

    /** LOADING is published before the request starts; the reply's code is read by the screen. */
    fun changePassword(changePassword: ChangePassword) {
        loadState.value = LoadingState(EventType.LOADING)
        viewModelScope.launch {
            loadState.value = try {
                LoadingState(EventType.SUCCESS, repository.changePassword(changePassword).first().data)
            } catch (e: Exception) {
                LoadingState(EventType.ERROR, e = e.message)
            }
        }
    }
}
