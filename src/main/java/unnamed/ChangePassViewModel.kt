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
import net.velmezo.shoof.utils.Resource

/** The change-password request of ChangePassFragment and whether its button takes a click. */
class ChangePassViewModel @Inject constructor(
    private val repository: AccountRepository
) : ViewModel() {

    val isEnabled = MutableStateFlow(true)

    /** Starts with no status, which StateCollector case 2 leaves alone. */
    val loadState = MutableStateFlow<Resource<BaseResponse>>(Resource(null, BaseResponse(), ""))

    /** LOADING is published before the request starts; the reply's code is read by the screen. */
    fun changePassword(changePassword: ChangePassword) {
        loadState.value = Resource.loading(null)
        viewModelScope.launch {
            loadState.value = try {
                repository.changePassword(changePassword).first()
            } catch (e: Exception) {
                Resource.error(message = e.message)
            }
        }
    }
}
