/*
 * Declares the app's main Retrofit endpoints: menus, seasons, live streams, programs, videos,
 * search, packages, events, the TV guide, and account, watch and favorite calls. All of them are
 * suspend functions. It extends ApiTokenRefresh, which extends ApiBase, so one proxy built from it
 * also carries the token and refresh calls. Methods that return a plain body throw HttpException
 * on a non-2xx status. Methods that return Response<T> never throw for a status; they hand it to
 * the caller, and this is the shape that BaseDataSource.getResult consumes.
 */
package net.velmezo.shoof.data.remote

import net.velmezo.shoof.data.model.Account
import net.velmezo.shoof.data.model.BaseResponse
import net.velmezo.shoof.data.model.ChangePassword
import net.velmezo.shoof.data.model.Error
import net.velmezo.shoof.data.model.Favorite
import net.velmezo.shoof.data.model.LiveStream
import net.velmezo.shoof.data.model.PassItem
import net.velmezo.shoof.data.model.Program
import net.velmezo.shoof.data.model.Season
import net.velmezo.shoof.data.model.Sport
import net.velmezo.shoof.data.model.Subscription
import net.velmezo.shoof.data.model.Tags
import net.velmezo.shoof.data.model.Token
import net.velmezo.shoof.data.model.TvGuide
import net.velmezo.shoof.data.model.User
import net.velmezo.shoof.data.model.UserInfo
import net.velmezo.shoof.data.model.Video
import net.velmezo.shoof.data.model.VideoEvent
import net.velmezo.shoof.data.model.VideoGroup
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiInterface : ApiTokenRefresh {
    @GET("Shoof/quickmenu.php")
    suspend fun getQuickMenu(): List<Sport>

    @GET("Shoof/seasons.php")
    suspend fun getSeasons(@Query("maincat") maincat: Int): List<Season>

    @GET("Shoof/othersports.php")
    suspend fun getGames(): ArrayList<Sport>

    /**
     * The state query defaults to 1, so it is always sent unless the caller passes another value.
     */
    @GET("Shoof/live.php")
    suspend fun getLiveStream(@Query("state") state: Int = 1): List<LiveStream>

    //region Account
    @Headers("Content-Type: application/json")
    @POST("Account/login.php")
    suspend fun getAccount(@Body account: Account): Token

    /**
     * Registration posts the same Account body as login and also answers with a Token.
     */
    @Headers("Content-Type: application/json")
    @POST("Account/register.php")
    suspend fun setAccount(@Body account: Account): Token

    @Headers("Content-Type: application/json")
    @POST("Account/delete.php")
    suspend fun removeAccount(): Error

    /**select user**/
    @Headers("Content-Type: application/json")
    @POST("Account/user-info.php")
    suspend fun getUserInfo(): UserInfo

    @Headers("Content-Type: application/json")
    @POST("Account/forgot-password.php")
    suspend fun resetEmail(@Body account: Account): UserInfo

    /**
     * userId and pagecount are nullable, and Retrofit leaves a null query out of the URL.
     * WatchPagingSource pages through this endpoint (via the repository) with page numbers from 1
     * upward.
     */
    @GET("Account/getwatches.php")
    @Headers("Content-Type: application/json")
    suspend fun getWatchTime(@Query("userId")
                             userId: Int?,@Query("pagecount")
                             pagecount: Int?): List<Video>

    @Headers("Content-Type: application/json")
    @POST("Account/check-email.php")
    suspend fun checkEmail(@Body account: Account): UserInfo

    @Headers("Content-Type: application/json")
    @POST("Account/update-user.php")
    suspend fun updateUserInfo(@Body userInfo: User): UserInfo

    @Headers("Content-Type: application/json")
    @POST("Account/change-password.php")
    suspend fun changePassword(@Body pwd: ChangePassword): BaseResponse

    /**
     * Uses the same userId/pagecount paging as getWatchTime, but yields an ArrayList.
     */
    @GET("Account/getfavorites.php")
    @Headers("Content-Type: application/json")
    suspend fun getFavorite(@Query("userId")
                            userId: Int?,@Query("pagecount")
                            pagecount: Int?): ArrayList<Video>

    /**
     * This returns Response, so a failed status does not throw and the caller must check
     * isSuccessful.
     */
    @Headers("Content-Type: application/json")
    @POST("Account/setfavorite.php")
    suspend fun setFavorite(@Body favorite: Favorite): Response<Favorite>

    /**
     * Watch progress is posted with a Favorite body to the setwatch script, and the Response is
     * returned unwrapped.
     */
    @Headers("Content-Type: application/json")
    @POST("Account/setwatch.php")
    suspend fun setWatchTime(@Body favorite: Favorite): Response<Favorite>


    /**
     * This has no user parameter, unlike getFavorite.
     */
    @GET("Account/getvidfavorites.php")
    @Headers("Content-Type: application/json")
    suspend fun getAllFavorite(): Response<List<Favorite>>

    @Headers("Content-Type: application/json")
    @POST("Account/setsubscription.php")
    suspend fun setSubscription(@Body subscription: Subscription): UserInfo


    //endregion


    @GET("Shoof/promo.php")
    suspend fun getShoofIntro(@Query("maincat") maincat: Int = 1): ArrayList<Program>


    @GET("Shoof/program-id.php")
    suspend fun getProgramId(@Query("id") id: Int): Response<Program>

    /**
     * Here the category goes out under the query name id, not maincat.
     */
    @GET("Shoof/videos-cat-page.php")
    suspend fun getshoofByCat(@Query("id") maincat: Int?, @Query("page") page: Int): List<Video>

    /**
     * A null fromDate, toDate or sid is omitted from the query, while maincat and pagecount are
     * always sent.
     */
    @GET("Shoof/program-videos.php")
    suspend fun getProgramVideo(@Query("maincat") maincat: Int, @Query("fromDate") fromDate: String?,@Query("toDate")toDate:String?,@Query("sid")sid: Int?,@Query("pagecount") pagecount: Int ): ArrayList<Video>

    /**
     * This shares program.php with getPrograms. This form defaults maincat to 1, filters by tags
     * and wraps the list in Response.
     */
    @GET("Shoof/program.php")
    suspend fun getShoofProgram(
        @Query("maincat") maincat: Int? = 1,
        @Query("tags") tags: String? = null
    ): Response<ArrayList<Program>>


    @GET("Shoof/words.php")
    suspend fun getTags(): Response<ArrayList<Tags>>

    /**
     * Every search parameter is nullable, so any mix of words, date range and user may be sent.
     */
    @GET("Shoof/search.php")
    suspend fun getShoofSearch(
        @Query("pagecount") pagecount: Int?,
        @Query("swords") swords: String?,
        @Query("fromDate") fromDate: String?,
        @Query("toDate") toDate: String?,
        @Query("userId")
         userId: Int?): ArrayList<Video>

    /**
     * This is one of three videos.php calls. It defaults state to 1 and returns the list inside a
     * Response.
     */
    @GET("Shoof/videos.php")
    suspend fun getShoofVideos(
        @Query("page") page: Int?,
        @Query("maincat") maincat: Int? = null,
        @Query("state") state: Int? = 1
    ): Response<List<Video>>

    /**
     * All three parameters default to null, so a bare call requests program.php with no query at
     * all.
     */
    @GET("Shoof/program.php")
    suspend fun getPrograms(
        @Query("maincat") maincat: Int? = null,
        @Query("featured") featured: Boolean? = null,
        @Query("rows") rows: Int? = null): List<Program>


    /**
     * This is the throwing form of videos.php, with page defaulting to 1 and optional tag and
     * grouping filters.
     */
    @GET("Shoof/videos.php")
    suspend fun getVideos(@Query("page") page: Int? = 1,
                          @Query("maincat") maincat: Int? = null,
                          @Query("tags") tags: String? = null,
                          @Query("groupbydate") groupbydate : Int? = null ): List<Video>

    /**
     * This decodes the same videos.php body as VideoGroup items, and it is meant for requests that
     * set groupbydate.
     */
    @GET("Shoof/videos.php")
    suspend fun getVideoGroup(@Query("groupbydate") groupbydate :  Int? = null): List<VideoGroup>

    @GET("Shoof/post-videos.php")
    suspend fun getshoofposts(
        @Query("maincat") maincat: Int,
        @Query("pagecount") pagecount: Int,
        @Query("userId") userId: Int?
    ): ArrayList<Video>

    /**
     * Categories are decoded as Program items and wrapped in Response.
     */
    @GET("Shoof/category.php")
    suspend fun getshoofcats(@Query("maincat") maincat: Int?): Response<ArrayList<Program>>

    @GET("Packages/getpackages.php")
    @Headers("Content-Type: application/json")
    suspend fun getPackages(): List<PassItem>

    /**
     * The type query defaults to 1.
     */
    @GET("Shoof/events.php")
    suspend fun getLiveEvent(@Query("type") type: Int? = 1): List<VideoEvent>

    @GET("Shoof/tv-guide.php")
    suspend fun getTvGuide(@Query("channel_name") channel_name :String? ): List<TvGuide>


}
