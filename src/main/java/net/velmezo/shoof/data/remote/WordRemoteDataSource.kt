/*
 * Fetches tags and refreshes the token through ApiInterface; each call is wrapped by the inherited
 * getResult, which sets both return types.
 */
package net.velmezo.shoof.data.remote

import javax.inject.Inject

import net.velmezo.shoof.data.model.TokenRequest

class WordRemoteDataSource @Inject constructor(private val apiService: ApiInterface) :
    BaseDataSource() {

    suspend fun getTags() = getResult {
        apiService.getTags()
    }
    suspend fun updateToken(tokenRequest: TokenRequest) = getResult {
        apiService.refreshToken(tokenRequest)
    }
}
