package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import net.velmezo.shoof.data.model.AccountDevice
import net.velmezo.shoof.data.model.BaseResponse
import net.velmezo.shoof.data.model.DevicesResponse
import net.velmezo.shoof.data.model.RevokeDeviceRequest
import retrofit2.HttpException

/** Where the devices list of DevicesBottomSheet stands. */
sealed class UiState {
    object Loading : UiState()
    object Error : UiState()
    data class Success(val subscription: DevicesResponse) : UiState()
}

/**
 * The devices signed in to the account (Account/devices.php) and their sign-out. A 401, as after
 * this device's own sign-out, is reported through [unauthorized].
 */
class DevicesViewModel @Inject constructor(
    private val api: ApiService
) : ViewModel() {

    private val _state = MutableStateFlow<UiState>(UiState.Loading)
    val state: StateFlow<UiState> = _state

    val unauthorized = MutableSharedFlow<Unit>(replay = 1)

    /** The device being signed out and the server's reply, LOADING until it answers. */
    val removeState = MutableStateFlow<LoadingState<Pair<AccountDevice, BaseResponse>>?>(null)

    fun loadDevices() {
        _state.value = UiState.Loading
        viewModelScope.launch {
            _state.value = try {
                UiState.Success(api.getDevices(0))
            } catch (e: HttpException) {
                if (e.code() == 401) unauthorized.emit(Unit)
                UiState.Error
            } catch (e: Exception) {
                UiState.Error
            }
        }
    }

    /** Signs [device] out; the list is loaded again afterwards (this device's own gets a 401). */
    fun revokeDevice(device: AccountDevice) {
        removeState.value = LoadingState(EventType.LOADING, Pair(device, BaseResponse()))
        viewModelScope.launch {
            removeState.value = try {
                val reply = api.revokeDevice(RevokeDeviceRequest(device.id))
                LoadingState(if (reply.success) EventType.SUCCESS else EventType.ERROR, Pair(device, reply), reply.message)
            } catch (e: Exception) {
                LoadingState(EventType.ERROR, Pair(device, BaseResponse()), e.message)
            }
            loadDevices()
        }
    }
}
