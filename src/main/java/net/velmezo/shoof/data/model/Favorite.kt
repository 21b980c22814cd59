/*
 * Pairs a video id and user id with a changeable position and wished flag.
 */
package net.velmezo.shoof.data.model

data class Favorite(
    val videoId: Int = 0,
    val userId: Int = 0,
    var position: Int? = 0,
    var wished: Boolean = false
)
