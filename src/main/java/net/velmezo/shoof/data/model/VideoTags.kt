/*
 * Data holder pairing a nullable main category number with a nullable tags string.
 */
package net.velmezo.shoof.data.model

data class VideoTags(
    var maincat: Int? = null,
    var tags: String?=null
)
