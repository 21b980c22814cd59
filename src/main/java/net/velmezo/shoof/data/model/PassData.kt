/*
 * Groups a nullable userId with maincat and mode, both defaulting to 1.
 */
package net.velmezo.shoof.data.model

data class PassData(
    val userId:Int?=null,
    val maincat:Int=1,
    val mode:Int= 1
)
