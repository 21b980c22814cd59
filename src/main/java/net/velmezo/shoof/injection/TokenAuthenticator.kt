/*
 * Refreshes the access token when OkHttp asks this Authenticator to authenticate a failed
 * response, and retries the request with the new token. The refresh token comes from
 * SessionManager. A successful refresh stores the new token pair and returns a copy of the request
 * with a Bearer header. Any other result returns null, and OkHttp then gives up on the request.
 */
package net.velmezo.shoof.injection

import android.content.Context
import kotlinx.coroutines.runBlocking
import net.velmezo.shoof.data.model.TokenRequest
import net.velmezo.shoof.data.model.TokenResponse
import net.velmezo.shoof.data.remote.ApiTokenRefresh
import net.velmezo.shoof.data.remote.BaseDataSource
import net.velmezo.shoof.session.SessionManager
import net.velmezo.shoof.utils.Resource
import net.velmezo.shoof.utils.Status
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import javax.inject.Inject

class TokenAuthenticator @Inject constructor(
    context: Context,
    private val apiService: ApiTokenRefresh
) : BaseDataSource(), Authenticator {

    private val appContext: Context

    init {
        // The application context is kept rather than the given context, and SessionManager is
        // initialized here so that authenticate can read it later.
        appContext = context.applicationContext
        SessionManager.init(appContext)
    }

    override fun authenticate(route: Route?, response: Response): Request? {

        // Authenticator is synchronous while getUpdatedToken suspends, so runBlocking holds
        // OkHttp's calling thread until the refresh finishes.
        return runBlocking {
            val skeyResource: Resource<TokenResponse> = getUpdatedToken()
            when (skeyResource.status) {
                Status.SUCCESS -> {
                    // The new pair is stored before the retried request is built, so later
                    // requests read the refreshed tokens.
                    SessionManager.token = skeyResource.data?.token
                    SessionManager.refreshToken = skeyResource.data?.refreshToken
                    // retry the failed request with the refreshed token
                    response.request.newBuilder()
                        .header("Authorization", "Bearer ${skeyResource.data?.token}")
                        .build()
                }
                else -> null
            }
        }

    }


    private suspend fun getUpdatedToken(): Resource<TokenResponse> {
        // A null refresh token becomes empty, so a missing and an empty token both return a 401
        // error without a network call, and authenticate then returns null.
        val currentRefreshToken: String = SessionManager.refreshToken.orEmpty()
        return if (currentRefreshToken.isNotEmpty()) {
            getResult {
                apiService.refreshToken(TokenRequest(currentRefreshToken))
            }
        } else {
            Resource.error(
                message = "invalid refresh token",
                code = 401
            )
        }
    }

}
