package net.velmezo.shoof.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import net.velmezo.shoof.data.model.Program
import net.velmezo.shoof.data.model.Sport
import net.velmezo.shoof.data.model.Video
import net.velmezo.shoof.data.model.VideoEvent
import net.velmezo.shoof.utils.Resource
import net.velmezo.shoof.utils.ResponseHandler

/**
 * Each list on the home screen has its own state flow, so sections load and fail independently of
 * one another.
 */
class HomeViewModel @Inject constructor(
    private val homeRepository: HomeRepository
) : ViewModel() {

    /**
     * One handler is shared by every loader. Its errorMessage is read right after prepareResponse
     * in the same collect block, so that read must stay next to the call it belongs to.
     */
    private val responseHandler = ResponseHandler()

    /**
     * Starts as loading with an empty list. Each loader then resets it to loading with null data,
     * so null data means a request is in flight.
     */
    private val _progStateVelmezo = MutableStateFlow<Resource<List<Program>>>(Resource.loading(mutableListOf()))
    /**
     * This getter returns the MutableStateFlow itself. Collectors see every value set in this
     * class.
     */
    val progStateVelmezo get() = _progStateVelmezo
    private val _shoofState = MutableStateFlow<Resource<List<Video>>>(Resource.loading(mutableListOf()))
    val shoofState get() = _shoofState
    private val _watchState = MutableStateFlow<Resource<List<Video>>>(Resource.loading(mutableListOf()))
    val watchState get() = _watchState
    private val _sliderState = MutableStateFlow<Resource<List<Program>>>(Resource.loading(mutableListOf()))
    val sliderState get() = _sliderState
    private val _goalState = MutableStateFlow<Resource<List<Video>>>(Resource.loading(mutableListOf()))
    val goalState get() = _goalState
    private val _matchState = MutableStateFlow<Resource<List<Video>>>(Resource.loading(mutableListOf()))
    val matchState get() = _matchState
    private val _sportState = MutableStateFlow<Resource<List<Sport>>>(Resource.loading(mutableListOf()))
    val sportState get() = _sportState
    private val _liveState = MutableStateFlow<Resource<List<VideoEvent>>>(Resource.loading(mutableListOf()))
    val liveState get() = _liveState
    private val _soonState = MutableStateFlow<Resource<List<VideoEvent>>>(Resource.loading(mutableListOf()))
    val soonState get() = _soonState
    private val _tournamentState = MutableStateFlow<Resource<List<Program>>>(Resource.loading(mutableListOf()))
    val tournamentState get() = _tournamentState
    private val _reportState = MutableStateFlow<Resource<List<Video>>>(Resource.loading(mutableListOf()))
    val reportState get() = _reportState

    private val _filterState = MutableStateFlow<Resource<List<Program>>>(Resource.loading(mutableListOf()))
    val filterState get() = _filterState
    private val _filterMatchState = MutableStateFlow<Resource<List<Program>>>(Resource.loading(mutableListOf()))
    val filterMatchState get() = _filterMatchState

    /**
     * Only the slider and the program list load on creation. The other sections wait for the
     * screen to call their loaders.
     */
    init {
        getShoofIntro()
        getProgramVelmezo()
    }


    private fun getProgramVelmezo() {
        // Set before launching so collectors switch to loading at once. This drops any list shown
        // earlier.
        _progStateVelmezo.value = Resource.loading(data = null)
        viewModelScope.launch {
            homeRepository.getShoofProgram(1)
                .catch { e -> _progStateVelmezo.value = Resource.failed(e.message ?: "") }
                .collect {
                    // A null result takes the failure branch. If errorMessage is also null, no
                    // value is set and the state stays loading.
                    responseHandler.prepareResponse(it)?.let { data ->
                        _progStateVelmezo.value = Resource.success(data)
                    } ?: kotlin.run {
                        responseHandler.errorMessage?.let { msg ->
                            _progStateVelmezo.value = Resource.failed(msg)
                        }
                    }
                }
        }

    }

    /**
     * Each call launches a new coroutine without cancelling earlier ones. If calls overlap, the
     * response that arrives last sets the state.
     */
    fun getLatestVideos(page: Int?) {
        _shoofState.value = Resource.loading(data = null)
        viewModelScope.launch {
            homeRepository.getLatestVideos(page)
                .catch { e -> _shoofState.value = Resource.failed(e.message ?: "") }
                .collect {
                    responseHandler.prepareResponse(it)?.let { data ->
                        _shoofState.value = Resource.success(data)
                    } ?: kotlin.run {
                        responseHandler.errorMessage?.let { msg ->
                            _shoofState.value = Resource.failed(msg)
                        }
                    }
                }
        }
    }

    fun getWatchTime(userId: Int?) {
        _watchState.value = Resource.loading(data = null)
        viewModelScope.launch {
            homeRepository.getWatchTime(userId)
                .catch { e -> _watchState.value = Resource.failed(e.message ?: "") }
                .collect {
                    responseHandler.prepareResponse(it)?.let { data ->
                        _watchState.value = Resource.success(data)
                    } ?: kotlin.run {
                        responseHandler.errorMessage?.let { msg ->
                            _watchState.value = Resource.failed(msg)
                        }
                    }
                }
        }
    }

    /**
     * Feeds the slider state even though the repository call is named after the intro.
     */
    private fun getShoofIntro() {
        _sliderState.value = Resource.loading(data = null)
        viewModelScope.launch {
            homeRepository.getShoofIntro()
                .catch { e -> _sliderState.value = Resource.failed(e.message ?: "") }
                .collect {
                    responseHandler.prepareResponse(it)?.let { data ->
                        _sliderState.value = Resource.success(data)
                    } ?: kotlin.run {
                        responseHandler.errorMessage?.let { msg ->
                            _sliderState.value = Resource.failed(msg)
                        }
                    }
                }
        }

    }


    /**
     * Tags and maincat default to null, so a call with only a page passes nulls through to the
     * repository.
     */
    fun getGoalVideos(
        page: Int?, tags: String? = null, maincat: Int? = null
    ) {
        _goalState.value = Resource.loading(data = null)
        viewModelScope.launch {
            // The repository takes maincat before tags, which is the reverse of this function's
            // parameter order.
            homeRepository.getVideos(page, maincat, tags)
                .catch { e -> _goalState.value = Resource.failed(e.message ?: "") }
                .collect {
                    responseHandler.prepareResponse(it)?.let { data ->
                        _goalState.value = Resource.success(data)
                    } ?: kotlin.run {
                        responseHandler.errorMessage?.let { msg ->
                            _goalState.value = Resource.failed(msg)
                        }
                    }
                }
        }

    }

    /**
     * Makes the same repository call as getGoalVideos but writes to its own state, so both
     * sections can hold different results at once.
     */
    fun getMatchVideos(
        page: Int?, tags: String? = null, maincat: Int? = null
    ) {
        _matchState.value = Resource.loading(data = null)
        viewModelScope.launch {
            homeRepository.getVideos(page, maincat, tags)
                .catch { e -> _matchState.value = Resource.failed(e.message ?: "") }
                .collect {
                    responseHandler.prepareResponse(it)?.let { data ->
                        _matchState.value = Resource.success(data)
                    } ?: kotlin.run {
                        responseHandler.errorMessage?.let { msg ->
                            _matchState.value = Resource.failed(msg)
                        }
                    }
                }
        }
    }

    fun getGames() {
        _sportState.value = Resource.loading(data = null)
        viewModelScope.launch {
            homeRepository.getGames()
                .catch { e -> _sportState.value = Resource.failed(e.message ?: "") }
                .collect {
                    responseHandler.prepareResponse(it)?.let { data ->
                        _sportState.value = Resource.success(data)
                    } ?: kotlin.run {
                        responseHandler.errorMessage?.let { msg ->
                            _sportState.value = Resource.failed(msg)
                        }
                    }
                }
        }
    }

    fun getLiveEvent(type: Int?) {
        _liveState.value = Resource.loading(data = null)
        viewModelScope.launch {
            homeRepository.getLiveEvent(type)
                .catch { e -> _liveState.value = Resource.failed(e.message ?: "") }
                .collect {
                    responseHandler.prepareResponse(it)?.let { data ->
                        _liveState.value = Resource.success(data)
                    } ?: kotlin.run {
                        responseHandler.errorMessage?.let { msg ->
                            _liveState.value = Resource.failed(msg)
                        }
                    }
                }
        }
    }

    /**
     * Shares getLiveEvent with getLiveEvent here. Only the type passed in and the target state
     * separate the two sections.
     */
    fun getSoonEvent(type: Int?) {
        _soonState.value = Resource.loading(data = null)
        viewModelScope.launch {
            homeRepository.getLiveEvent(type)
                .catch { e -> _soonState.value = Resource.failed(e.message ?: "") }
                .collect {
                    responseHandler.prepareResponse(it)?.let { data ->
                        _soonState.value = Resource.success(data)
                    } ?: kotlin.run {
                        responseHandler.errorMessage?.let { msg ->
                            _soonState.value = Resource.failed(msg)
                        }
                    }
                }
        }

    }

    /**
     * Only the featured flag is passed. Every other getPrograms argument keeps its default.
     */
    fun getTournamentEvent(featured: Boolean) {
        _tournamentState.value = Resource.loading(data = null)
        viewModelScope.launch {
            homeRepository.getPrograms(featured = featured)
                .catch { e -> _tournamentState.value = Resource.failed(e.message ?: "") }
                .collect {
                    responseHandler.prepareResponse(it)?.let { data ->
                        _tournamentState.value = Resource.success(data)
                    } ?: kotlin.run {
                        responseHandler.errorMessage?.let { msg ->
                            _tournamentState.value = Resource.failed(msg)
                        }
                    }
                }
        }

    }

    /**
     * Tags are left out, so the repository default for tags applies.
     */
    fun getReports(page: Int?, maincat: Int?) {
        _reportState.value = Resource.loading(data = null)
        viewModelScope.launch {
            homeRepository.getVideos(page, maincat)
                .catch { e -> _reportState.value = Resource.failed(e.message ?: "") }
                .collect {
                    responseHandler.prepareResponse(it)?.let { data ->
                        _reportState.value = Resource.success(data)
                    } ?: kotlin.run {
                        responseHandler.errorMessage?.let { msg ->
                            _reportState.value = Resource.failed(msg)
                        }
                    }
                }

        }
    }

    /**
     * Passes maincat and rows by name, so the featured argument keeps its default.
     */
    fun getFilters(maincat: Int?, rows: Int?) {
        _filterState.value = Resource.loading(data = null)
        viewModelScope.launch {
            homeRepository.getPrograms(maincat = maincat, rows = rows)
                .catch { e -> _filterState.value = Resource.failed(e.message ?: "") }
                .collect {
                    responseHandler.prepareResponse(it)?.let { data ->
                        _filterState.value = Resource.success(data)
                    } ?: kotlin.run {
                        responseHandler.errorMessage?.let { msg ->
                            _filterState.value = Resource.failed(msg)
                        }
                    }
                }
        }
    }

    /**
     * Makes the same call as getFilters but keeps its result in a separate state, so the match
     * filters do not overwrite the program filters.
     */
    fun getMatchFilters(maincat: Int?, rows: Int?) {
        _filterMatchState.value = Resource.loading(data = null)
        viewModelScope.launch {
            homeRepository.getPrograms(maincat = maincat, rows = rows)
                .catch { e -> _filterMatchState.value = Resource.failed(e.message ?: "") }
                .collect {
                    responseHandler.prepareResponse(it)?.let { data ->
                        _filterMatchState.value = Resource.success(data)
                    } ?: kotlin.run {
                        responseHandler.errorMessage?.let { msg ->
                            _filterMatchState.value = Resource.failed(msg)
                        }
                    }
                }
        }
    }

}
