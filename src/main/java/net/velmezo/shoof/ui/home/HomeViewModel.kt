/*
 * Holds the home screen's data as one StateFlow per section, each wrapping a Resource list that
 * the UI observes. Each loader first resets its flow to a loading Resource with null data. It then
 * launches a coroutine in viewModelScope that collects a HomeRepository flow, routing upstream
 * failures to a per-section error handler and emitted values to a per-section collector, both
 * built around this view model. The slider and Velmezo program sections load on construction,
 * while the rest wait for their public loader. No job is kept, so calling a loader again starts a
 * second collection beside any still running.
 */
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
 * Injected with the repository that supplies every section's flow; all launched coroutines belong
 * to viewModelScope and are cancelled when the view model is cleared.
 */
class HomeViewModel @Inject constructor(
    private val homeRepository: HomeRepository
) : ViewModel() {

    /**
     * One handler is shared by every loader's error handler.
     */
    internal val responseHandler = ResponseHandler()

    /**
     * Every state starts as loading with an empty list, so observers see non-null data before the
     * loader runs; once a loader runs, its loading value carries null data instead, and consumers
     * must handle both.
     */
    private val _progStateVelmezo = MutableStateFlow<Resource<List<Program>>>(Resource.loading(mutableListOf()))
    /**
     * The getter returns the same flow instance on every access, so collectors share one source
     * per section.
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

    /**
     * Filter sections get their own flows even though they use the same repository call as the
     * tournament section, so their results never overwrite each other.
     */
    private val _filterState = MutableStateFlow<Resource<List<Program>>>(Resource.loading(mutableListOf()))
    val filterState get() = _filterState
    private val _filterMatchState = MutableStateFlow<Resource<List<Program>>>(Resource.loading(mutableListOf()))
    val filterMatchState get() = _filterMatchState

    /**
     * Slider is launched before the program list, but the two coroutines run concurrently and may
     * finish in either order.
     */
    init {
        getShoofIntro()
        getProgramVelmezo()
    }


    /**
     * Always asks the repository for page 1; other pages of this list are never requested here.
     */
    private fun getProgramVelmezo() {
        _progStateVelmezo.value = Resource.loading(data = null)
        viewModelScope.launch {
            // The catch operator only sees exceptions thrown upstream by the repository flow; an
            // exception raised inside the collector is not routed to the error handler.
            homeRepository.getShoofProgram(1)
                .catch { ProgramVelmezoErrorHandler(this@HomeViewModel)(this, it) }
                .collect(ProgramVelmezoCollector(this@HomeViewModel))
        }

    }

    fun getLatestVideos(page: Int?) {
        _shoofState.value = Resource.loading(data = null)
        viewModelScope.launch {
            homeRepository.getLatestVideos(page)
                .catch { LatestVideosErrorHandler(this@HomeViewModel)(this, it) }
                .collect(LatestVideosCollector(this@HomeViewModel))
        }
    }

    fun getWatchTime(userId: Int?) {
        _watchState.value = Resource.loading(data = null)
        viewModelScope.launch {
            homeRepository.getWatchTime(userId)
                .catch { WatchErrorHandler(this@HomeViewModel)(this, it) }
                .collect(WatchCollector(this@HomeViewModel))
        }
    }

    private fun getShoofIntro() {
        _sliderState.value = Resource.loading(data = null)
        viewModelScope.launch {
            homeRepository.getShoofIntro()
                .catch { SliderErrorHandler(this@HomeViewModel)(this, it) }
                .collect(SliderCollector(this@HomeViewModel))
        }

    }


    /**
     * tags and maincat default to null, so a call with only a page sends nulls for both; note
     * getVideos takes them as page, maincat, tags, not in this parameter order.
     */
    fun getGoalVideos(
        page: Int?, tags: String? = null, maincat: Int? = null
    ) {
        _goalState.value = Resource.loading(data = null)
        viewModelScope.launch {
            homeRepository.getVideos(page, maincat, tags)
                .catch { GoalVideosErrorHandler(this@HomeViewModel)(this, it) }
                .collect(GoalVideosCollector(this@HomeViewModel))
        }

    }

    /**
     * Issues the same request as getGoalVideos but writes to matchState, letting the two sections
     * load different filters independently.
     */
    fun getMatchVideos(
        page: Int?, tags: String? = null, maincat: Int? = null
    ) {
        _matchState.value = Resource.loading(data = null)
        viewModelScope.launch {
            homeRepository.getVideos(page, maincat, tags)
                .catch { MatchVideosErrorHandler(this@HomeViewModel)(this, it) }
                .collect(MatchVideosCollector(this@HomeViewModel))
        }
    }

    fun getGames() {
        _sportState.value = Resource.loading(data = null)
        viewModelScope.launch {
            homeRepository.getGames()
                .catch { GamesErrorHandler(this@HomeViewModel)(this, it) }
                .collect(GamesCollector(this@HomeViewModel))
        }
    }

    fun getLiveEvent(type: Int?) {
        _liveState.value = Resource.loading(data = null)
        viewModelScope.launch {
            homeRepository.getLiveEvent(type)
                .catch { LiveEventErrorHandler(this@HomeViewModel)(this, it) }
                .collect(LiveEventCollector(this@HomeViewModel))
        }
    }

    /**
     * Uses the same getLiveEvent call as the live section; only the type argument passed by the
     * caller differs, and results land in soonState.
     */
    fun getSoonEvent(type: Int?) {
        _soonState.value = Resource.loading(data = null)
        viewModelScope.launch {
            homeRepository.getLiveEvent(type)
                .catch { SoonErrorHandler(this@HomeViewModel)(this, it) }
                .collect(SoonCollector(this@HomeViewModel))
        }

    }

    /**
     * Passes only featured, leaving every other getPrograms argument at its default.
     */
    fun getTournamentEvent(featured: Boolean) {
        _tournamentState.value = Resource.loading(data = null)
        viewModelScope.launch {
            homeRepository.getPrograms(featured = featured)
                .catch { TournamentErrorHandler(this@HomeViewModel)(this, it) }
                .collect(TournamentCollector(this@HomeViewModel))
        }

    }

    /**
     * Calls getVideos without tags, so only page and maincat narrow the request.
     */
    fun getReports(page: Int?, maincat: Int?) {
        _reportState.value = Resource.loading(data = null)
        viewModelScope.launch {
            homeRepository.getVideos(page, maincat)
                .catch { ReportsErrorHandler(this@HomeViewModel)(this, it) }
                .collect(ReportsCollector(this@HomeViewModel))

        }
    }

    fun getFilters(maincat: Int?, rows: Int?) {
        _filterState.value = Resource.loading(data = null)
        viewModelScope.launch {
            homeRepository.getPrograms(maincat = maincat, rows = rows)
                .catch { FiltersErrorHandler(this@HomeViewModel)(this, it) }
                .collect(FiltersCollector(this@HomeViewModel))
        }
    }

    /**
     * Same request as getFilters, kept in filterMatchState so the match filter row can differ from
     * the general one.
     */
    fun getMatchFilters(maincat: Int?, rows: Int?) {
        _filterMatchState.value = Resource.loading(data = null)
        viewModelScope.launch {
            homeRepository.getPrograms(maincat = maincat, rows = rows)
                .catch { MatchFiltersErrorHandler(this@HomeViewModel)(this, it) }
                .collect(MatchFiltersCollector(this@HomeViewModel))
        }
    }

}
