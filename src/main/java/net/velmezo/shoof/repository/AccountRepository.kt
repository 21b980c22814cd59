/*
 * Exposes the account, token and device calls of an injected ApiInterface as flows. Each method
 * builds a cold flow that makes one service call only when collected, wraps the reply in
 * Resource.success and emits it once. flowOn(Dispatchers.IO) runs that call on the IO pool while
 * values still reach the collector in its own context. No state is shared, so calls need no order.
 * A service call that throws is not caught here, so the exception reaches the collector.
 */
package net.velmezo.shoof.repository

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import net.velmezo.shoof.data.model.Account
import net.velmezo.shoof.data.model.BaseResponse
import net.velmezo.shoof.data.model.ChangePassword
import net.velmezo.shoof.data.model.Device
import net.velmezo.shoof.data.model.DeviceState
import net.velmezo.shoof.data.model.Error
import net.velmezo.shoof.data.model.Token
import net.velmezo.shoof.data.model.TokenRequest
import net.velmezo.shoof.data.model.TokenResponse
import net.velmezo.shoof.data.model.User
import net.velmezo.shoof.data.model.UserInfo
import net.velmezo.shoof.data.remote.ApiInterface
import net.velmezo.shoof.utils.Resource

/**
 * The service comes in through the injected constructor, so this class never builds its own
 * client.
 */
class AccountRepository @Inject constructor(private val apiService: ApiInterface) {

    suspend fun checkEmail(account: Account): Flow<Resource<UserInfo>> = flow {
        emit(Resource.success(apiService.checkEmail(account)))
    }.flowOn(Dispatchers.IO)

    /**
     * Calls getRefreshToken on the service and emits the TokenResponse it returns.
     */
    suspend fun updateToken(tokenRequest: TokenRequest): Flow<Resource<TokenResponse>> = flow {
        emit(Resource.success(apiService.getRefreshToken(tokenRequest)))
    }.flowOn(Dispatchers.IO)

    suspend fun setAccount(account: Account): Flow<Resource<Token>> = flow {
        emit(Resource.success(apiService.setAccount(account)))
    }.flowOn(Dispatchers.IO)

    suspend fun getAccount(account: Account): Flow<Resource<Token>> = flow {
        emit(Resource.success(apiService.getAccount(account)))
    }.flowOn(Dispatchers.IO)

    suspend fun resetEmail(account: Account): Flow<Resource<UserInfo>> = flow {
        emit(Resource.success(apiService.resetEmail(account)))
    }.flowOn(Dispatchers.IO)

    suspend fun getUserInfo(): Flow<Resource<UserInfo>> = flow {
        emit(Resource.success(apiService.getUserInfo()))
    }.flowOn(Dispatchers.IO)

    suspend fun updateUserInfo(userInfo: User): Flow<Resource<UserInfo>> = flow {
        emit(Resource.success(apiService.updateUserInfo(userInfo)))
    }.flowOn(Dispatchers.IO)


    /**
     * The reply is typed as Error but is still wrapped as a success, so callers read the outcome
     * from that payload.
     */
    suspend fun removeAccount(): Flow<Resource<Error>> = flow {
        emit(Resource.success(apiService.removeAccount()))
    }.flowOn(Dispatchers.IO)

    suspend fun changePassword(pwd: ChangePassword): Flow<Resource<BaseResponse>> = flow {
        emit(Resource.success(apiService.changePassword(pwd)))
    }.flowOn(Dispatchers.IO)

    suspend fun setToken(device: Device): Flow<Resource<DeviceState>> = flow {
        emit(Resource.success(apiService.setToken(device)))
    }.flowOn(Dispatchers.IO)

    /**
     * Takes no argument, so the token being checked is chosen by the service layer.
     */
    suspend fun verifyToken(): Flow<Resource<Token>> = flow {
        emit(Resource.success(apiService.verifyToken()))
    }.flowOn(Dispatchers.IO)
}
