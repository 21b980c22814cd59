package net.velmezo.shoof.data.model

import unnamed.n45

/**
 * The field carries n45 with the key "token" and defaults to an empty string, not null.
 */
data class TokenRequest(
    @n45("token")
    var token: String? = ""
)
