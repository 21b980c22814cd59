package net.velmezo.shoof.data.model

/** One entry of the quick menu or of the other sports. */
data class Sport(
    var id: Int = 0,
    var sport: String? = null,
    var icon: String? = null
)
