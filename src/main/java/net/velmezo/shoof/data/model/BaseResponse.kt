package net.velmezo.shoof.data.model

/**
 * The fields every account reply carries: success, error, a result code and a message.
 */
open class BaseResponse(
    var success: Boolean = false,
    var error: Boolean = false,
    var code: Int? = null,
    var message: String? = null
)
