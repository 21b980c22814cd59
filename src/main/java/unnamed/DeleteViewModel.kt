package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.velmezo.shoof.data.model.Error
import net.velmezo.shoof.repository.AccountRepository
import net.velmezo.shoof.utils.Resource

/** The delete-account request of DeleteFragment and whether its button takes a click. */
class DeleteViewModel @Inject constructor(
    private val repository: AccountRepository
) : ViewModel() {

    val isEnabled = MutableStateFlow(true)

    /** Starts with no status, which StateCollector case 5 leaves alone. */
    val loadState = MutableStateFlow<Resource<Error>>(Resource(null, Error(), ""))

    /** SUCCESS only when the server says the account is gone; anything else is an ERROR. */
    fun deleteAccount() {
        loadState.value = Resource.loading(null)
        viewModelScope.launch {
            loadState.value = try {
                val reply = repository.removeAccount().first().data
                if (reply?.success == true) Resource.success(reply)
                else Resource.error(reply, reply?.message)
            } catch (e: Exception) {
                Resource.error(message = e.message)
            }
        }
    }
}
