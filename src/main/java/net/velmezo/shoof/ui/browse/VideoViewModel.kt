/*
 * Serves paged video lists and two one-off loads to the browse screens, all tied to
 * viewModelScope. Writing a new value to watchFlow, vidFlow or the private state holders makes
 * flatMapLatest drop the running Pager and build a new one whose paging source gets that value.
 * latestVOD pages a fixed source instead. cachedIn keeps loaded pages, so later collectors such as
 * a recreated screen reuse them. getShoofVideos and getProgram collect repository flows into
 * shoofState and programLocal, and turn thrown errors into a Resource through ResponseHandler.
 */
package net.velmezo.shoof.ui.browse

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import net.velmezo.shoof.data.model.Program
import net.velmezo.shoof.data.model.Video
import net.velmezo.shoof.data.model.VideoState
import net.velmezo.shoof.data.model.VideoTags
import net.velmezo.shoof.data.paging.BobPagingSource
import net.velmezo.shoof.data.paging.BobPagingSource2
import net.velmezo.shoof.data.paging.LatestVODPagingSource
import net.velmezo.shoof.data.paging.ProgVPagingSource
import net.velmezo.shoof.data.paging.WatchPagingSource
import net.velmezo.shoof.session.SessionManager
import net.velmezo.shoof.utils.Resource
import net.velmezo.shoof.utils.ResponseHandler
import net.velmezo.shoof.utils.Status

@HiltViewModel
class VideoViewModel @Inject constructor(private val repo: VideoRepository): ViewModel()  {

    /**
     * Built once when the view model is created, and its source takes only the repository, so
     * nothing here reloads it.
     */
    val latestVOD = selectPosts()


    /**
     * StateFlow skips a value equal to the current one, so writing the same number again does not
     * restart WatchPagingSource; writing 0 then 5 replaces the pager with one built for 5.
     */
    val watchFlow = MutableStateFlow(0)
    val postsWatch: Flow<PagingData<Video>> = watchFlow.flatMapLatest {
        Pager(
            PagingConfig(
                pageSize = PAGE_SIZE,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {  WatchPagingSource(repo, it) }
        )
            .flow
    }.cachedIn(viewModelScope)

    //Get video by position date
    private val _uiState = MutableStateFlow(VideoState(0))
    val progFlow: StateFlow<VideoState> = _uiState

    /**
     * Each VideoState emitted passes its maincat, fromDate, toDate and sid to a new
     * ProgVPagingSource.
     */
    val postsProg: Flow<PagingData<Video>> = _uiState.flatMapLatest {
        Pager(
            PagingConfig(
                pageSize = PAGE_SIZE,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {  ProgVPagingSource(repo, it.maincat, it.fromDate, it.toDate, it.sid) }
        )
            .flow
    }.cachedIn(viewModelScope)


    //Get video Tag BoB
    val vidFlow = MutableStateFlow(0)
    val postsVid: Flow<PagingData<Video>> = vidFlow.flatMapLatest {
        Pager(
            PagingConfig(
                pageSize = PAGE_SIZE,
                enablePlaceholders = false
            ),
            pagingSourceFactory = { BobPagingSource(repo, it) }
        )
            .flow
    }.cachedIn(viewModelScope)

    //Get video Tag+category
    private val _uiStateTags = MutableStateFlow(VideoTags(0))
    val progFlow2: StateFlow<VideoTags> = _uiStateTags

    val postsVid2: Flow<PagingData<Video>> = _uiStateTags.flatMapLatest {
        Pager(
            PagingConfig(
                pageSize = PAGE_SIZE,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {  BobPagingSource2(repo, it.maincat, it.tags) }
        )
            .flow
    }.cachedIn(viewModelScope)


    private val responseHandler = ResponseHandler()
    /**
     * Starts as LOADING with an empty list and an empty message until getShoofVideos runs.
     */
    val shoofState =  MutableStateFlow<Resource<ArrayList<Video>>>(Resource(Status.LOADING, ArrayList(), ""))
    val programLocal =  MutableStateFlow<Resource<Program>>(Resource(Status.LOADING, Program(), ""))


    private fun selectPosts(): Flow<PagingData<Video>> {
        return Pager(
            PagingConfig(
                pageSize = PAGE_SIZE,
                enablePlaceholders = false
            )
        ) {
            LatestVODPagingSource(repo)
        }.flow
            .cachedIn(viewModelScope)
    }


    /**
     * Sets loading before launching so observers see it at once. Each emission from the repository
     * then replaces the state, and an exception ends the collection after handleException's result
     * is stored.
     */
    fun getShoofVideos(maincat: Int, pagecount: Int) {
        shoofState.value = Resource.loading(null)
        viewModelScope.launch {
            repo.getShoofVid(maincat,pagecount, SessionManager.userId)
                .catch { shoofState.value = responseHandler.handleException(it) }
                .collect{
                    shoofState.value = it
                }
        }
    }
    fun getProgram(maincat: Int) {
        programLocal.value = Resource.loading(null)
        viewModelScope.launch {
            repo.getProgram(maincat)
                .catch { programLocal.value = responseHandler.handleException(it) }
                .collect{
                    programLocal.value = it
                }
        }
    }



    companion object {
        /**
         * Page size shared by all five pagers; placeholders are off, so only loaded items appear.
         */
        const val PAGE_SIZE = 10
    }

}
