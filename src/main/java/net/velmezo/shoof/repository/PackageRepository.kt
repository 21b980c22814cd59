/*
 * Wraps two API calls in cold flows, each emitting one Resource.success result produced on the IO
 * dispatcher; an exception from the API is not caught here and reaches whoever collects the flow.
 */
package net.velmezo.shoof.repository

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import net.velmezo.shoof.data.model.PassItem
import net.velmezo.shoof.data.model.Subscription
import net.velmezo.shoof.data.model.UserInfo
import net.velmezo.shoof.data.remote.ApiInterface
import net.velmezo.shoof.utils.Resource

class PackageRepository @Inject constructor(
    private val apiService: ApiInterface
) {
    suspend fun getPackages(): Flow<Resource<List<PassItem>>> =
        flow { emit(Resource.success(apiService.getPackages())) }.flowOn(Dispatchers.IO)

    /**
     * Sends the given Subscription through the API and emits the UserInfo it returns.
     */
    suspend fun setSubscription(subscription: Subscription): Flow<Resource<UserInfo>> =
        flow { emit(Resource.success(apiService.setSubscription(subscription))) }.flowOn(Dispatchers.IO)

}
