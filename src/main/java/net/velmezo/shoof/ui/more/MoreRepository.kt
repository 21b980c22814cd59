/*
 * Wraps the remove-account and log-out API calls as cold flows that each emit one success Resource
 * holding the raw response. The call runs on the IO dispatcher only when the flow is collected,
 * and any exception reaches the collector unwrapped.
 */
package net.velmezo.shoof.ui.more

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import net.velmezo.shoof.data.model.BaseResponse
import net.velmezo.shoof.data.model.Error
import net.velmezo.shoof.data.remote.ApiInterface
import net.velmezo.shoof.utils.Resource

class MoreRepository @Inject constructor(private val apiService: ApiInterface) {
  suspend fun removeAccount(): Flow<Resource<Error>> = flow {
    emit(Resource.success(apiService.removeAccount()))
  }.flowOn(Dispatchers.IO)
  suspend fun removeToken(): Flow<Resource<BaseResponse>> = flow {
    emit(Resource.success(apiService.logOut()))
  }.flowOn(Dispatchers.IO)
}
