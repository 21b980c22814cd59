/*
 * Retrofit endpoint declarations for account, device, subscription, favorites, watch history and
 * video, program and live content, each resolved as a path relative to the Retrofit base URL.
 * Retrofit converts every nullable query argument that is passed as null into no query key at all,
 * so one path can serve several filtered calls. Methods that return a bare body throw on a non-2xx
 * status, while those returning Response<T> hand the status code back to the caller. Several
 * paths, such as Shoof/videos.php and Shoof/program.php, are shared by more than one method, and
 * each method parses the reply into its own model type.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

import java.util.ArrayList

import net.velmezo.shoof.data.model.Account
import net.velmezo.shoof.data.model.Ads
import net.velmezo.shoof.data.model.BaseResponse
import net.velmezo.shoof.data.model.CancelSubscriptionRequest
import net.velmezo.shoof.data.model.CancelSubscriptionResponse
import net.velmezo.shoof.data.model.ChangePassword
import net.velmezo.shoof.data.model.DevicesResponse
import net.velmezo.shoof.data.model.Favorite
import net.velmezo.shoof.data.model.LiveStream
import net.velmezo.shoof.data.model.ManageSubscriptionResponse
import net.velmezo.shoof.data.model.PackageResponse
import net.velmezo.shoof.data.model.Program
import net.velmezo.shoof.data.model.Reels
import net.velmezo.shoof.data.model.RevokeDeviceRequest
import net.velmezo.shoof.data.model.Season
import net.velmezo.shoof.data.model.Sport
import net.velmezo.shoof.data.model.SubscriptionRequest
import net.velmezo.shoof.data.model.Tags
import net.velmezo.shoof.data.model.Token
import net.velmezo.shoof.data.model.TvGuide
import net.velmezo.shoof.data.model.User
import net.velmezo.shoof.data.model.UserInfo
import net.velmezo.shoof.data.model.Video
import net.velmezo.shoof.data.model.VideoEvent
import net.velmezo.shoof.data.model.VideoGroup
import net.velmezo.shoof.data.remote.ApiBase
import retrofit2.Response

/**
 * Retrofit implements this interface at runtime, and because every method is suspend, each call
 * must be made from a coroutine.
 */
interface ApiService : ApiBase {

    /**
     * Fetch the current subscription details.
     * POST Account/subscription.php
     */
    @Headers("Content-Type: application/json")
    @POST("Account/subscription.php")
    suspend fun getSubscription(): ManageSubscriptionResponse

    /**
     * Cancel the current subscription.
     * POST skipcashgateway/cancel-subscription.php
     */
    @Headers("Content-Type: application/json")
    @POST("skipcashgateway/cancel-subscription.php")
    suspend fun cancelSubscription(@Body request: CancelSubscriptionRequest): CancelSubscriptionResponse

    /**
     * Fetch the list of devices.
     * GET Account/devices.php
     */
    @Headers("Cache-Control: no-cache")
    @GET("Account/devices.php")
    suspend fun getDevices(@retrofit2.http.Query("limit") limit: Int): DevicesResponse

    /**
     * With no arguments this requests Shoof/videos.php with no query at all, while getVideos(page
     * = 2, maincat = 5) requests Shoof/videos.php?page=2&maincat=5.
     */
    @GET("Shoof/videos.php")
    suspend fun getVideos(
        @Query("page") page: Int? = null,
        @Query("maincat") maincat: Int? = null,
        @Query("tags") tags: String? = null,
        @Query("groupbydate") groupbydate: Int? = null,
    ): List<Video>

    /**
     * register and login send the same Account body and both parse a Token, so only the path
     * decides which action the server takes.
     */
    @Headers("Content-Type: application/json")
    @POST("Account/register.php")
    suspend fun register(@Body account: Account): Token

    /**
     * Posts to the same path that getDevices reads with GET, so the HTTP method alone separates
     * listing devices from revoking one.
     */
    @Headers("Content-Type: application/json")
    @POST("Account/devices.php")
    suspend fun revokeDevice(@Body request: RevokeDeviceRequest): BaseResponse

    @Headers("Content-Type: application/json")
    @POST("Account/delete.php")
    suspend fun deleteAccount(): net.velmezo.shoof.data.model.Error

    @Headers("Content-Type: application/json")
    @POST("Account/login.php")
    suspend fun login(@Body account: Account): Token

    /**
     * The request is sent as a User, but the reply is parsed as the separate UserInfo type.
     */
    @Headers("Content-Type: application/json")
    @POST("Account/update-user.php")
    suspend fun updateUser(@Body userInfo: User): UserInfo

    /**
     * checkEmail and forgotPassword both post an Account and parse a UserInfo, so they differ only
     * by path.
     */
    @Headers("Content-Type: application/json")
    @POST("Account/check-email.php")
    suspend fun checkEmail(@Body account: Account): UserInfo

    @Headers("Content-Type: application/json")
    @POST("Account/forgot-password.php")
    suspend fun forgotPassword(@Body account: Account): UserInfo

    @Headers("Content-Type: application/json")
    @POST("Account/change-password.php")
    suspend fun changePassword(@Body pwd: ChangePassword): BaseResponse

    /**
     * page is required, while a null maincat leaves out the id key, giving for example
     * Shoof/videos-cat-page.php?page=3.
     */
    @GET("Shoof/videos-cat-page.php")
    suspend fun getVideosByCategoryPage(
        @Query("id") maincat: Int? = null,
        @Query("page") page: Int
    ): List<Video>

