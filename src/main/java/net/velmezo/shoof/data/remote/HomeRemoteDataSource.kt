/*
 * Fetches program lists, single programs and paged video lists from ApiInterface; every method
 * wraps its request in the inherited getResult and returns a Resource.
 */
package net.velmezo.shoof.data.remote

import javax.inject.Inject

import net.velmezo.shoof.data.model.Program
import net.velmezo.shoof.data.model.Video
import net.velmezo.shoof.utils.Resource

class HomeRemoteDataSource @Inject constructor(
    private val apiService: ApiInterface
) : BaseDataSource() {

    /**
     * Both filters are nullable and are passed through unchanged.
     */
    suspend fun getShoofProgram(maincat: Int?, tags:String?): Resource<List<Program>> = getResult {
        apiService.getShoofProgram(maincat, tags)
    }
    suspend fun getLatestVideos(page: Int?): Resource<List<Video>> {
        return getResult {
            apiService.getShoofVideos(page)
        }
    }
    suspend fun getProgram(id: Int): Resource<Program> {
        return getResult {
            apiService.getProgramId(id)
        }
    }
    suspend fun getQslVideos(page: Int?): Resource<List<Video>> {
        return getResult {
            // Calls the same endpoint as getLatestVideos, with a fixed second argument of 32
            // added.
            apiService.getShoofVideos(page, 32)
        }
    }
}
