package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import net.velmezo.shoof.data.model.Favorite
import net.velmezo.shoof.repository.FavoriteRepository
import net.velmezo.shoof.utils.Resource
import net.velmezo.shoof.utils.ResponseHandler

/**
 * The video sheet's state: whether the video is on the user's wish list, and the result of the
 * last favourite change.
 */
@HiltViewModel
class StateFlowHolderViewModel @Inject constructor(
    private val repository: FavoriteRepository
) : ViewModel() {

    private val responseHandler = ResponseHandler()

    val wishedState = MutableStateFlow<Resource<Favorite>>(Resource.loading())
    val favoriteState = MutableStateFlow<Resource<Favorite>>(Resource.loading())

    /** The running favourite update, cancelled by the sheet before it sends a newer one. */
    var favoriteJob: Job? = null

    suspend fun checkWished(userId: Int, videoId: Int?) {
        repository.getLocalFavorite(userId, videoId)
            .catch { e -> wishedState.value = responseHandler.handleException(e) }
            .collect { wishedState.value = it }
    }

    fun updateFavorite(favorite: Favorite) {
        favoriteState.value = Resource.loading(favorite)
        favoriteJob = viewModelScope.launch {
            repository.setFavorite(favorite)
                .catch { e -> favoriteState.value = responseHandler.handleException(e) }
                .collect { favoriteState.value = it }
        }
    }
}
