/*
 * Wraps the remote calls behind the browse screen in cold flows that run on the IO dispatcher, and
 * each flow emits a single Resource. Nothing is fetched until a collector subscribes, and every
 * new collect repeats the request.
 */
package net.velmezo.shoof.ui.browse

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import net.velmezo.shoof.data.model.Program
import net.velmezo.shoof.data.model.Sport
import net.velmezo.shoof.data.remote.ApiInterface
import net.velmezo.shoof.data.remote.HomeRemoteDataSource
import net.velmezo.shoof.utils.Resource
import net.velmezo.shoof.utils.ResponseHandler

class ProgramRepository @Inject constructor(
    private val apiService: ApiInterface,
    private val homeRemote: HomeRemoteDataSource
) {

    /**
     * Emits whatever the data source returns; nothing here catches a thrown exception, so it
     * reaches the collector.
     */
    suspend fun getshoofcats(maincat: Int?, tags: String?): Flow<Resource<List<Program>>> = flow {
        emit(homeRemote.getShoofProgram(maincat, tags))
    }.flowOn(Dispatchers.IO)

    suspend fun getQuickMenu(): Flow<Resource<List<Sport>>> = flow {
        try {
            emit(Resource.success( apiService.getQuickMenu()))
        } catch (e: Exception) {
            // A failed call becomes an emitted error Resource instead of ending the flow with an
            // exception.
            emit(ResponseHandler().handleException(e))
        }
    }.flowOn(Dispatchers.IO)


}
