package net.velmezo.shoof.data.model

import unnamed.n45

/**
 * The default value allows a no-argument constructor; BaseResponse fields are inherited as well.
 */
data class RefreshToken(@n45("token") var token: String = "") : BaseResponse()
