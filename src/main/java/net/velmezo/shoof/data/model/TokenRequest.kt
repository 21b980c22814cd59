/*
 * Wraps one token string that Gson reads and writes under the JSON key token.
 */
package net.velmezo.shoof.data.model

import com.google.gson.annotations.SerializedName

data class TokenRequest(
    @SerializedName("token")
    var token: String? = ""
)
