/*
 * Pages a user's watch history. Each new userId value cancels the previous pager and starts one
 * with a fresh WatchPagingSource, ten items a page, without placeholders.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import net.velmezo.shoof.data.paging.WatchPagingSource
import net.velmezo.shoof.ui.browse.VideoRepository

/** The watch history of WatchFragment: one pager per user id, its pages kept in viewModelScope. */
class WatchViewModel @Inject constructor(
    private val repository: VideoRepository
) : ViewModel() {

    /**
     * The flow starts at 0, so a pager for user 0 runs until another id is set.
     */
    val userId = MutableStateFlow(0)

    val videos = userId.flatMapLatest { user ->
        Pager(PagingConfig(pageSize = 10, enablePlaceholders = false)) {
            WatchPagingSource(repository, user)
        }.flow
    }.cachedIn(viewModelScope)
}
