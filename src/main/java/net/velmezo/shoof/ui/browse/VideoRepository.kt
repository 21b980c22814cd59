/*
 * Supplies video lists and program details to the browse screens. Most methods are direct suspend
 * calls into ApiInterface that return its lists unchanged and let errors propagate to the caller.
 * getShoofVid wraps one such call in a Flow on Dispatchers.IO. getProgram reads ProgramDao first,
 * falls back to HomeRemoteDataSource, stores a successful result and reports each stage as a
 * Resource.
 */
package net.velmezo.shoof.ui.browse

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import net.velmezo.shoof.data.local.ProgramDao
import net.velmezo.shoof.data.model.Program
import net.velmezo.shoof.data.model.Video
import net.velmezo.shoof.data.remote.ApiInterface
import net.velmezo.shoof.data.remote.HomeRemoteDataSource
import net.velmezo.shoof.extensions.firebaseCrash
import net.velmezo.shoof.utils.Resource
import net.velmezo.shoof.utils.ResponseHandler
import net.velmezo.shoof.utils.Status

@Suppress("BlockingMethodInNonBlockingContext")
class VideoRepository @Inject constructor(
    private val apiService: ApiInterface,
    private val homeRemote: HomeRemoteDataSource,
    private val programDao: ProgramDao,
){

    suspend fun getWatchTime(userId: Int?, pagecount: Int): List<Video> =
        apiService.getWatchTime(userId, pagecount)

    suspend fun getshoofposts(maincat: Int, pagecount: Int, userId: Int?): ArrayList<Video> =
        apiService.getshoofposts(maincat, pagecount, userId)

    suspend fun getLatestposts(pagecount: Int): List<Video> =
        apiService.getVideos(pagecount)

    suspend fun getProgramVideo(
        maincat: Int,
        fromDate: String?,
        toDate: String?,
        sid: Int?,
        pagecount: Int,
    ): ArrayList<Video> = apiService.getProgramVideo(maincat, fromDate, toDate, sid, pagecount)

    suspend fun getBobVideo(id: Int, page: Int): List<Video> =
        apiService.getshoofByCat(id, page)

    /**
     * maincat and tags default to null so callers may pass only the page, which ApiInterface takes
     * first.
     */
    suspend fun getVideos(maincat: Int? = null, tags: String? = null, page: Int): List<Video> =
        apiService.getVideos(page, maincat, tags)
    

    /**
     * Emits a single success with no loading state; an exception from the call reaches the
     * collector instead of becoming an error Resource.
     */
    suspend fun getShoofVid(
        maincat: Int,
        pagecount: Int,
        userId: Int?,
    ) = flow {
        val videos = apiService.getshoofposts(
            maincat,
            pagecount,
            userId,
        )
        emit(Resource.success(videos))
    }.flowOn(Dispatchers.IO)


    // Serves the locally cached program if present, otherwise fetches it and caches it on success.
    suspend fun getProgram(maincat: Int): Flow<Resource<Program>> = flow {
        try {
            emit(Resource.loading(null))
            val program = programDao.findByCat(maincat)
            // A cache hit ends the flow without a network call, so a stored program is not
            // refreshed here.
            if (program != null) {
                emit(Resource.success(program))
                return@flow
            }
            val response = homeRemote.getProgram(maincat)
            if (response.status == Status.SUCCESS) {
                // Null data is still emitted as success but is not cached.
                response.data?.let { programDao.insert(it) }
                emit(response)
                return@flow
            }
            // If the message is null, toString() yields the text "null" rather than failing.
            emit(Resource.error(null, response.message.toString(), null))
        } catch (e: Exception) {
            firebaseCrash(e)
            emit(ResponseHandler().handleException(e))
        }

    }.flowOn(Dispatchers.IO)
}
