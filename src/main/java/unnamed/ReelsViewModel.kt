package unnamed

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import net.velmezo.shoof.data.model.Reels

/** The reels screen's data: the list from Shoof/reels.php; a failed request gives an empty list. */
@HiltViewModel
class ReelsViewModel @Inject constructor(private val apiService: ApiService) : ViewModel() {

    fun reels(): Flow<List<Reels>> = flow { emit(apiService.getReels()) }
        .catch { emit(emptyList()) }
}
