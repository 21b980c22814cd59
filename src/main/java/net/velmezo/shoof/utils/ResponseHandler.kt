/*
 * Turns thrown exceptions into user-facing error messages, either wrapped in an error Resource or
 * returned as a plain string. Both handlers log the exception message, map the exception type to a
 * numeric code, and pass that code to one shared private lookup that logs it again and picks the
 * Arabic message text. HTTP failures use the server's status code, while timeouts, network
 * failures and unknown-host failures use fixed codes. Anything unmatched gets Int.MAX_VALUE, which
 * lands in the lookup's default message.
 */
package net.velmezo.shoof.utils

import android.accounts.NetworkErrorException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import net.velmezo.shoof.extensions.logError
import org.json.JSONObject
import retrofit2.HttpException

open class ResponseHandler {

    fun <T : Any> handleSuccess(data: T): Resource<T> {
        return Resource.success(data)
    }

    /**
     * Only the HttpException branch passes the status code on to the Resource; the other branches
     * give just the message, so callers see no numeric code for them.
     */
    fun <T> handleException(e: Throwable): Resource<T> {
        logError("handleException1", "error message: ${e.message}")
        return when (e) {
            is HttpException -> {
                Resource.error(null, getErrorMessage(e.code()), e.code())
            }
            is SocketTimeoutException -> {
                Resource.error(null, getErrorMessage(ErrorCodes.SocketTimeOut.code))
            }
            is StringIndexOutOfBoundsException -> {
                // A StringIndexOutOfBoundsException is reported under code 507 and so shows
                // whatever message the lookup keeps for 507.
                Resource.error(null, getErrorMessage(507))
            }
            is NetworkErrorException -> {
                // Network errors and unknown-host errors both map to 707 and therefore show the
                // same message.
                Resource.error(null, getErrorMessage(707))
            }
            is UnknownHostException -> {
                Resource.error(null, getErrorMessage(707))
            }

            else ->
                Resource.error(null, getErrorMessage(Int.MAX_VALUE))
        }
    }

    fun handleExceptionString(e: Throwable): String? {

        logError("handleException2", "error message: ${e.message}")
        return when (e) {
            is HttpException -> {

                val response = e.response()
                var body = response?.errorBody()?.string()
                logError("HttpException", "$body")
                // The server's JSON "Message" field is read here only to log it, and parse
                // failures are swallowed. The returned text below still comes from the status code
                // alone.
                if (!body.isNullOrEmpty()) {
                    try {
                        val `object` = JSONObject(body)
                        val errorMessage = `object`.getString("Message").toString()
                        logError("HttpException", errorMessage)
                    } catch (error: Exception) {

                    }
                }

                getErrorMessage(e.code())
            }

            is NetworkErrorException -> {
                getErrorMessage(707)
            }

            is UnknownHostException -> {
                getErrorMessage(707)
            }

            is SocketTimeoutException -> {
                getErrorMessage(ErrorCodes.SocketTimeOut.code)
            }
            else ->
                getErrorMessage(Int.MAX_VALUE)
        }
    }

    private fun getErrorMessage(code: Int): String {
        logError("code error", "error code: ${code}")
        // Example: HTTP 500 and 503 give the same text as the else branch. Int.MAX_VALUE and any
        // unlisted code, such as 403, fall to that branch too.
        return when (code) {
            ErrorCodes.SocketTimeOut.code -> "نفاذ الوقت"
            500, 503 -> "خطأ ، يرجى المحاولة مرة أخرى في وقت لاحق!"
            502 -> "خطأ في النظام!"
            507 -> "خطأ في البيانات!"
            504 -> "البيانات غير متوفرة"
            404 -> "لا توجد بيانات !"
            401 -> "خطأ في تسجيل الدخول"
            707 -> "يرجى التحقق من اتصالك بالشبكة"
            else -> "خطأ ، يرجى المحاولة مرة أخرى في وقت لاحق!"
        }
    }
}
