/*
 * Holds search state for the search screen in two forms. getShoofSearch runs a one-shot remote
 * search through the repository and publishes loading, then success or a handled error, into
 * shoofState. postsVOD pages results from SearchPagingSource for the query string held in
 * postsFlow, and tags reads saved tags from the local DAO.
 */
package net.velmezo.shoof.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import net.velmezo.shoof.data.model.Tags
import net.velmezo.shoof.data.model.Video
import net.velmezo.shoof.data.paging.SearchPagingSource
import net.velmezo.shoof.utils.Resource
import net.velmezo.shoof.utils.ResponseHandler
import net.velmezo.shoof.utils.Status

class SearchViewModel @Inject constructor(private val searchRepository: SearchRepository) : ViewModel() {
    /**
     * Starts as LOADING with an empty list and empty message, so collectors see a loading state
     * before any search has run.
     */
    val shoofState: MutableStateFlow<Resource<ArrayList<Video>>> = MutableStateFlow(Resource(Status.LOADING, ArrayList(), ""))
    private val responseHandler = ResponseHandler()
    private lateinit var sLiveData: LiveData<List<Tags>>
    /**
     * Starts as the empty string, so the first pager postsVOD builds is for an empty query.
     */
    private val postsFlow: MutableStateFlow<String> = MutableStateFlow("")
    /* vod */
    // Each new query gets its own pager, cached in the view model scope.
    val postsVOD: Flow<PagingData<Video>> =
        postsFlow.flatMapLatest { search: String ->
            Pager(
                PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false),
            ) {
                SearchPagingSource(searchRepository, search)
            }.flow
        }.cachedIn(viewModelScope)
    private var job: Job? = null

    val tags: LiveData<List<Tags>>
        get() {
            // Each read asks the repository again and overwrites sLiveData, so two reads can
            // return different LiveData objects.
            sLiveData = searchRepository.fetchLocalData()
            return sLiveData
        }

    companion object {
        const val PAGE_SIZE = 10
    }

    fun getShoofSearch(pageCount: Int?, swords: String?, fromDate: String?, toDate: String?, userId: Int?) {
        // The previous result is replaced by loading(null) before the request starts, so the
        // screen never shows stale results while waiting.
        shoofState.value = Resource.loading(null)
        // Only the latest launch is kept in job; an earlier launch is cancelled before a new one
        // starts, and cancelSearch reaches the current one.
        job?.cancel()
        job = viewModelScope.launch {
            // catch sits before collect, so an exception from the request becomes a Resource
            // through ResponseHandler and is stored in shoofState rather than ending the coroutine
            // with an error.
            searchRepository.getShoofSearch(pageCount, swords, fromDate, toDate, userId).catch { e ->
                shoofState.value = responseHandler.handleException(e)
            }.collect { response -> shoofState.value = response }
        }
    }

    fun cancelSearch() {
        job?.cancel()
    }
}
