package net.velmezo.shoof.utils

import com.google.gson.JsonParser
import net.velmezo.shoof.data.model.Error
import retrofit2.Response

/** Codes of the app's own error table (ResponseHandler) that are not HTTP statuses. */
enum class ErrorCodes(val code: Int) {
    SocketTimeOut(-1)
}

object ErrorUtils {

    /**
     * Reads the "message" of a failed reply's JSON body; an empty or unreadable body gives
     * [fallback].
     */
    fun parseError(response: Response<*>, fallback: String): Error {
        val message = try {
            val body = response.errorBody()?.string()
            if (body.isNullOrEmpty()) null
            else JsonParser.parseString(body).asJsonObject.get("message")?.takeIf { !it.isJsonNull }?.asString
        } catch (e: Exception) {
            null
        }
        return Error(message = message ?: fallback)
    }
}
