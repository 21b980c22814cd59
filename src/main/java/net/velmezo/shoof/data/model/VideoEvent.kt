/*
 * Parcelable holder for an event's id, title, stream mode, optional stream URL and image or logo
 * references; every field has a default, and only stream_url is read-only.
 */
package net.velmezo.shoof.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Suppress("unused")
@Parcelize
data class VideoEvent(
    var id: Int = 0,
    var title: String = "",
    var stream_mode: Int = 0,
    val stream_url: String? = null,
    var portrait: String? = null,
    var landscape: String? = null,
    var image: String? = null,
    var logo: String? = null,
    var logo_white: String? = null
) : Parcelable
