/*
 * Gives data sources one helper that runs a Response-returning Retrofit call and turns the outcome
 * into a Resource. A success carries the body. A failure carries a parsed message and the HTTP
 * status code, and a thrown exception is reported and converted by ResponseHandler.
 */
package net.velmezo.shoof.data.remote

import net.velmezo.shoof.extensions.firebaseCrash
import net.velmezo.shoof.extensions.logError
import net.velmezo.shoof.utils.ErrorUtils
import net.velmezo.shoof.utils.Resource
import net.velmezo.shoof.utils.ResponseHandler
import retrofit2.Response

abstract class BaseDataSource {

    protected suspend fun <T> getResult(apiCall: suspend () -> Response<T>): Resource<out T> {
        return try {
            val response = apiCall()
            if (response.isSuccessful) {
                val body = response.body()
                // A 2xx reply with a null body falls through to the error branch, keeping its
                // status code.
                if (body != null) {
                    return Resource.success(body)
                }
            }
            // ErrorUtils extracts the message from the error response and is given the fixed
            // fallback text.
            error(ErrorUtils.parseError(
                response,
                "لايوجد بيانات"
            ).message, response.code())
        } catch (e: Exception) {
            // The exception is reported first and only then mapped to a Resource.
            firebaseCrash(e)
            return ResponseHandler().handleException(e)
        }
    }

    private fun <T> error(message: String?, error: Int? = null): Resource<T> {
        logError("BaseDataSource", "message error $message")
        // The data is always null here. A null message is replaced by the same fallback text.
        return Resource.error(null, message ?: "لايوجد بيانات", error)
    }
}
