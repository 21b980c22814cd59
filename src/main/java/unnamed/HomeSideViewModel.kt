/*
 * Loads the quick menu's sports into a state flow that starts out as loading. loadItems suspends
 * on the API call and replaces the state with success, or with whatever ResponseHandler makes of
 * the exception. The caller supplies the coroutine.
 */
package unnamed

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import net.velmezo.shoof.data.model.Sport
import net.velmezo.shoof.data.remote.ApiInterface
import net.velmezo.shoof.utils.Resource
import net.velmezo.shoof.utils.ResponseHandler

/**
 * The side menu's sports, from the quick menu.
 */
@HiltViewModel
class HomeSideViewModel @Inject constructor(
    private val apiService: ApiInterface
) : ViewModel() {

    val itemsState = MutableStateFlow<Resource<List<Sport>>>(Resource.loading())

    suspend fun loadItems() {
        itemsState.value = try {
            Resource.success(apiService.getQuickMenu())
        } catch (e: Exception) {
            ResponseHandler().handleException(e)
        }
    }
}
