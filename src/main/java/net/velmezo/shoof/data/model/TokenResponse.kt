/*
 * Read-only token pair plus an optional integer key, extending BaseResponse, with every field
 * nullable.
 */
package net.velmezo.shoof.data.model

data class TokenResponse(

	val token: String? = "",

	val refreshToken: String? = "",

	val key: Int? = null

) : BaseResponse()
