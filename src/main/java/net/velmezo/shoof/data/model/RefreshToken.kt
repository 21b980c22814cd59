/*
 * Holds a token string mapped from the JSON key "token", plus whatever BaseResponse adds.
 */
package net.velmezo.shoof.data.model

import com.google.gson.annotations.SerializedName

data class RefreshToken(@SerializedName("token") var token: String = "") : BaseResponse()
