/*
 * Declares Retrofit GET calls for football match data: match detail, statistics, live win
 * probability, head-to-head and league standings. Most calls are keyed by competition, calendar
 * and match ids passed as strings. A null id is left out of the query. Every call returns a parsed
 * body, so a non-2xx status throws HttpException. The paths have no folder prefix.
 */
package net.velmezo.shoof.data.remote

import net.velmezo.shoof.data.model.Match
import net.velmezo.shoof.data.model.MatchResponse
import net.velmezo.shoof.data.model.Standing
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiMatchInterface {

    @GET("matchdetailed.php")
    suspend fun getMatchDetailed(@Query("competitionId")
                                 competitionId: String?,
                                 @Query("calendarId")
                                 calendarId: String?,
                                 @Query("matchId")
                                 matchId: String?): MatchResponse

    /**
     * Statistics and win probability both decode into Match, while detail and head-to-head decode
     * into MatchResponse.
     */
    @GET("matchstats.php")
    suspend fun getStatistics(@Query("competitionId")
                              competitionId: String?,
                              @Query("calendarId")
                              calendarId: String?,
                              @Query("matchId")
                              matchId: String?): Match


    @GET("matchlivewinprobability.php")
    suspend fun getPrediction(@Query("competitionId")
                              competitionId: String?,
                              @Query("calendarId")
                              calendarId: String?,
                              @Query("matchId")
                              matchId: String?): Match


    /**
     * Head-to-head is keyed by the two team ids sent as t1 and t2, not by match ids.
     */
    @GET("matchh2h.php")
    suspend fun getH2h(@Query("t1")
                       team1: String?,
                       @Query("t2")
                       team2: String?): MatchResponse

    /**
     * Standings need only the competition and calendar ids.
     */
    @GET("standings.php")
    suspend fun fetchStanding (@Query("competitionId")
                               competitionId: String?,
                               @Query("calendarId")
                               calendarId: String?): Standing






}
