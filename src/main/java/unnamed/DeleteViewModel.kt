package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.velmezo.shoof.data.model.Error
import net.velmezo.shoof.repository.AccountRepository

/** The delete-account request of DeleteFragment and whether its button takes a click. */
class DeleteViewModel @Inject constructor(
    private val repository: AccountRepository
) : ViewModel() {

    val isEnabled = MutableStateFlow(true)

    val loadState = MutableStateFlow<LoadingState<Error>?>(null)

    /** SUCCESS only when the server says the account is gone; anything else is an ERROR. */
    fun deleteAccount() {
        loadState.value = LoadingState(EventType.LOADING)
        viewModelScope.launch {
            loadState.value = try {
                val reply = repository.removeAccount().first().data
                if (reply?.success == true) LoadingState(EventType.SUCCESS, reply)
                else LoadingState(EventType.ERROR, reply, reply?.message)
            } catch (e: Exception) {
                LoadingState(EventType.ERROR, e = e.message)
            }
        }
    }
}
