/*
 * Keeps the live stream list and the TV guide for the UI as state flows that hold Resource values.
 * The live stream list is fetched once at construction, and the guide is fetched on demand for one
 * channel at a time. Each state is set to loading before its request. A repository exception is
 * turned into a Resource by ResponseHandler, so collectors get a state value in place of a thrown
 * error.
 */
package net.velmezo.shoof.ui.live

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import net.velmezo.shoof.data.model.LiveStream
import net.velmezo.shoof.data.model.TvGuide
import net.velmezo.shoof.utils.Resource
import net.velmezo.shoof.utils.ResponseHandler

@HiltViewModel
class LiveViewModel @Inject constructor(private val liveRepository: LiveRepository) : ViewModel() {

    /**
     * init replaces this with loading(null) during construction, so readers never see the
     * empty-list value.
     */
    val liveState: MutableStateFlow<Resource<List<LiveStream>>> = MutableStateFlow(Resource.loading(ArrayList()))
    /**
     * Stays loading with an empty list until getTvguide is first called.
     */
    val tvState: MutableStateFlow<Resource<List<TvGuide>>> = MutableStateFlow(Resource.loading(ArrayList()))
    private val responseHandler: ResponseHandler = ResponseHandler()
    /**
     * Keeps the running guide request so the next call can cancel it.
     */
    private var tvguideJob: Job? = null

    init {
        getLiveStream()
    }

    private fun getLiveStream() {
        liveState.value = Resource.loading(null)
        viewModelScope.launch {
            // catch handles only exceptions thrown by the repository flow, which is upstream of
            // it, and stores them as a state value. It does not cover the collect block below.
            liveRepository.getLiveStream()
                .catch { e ->
                    liveState.value = responseHandler.handleException(e)
                }.collect {
                    liveState.value = it
                }
        }
    }

    fun getTvguide(channelName: String) {
        // Any earlier request is cancelled, so tvState is only set for the latest
        // channelName.
        tvguideJob?.cancel()
        // This is reset even when channelName is unchanged, so the UI sees loading again before
        // each reload.
        tvState.value = Resource.loading(null)
        tvguideJob = viewModelScope.launch {
            liveRepository.getTvguide(channelName)
                .catch { e ->
                    tvState.value = responseHandler.handleException(e )
                }.collect {
                    tvState.value = it
                }
        }
    }
}
