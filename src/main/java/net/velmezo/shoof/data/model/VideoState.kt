/*
 * Plain, non-parcelable state: maincat is required, while fromDate, toDate and sid default to "0",
 * "0" and 0.
 */
package net.velmezo.shoof.data.model

data class VideoState(
        var maincat: Int,
        var fromDate: String? = "0",
        var toDate: String? = "0",
        var sid: Int? = 0
)
