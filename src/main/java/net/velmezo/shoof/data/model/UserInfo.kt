/*
 * Wraps one `User`, defaulting to an empty one, in a `BaseResponse`.
 */
package net.velmezo.shoof.data.model

data class UserInfo(var user: User = User()) : BaseResponse()
