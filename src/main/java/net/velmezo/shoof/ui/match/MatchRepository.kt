/*
 * Wraps each call on the injected ApiMatchInterface in a cold Flow that emits a single
 * Resource.success holding the call's result. flowOn moves the call to Dispatchers.IO. Nothing is
 * requested until a collector starts, and each new collection repeats the call. No exceptions are
 * caught here, so a failing call reaches the collector instead of producing a Resource.
 */
package net.velmezo.shoof.ui.match

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import net.velmezo.shoof.data.model.Match
import net.velmezo.shoof.data.model.MatchResponse
import net.velmezo.shoof.data.model.Standing
import net.velmezo.shoof.data.remote.ApiMatchInterface
import net.velmezo.shoof.utils.Resource

class MatchRepository @Inject constructor(private val apiMatchService: ApiMatchInterface) {


    /**
     * The three ids are passed through unchanged, nulls included.
     */
    suspend  fun getMatchDetails(competitionId: String?, calendarId: String?,matchId:String?): Flow<Resource<MatchResponse>> =  flow {
        emit(Resource.success(apiMatchService.getMatchDetailed(competitionId, calendarId,matchId)))
    }.flowOn(Dispatchers.IO)

    suspend  fun getPrediction(competitionId: String?, calendarId: String?,matchId:String?): Flow<Resource<Match>> =  flow {
        emit(Resource.success(apiMatchService.getPrediction(competitionId, calendarId,matchId)))
    }.flowOn(Dispatchers.IO)

    /**
     * Standing is scoped by competition and calendar only, so no match id is passed.
     */
    suspend  fun fetchStanding(competitionId: String?, calendarId: String?): Flow<Resource<Standing>> =  flow {
        emit(Resource.success(apiMatchService.fetchStanding(competitionId, calendarId)))
    }.flowOn(Dispatchers.IO)

    suspend  fun fetchStatistics(competitionId: String?, calendarId: String?,matchId:String?): Flow<Resource<Match>> =  flow {
        emit(Resource.success(apiMatchService.getStatistics(competitionId, calendarId,matchId)))
    }.flowOn(Dispatchers.IO)

    /**
     * Takes two team ids rather than competition ids, yet returns the same MatchResponse type as
     * getMatchDetails.
     */
    suspend fun fetchH2H(team1:String?,team2:String?):Flow<Resource<MatchResponse>> = flow{
        emit(Resource.success(apiMatchService.getH2h(team1,team2)))
    }.flowOn(Dispatchers.IO)

}
