/*
 * Adds the token-refresh POST on top of ApiBase in two forms against the same script. refreshToken
 * returns the Response so a failed status can be read without an exception. getRefreshToken
 * returns the body and throws HttpException on a non-2xx status.
 */
package net.velmezo.shoof.data.remote

import net.velmezo.shoof.data.model.TokenRequest
import net.velmezo.shoof.data.model.TokenResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ApiTokenRefresh : ApiBase {

    @Headers("Content-Type: application/json")
    @POST("Account/RefreshToken.php")
    suspend fun refreshToken(@Body tokenRequest: TokenRequest):Response<TokenResponse>


    @Headers("Content-Type: application/json")
    @POST("Account/RefreshToken.php")
    suspend fun getRefreshToken(@Body tokenRequest: TokenRequest):TokenResponse

}