    /**
     * Both favorites and watches page with pagecount, but this method returns a mutable ArrayList
     * and getWatches returns a read-only List.
     */
    @Headers("Content-Type: application/json")
    @GET("Account/getfavorites.php")
    suspend fun getFavorites(
        @Query("userId") userId: Int? = null,
        @Query("pagecount") pagecount: Int? = null
    ): ArrayList<Video>

    @Headers("Content-Type: application/json")
    @GET("Account/getwatches.php")
    suspend fun getWatches(
        @Query("userId") userId: Int? = null,
        @Query("pagecount") pagecount: Int? = null
    ): List<Video>

    /**
     * Unlike most calls here, the result is wrapped in Response rather than returned as a bare
     * list.
     */
    @Headers("Content-Type: application/json")
    @GET("Account/getvidfavorites.php")
    suspend fun getVideoFavorites(): Response<List<Favorite>>

    /**
     * state is always sent, while userid is added only when a non-null userId is given.
     */
    @GET("Shoof/live.php")
    suspend fun getLiveStreams(@Query("state") state: Int, @Query("userid") userId: Int? = null): List<LiveStream>

    /**
     * setWatch and setFavorite both return Response<Favorite>, so an error status is read from the
     * result instead of being thrown.
     */
    @Headers("Content-Type: application/json")
    @POST("Account/setwatch.php")
    suspend fun setWatch(@Body favorite: Favorite): Response<Favorite>

    @Headers("Content-Type: application/json")
    @POST("Account/setfavorite.php")
    suspend fun setFavorite(@Body favorite: Favorite): Response<Favorite>

    @Headers("Content-Type: application/json")
    @POST("Account/setSubscription.php")
    suspend fun setSubscription(@Body request: SubscriptionRequest): UserInfo

    @Headers("Content-Type: application/json")
    @GET("Shoof/getPlans.php")
    suspend fun getPlans(): PackageResponse

    /**
     * Retrofit URL-encodes channelName, so a name with spaces or Arabic letters is sent as
     * percent-escaped text.
     */
    @GET("Mix/tv-guide-web.php")
    suspend fun getTvGuide(@Query("channel_name") channelName: String): List<TvGuide>

    @GET("mix/get-ad.php")
    suspend fun getAd(): Ads

    @GET("Shoof/reels.php")
    suspend fun getReels(): List<Reels>

    /**
     * All three parameters are nullable but have no defaults, so every caller must pass each one,
     * even when it is null.
     */
    @GET("Shoof/videos.php")
    suspend fun getVideosByState(
        @Query("page") page: Int?,
        @Query("maincat") maincat: Int?,
        @Query("state") state: Int?
    ): Response<List<Video>>

    /**
     * Retrofit writes featured with its string form, so featured = true and rows = 10 give
     * ?featured=true&rows=10.
     */
    @GET("Shoof/program.php")
    suspend fun getPrograms(
        @Query("maincat") maincat: Int?,
        @Query("featured") featured: Boolean?,
        @Query("rows") rows: Int?
    ): List<Program>

    @GET("Shoof/othersports.php")
    suspend fun getOtherSports(): ArrayList<Sport>

    @GET("Shoof/events.php")
    suspend fun getEvents(@Query("type") type: Int?): List<VideoEvent>

    /**
     * Sends only groupbydate to videos.php and parses the reply as VideoGroup items rather than
     * Video.
     */
    @GET("Shoof/videos.php")
    suspend fun getVideoGroups(@Query("groupbydate") groupbydate: Int?): List<VideoGroup>

    @GET("Shoof/quickmenu.php")
    suspend fun getQuickMenu(): List<Sport>

    @GET("Shoof/promo.php")
    suspend fun getPromos(@Query("maincat") maincat: Int): ArrayList<Program>

    @GET("Shoof/seasons.php")
    suspend fun getSeasons(@Query("maincat") maincat: Int): List<Season>

    /**
     * Wrapping the result in Response lets a caller detect an unknown id from the status code
     * without catching an exception.
     */
    @GET("Shoof/program-id.php")
    suspend fun getProgramById(@Query("id") id: Int): Response<Program>

    /**
     * maincat and pagecount are always sent, while fromDate, toDate and sid are left out when they
     * are null.
     */
    @GET("Shoof/program-videos.php")
    suspend fun getProgramVideos(
        @Query("maincat") maincat: Int,
        @Query("fromDate") fromDate: String?,
        @Query("toDate") toDate: String?,
        @Query("sid") sid: Int?,
        @Query("pagecount") pagecount: Int
    ): ArrayList<Video>

    /**
     * Shares Shoof/program.php with getPrograms, filtered by tags and wrapped in Response.
     */
    @GET("Shoof/program.php")
    suspend fun getProgramsByTags(
        @Query("maincat") maincat: Int?,
        @Query("tags") tags: String?
    ): Response<ArrayList<Program>>

    /**
     * Every filter is optional, and a call with all nulls requests Shoof/search.php with no query.
     */
    @GET("Shoof/search.php")
    suspend fun search(
        @Query("pagecount") pagecount: Int?,
        @Query("swords") swords: String?,
        @Query("fromDate") fromDate: String?,
        @Query("toDate") toDate: String?,
        @Query("userId") userId: Int?
    ): ArrayList<Video>

    /**
     * Returns Response, so the caller has to check isSuccessful and body() for null itself.
     */
    @GET("Shoof/words.php")
    suspend fun getWords(): Response<ArrayList<Tags>>
}
