/*
 * Mutable result extending BaseResponse, holding two tokens, expires_in, a user status and an
 * optional User.
 */
package net.velmezo.shoof.data.model

data class Token(
    var token: String = "",
    var refreshToken: String = "",
    var expires_in: Int = 0,
    var userStatus: Int = 0,
    var user: User? = null
) : BaseResponse()
