/*
 * Wraps two API calls in flows that run on the IO dispatcher and emit one success result each.
 * Exceptions are not caught here, so they reach whoever collects the flow.
 */
package net.velmezo.shoof.ui.live

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import net.velmezo.shoof.data.model.LiveStream
import net.velmezo.shoof.data.model.TvGuide
import net.velmezo.shoof.data.remote.ApiInterface
import net.velmezo.shoof.utils.Resource

class LiveRepository @Inject constructor(private val apiService: ApiInterface) {
    suspend fun getLiveStream(): Flow<Resource<List<LiveStream>>> {
        return flow {
            // The request is not made when this method is called. It runs only when the returned
            // flow is collected, and again on each collection.
            val response = apiService.getLiveStream()
            emit(Resource.success(response))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getTvguide(channelName: String): Flow<Resource<List<TvGuide>>> {
        return flow {
            val response = apiService.getTvGuide(channelName)
            emit(Resource.success(response))
        }.flowOn(Dispatchers.IO)
    }


}
