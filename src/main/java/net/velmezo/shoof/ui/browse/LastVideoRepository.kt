package net.velmezo.shoof.ui.browse

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import net.velmezo.shoof.data.model.VideoGroup
import net.velmezo.shoof.data.remote.ApiInterface
import net.velmezo.shoof.utils.Resource
import net.velmezo.shoof.utils.ResponseHandler

class LastVideoRepository @Inject constructor(private val apiService: ApiInterface) {

    /**
     * The latest videos grouped by day: loading first, then the groups or the error.
     */
    suspend fun getVideoGroup(): Flow<Resource<List<VideoGroup>>> = flow {
        emit(Resource.loading(null))
        try {
            emit(Resource.success(apiService.getVideoGroup(1)))
        } catch (e: Exception) {
            emit(ResponseHandler().handleException(e))
        }
    }.flowOn(Dispatchers.IO)
}
