/*
 * Serves search code from two sources: saved tags, returned as LiveData straight from the DAO, and
 * the remote search endpoint. Both search methods pass their five nullable parameters unchanged to
 * ApiInterface.getShoofSearch and differ only in how the result is delivered.
 */
package net.velmezo.shoof.ui.search

import androidx.lifecycle.LiveData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import net.velmezo.shoof.data.local.TagsDao
import net.velmezo.shoof.data.model.Tags
import net.velmezo.shoof.data.model.Video
import net.velmezo.shoof.data.remote.ApiInterface
import net.velmezo.shoof.utils.Resource

class SearchRepository @Inject constructor(private val apiService: ApiInterface, private val localDataSource: TagsDao) {
    fun fetchLocalData(): LiveData<List<Tags>> {
        return localDataSource.findAll()
    }

    /** Returns the raw search result list, without wrapping it in a [Resource]. */
    suspend fun getShofSearch(
        pageCount: Int?,
        swords: String?,
        fromDate: String?,
        toDate: String?,
        userId: Int?
    ): ArrayList<Video> {
        return apiService.getShoofSearch(pageCount, swords, fromDate, toDate, userId)
    }

    /**
     * The flow emits a single success Resource and runs the call on Dispatchers.IO; a failed call
     * is not caught here but reaches the collector as an exception.
     */
    suspend fun getShoofSearch(pageCount: Int?, swords: String?, fromDate: String?, toDate: String?, userId: Int?): Flow<Resource<ArrayList<Video>>> =
        flow { emit(Resource.success(apiService.getShoofSearch(pageCount, swords, fromDate, toDate, userId))) }.flowOn(Dispatchers.IO)
}
