/*
 * Loads match details, live data, predictions, standings, statistics and head-to-head results from
 * the repository and publishes each as a Resource in its own state flow for the UI to observe.
 * Each request first puts its state into loading with null data, then collects the repository flow
 * in viewModelScope. Each emission replaces the state, and an upstream exception is turned into a
 * state value by ResponseHandler instead of ending the scope. Only the prediction request keeps
 * its Job, so it alone can be replaced or cancelled; a repeated call to any other request starts a
 * second collector writing to the same state.
 */
package net.velmezo.shoof.ui.match

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import net.velmezo.shoof.data.model.Match
import net.velmezo.shoof.data.model.MatchResponse
import net.velmezo.shoof.data.model.Standing
import net.velmezo.shoof.extensions.logError
import net.velmezo.shoof.utils.Resource
import net.velmezo.shoof.utils.ResponseHandler

class MatchViewModel @Inject constructor(private val matchRepository: MatchRepository) : ViewModel() {

    init {
        logError("MatchViewModel", "init")
    }
    /**
     * Null until the first getPrediction call; it is read by the next call and by
     * cancelPrediction.
     */
    private var jobPrediction: Job? = null
    private val responseHandler = ResponseHandler()
    /**
     * Every state except h2hState starts as loading with empty data, so observers see loading
     * before any request is made.
     */
    val matchState = MutableStateFlow(Resource.loading(MatchResponse()))
    val matchLiveState = MutableStateFlow(Resource.loading(MatchResponse()))
    val tableState = MutableStateFlow(Resource.loading(Standing()))
    val statState = MutableStateFlow(Resource.loading(Match()))
    /**
     * Built directly rather than through Resource.loading, so its first value is not the loading
     * state that getH2h later sets.
     */
    val h2hState = MutableStateFlow(Resource(null, MatchResponse(), ""))
    /**
     * Only the prediction state hides its mutable flow behind a read-only StateFlow.
     */
    private val _predictionState = MutableStateFlow<Resource<Match>>(Resource.loading(Match()))
    val predictionState: StateFlow<Resource<Match>> = _predictionState

    fun getMatchDetails(competitionId: String?, calendarId: String?, matchId: String?) {
        matchState.value = Resource.loading(null)
        viewModelScope.launch {
            // The catch sits upstream of collect, so it handles only failures raised by the
            // repository flow.
            matchRepository.getMatchDetails(competitionId, calendarId, matchId)
                .catch { e ->
                    matchState.value = responseHandler.handleException(e)
                }
                .collect {
                    matchState.value = it
                }
        }
    }

    fun getMatchLiveData(competitionId: String?, calendarId: String?, matchId: String?) {
        matchLiveState.value = Resource.loading(null)
        viewModelScope.launch {
            // Makes the same repository call as getMatchDetails but writes to matchLiveState, so a
            // live refresh leaves matchState untouched.
            matchRepository.getMatchDetails(competitionId, calendarId, matchId)
                .catch { e ->
                    matchLiveState.value = responseHandler.handleException(e)
                }
                .collect {
                    matchLiveState.value = it
                }
        }
    }

    fun getPrediction(competitionId: String?, calendarId: String?, matchId: String?) {
        _predictionState.value = Resource.loading(null)
        // Only the latest job is kept: calling this again cancels the previous request, so
        // cancelPrediction cancels the one still running.
        jobPrediction?.cancel()
        jobPrediction = viewModelScope.launch {
           // Cancelling the job makes collect throw CancellationException, which this catch logs
           // because it is an Exception.
           try {
               matchRepository.getPrediction(competitionId, calendarId, matchId)
                   .catch { e ->
                       _predictionState.value = responseHandler.handleException(e)
                   }
                   .collect {
                       _predictionState.value = it
                   }
           }catch (e:Exception) {
               logError("getPrediction","error ${e.message}")
           }
        }
    }

    fun cancelPrediction() {
        // Replaces loading with an error that has an empty message before cancelling, so observers
        // leave the loading state.
        _predictionState.value = Resource.error(message = "")
        jobPrediction?.cancel()
    }

    fun getStanding(competitionId: String?, calendarId: String?) {
        tableState.value = Resource.loading(null)
        viewModelScope.launch {
            matchRepository.fetchStanding(competitionId, calendarId)
                .catch { e ->
                    tableState.value = responseHandler.handleException(e)
                }
                .collect {
                    tableState.value = it
                }
        }
    }

    fun getStatistics(competitionId: String?, calendarId: String?, matchId: String?) {
        statState.value = Resource.loading(null)
        viewModelScope.launch {
            matchRepository.fetchStatistics(competitionId, calendarId, matchId)
                .catch { e ->
                    statState.value = responseHandler.handleException(e)
                }
                .collect {
                    statState.value = it
                }
        }
    }

    fun getH2h(team1: String?, team2: String?) {
        h2hState.value = Resource.loading(null)
        viewModelScope.launch {
            // Unlike the other requests, this one takes two team arguments and no competition or
            // calendar id.
            matchRepository.fetchH2H(team1, team2)
                .catch { e ->
                    h2hState.value = responseHandler.handleException(e)
                }
                .collect {
                    h2hState.value = it
                }
        }
    }


}
