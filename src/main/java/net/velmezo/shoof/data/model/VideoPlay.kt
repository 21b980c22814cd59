/*
 * Parcelable record for one playable item: id, title, name, optional body, maincat and position, a
 * live flag, image and thumbscrub references, channel name and an is_premium integer; every field
 * has a default.
 */
package net.velmezo.shoof.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@Suppress("unused")
data class VideoPlay(
    var id: Int = 0,
    var body: String? = "",
    var maincat: Int? = 0,
    var title: String = "",
    var name: String = "",
    var position: Int? = 0,
    var live: Boolean = false,
    var landscape: String? = null,
    var portrait: String? = null,
    var thumbscrub: String? = null,
    var channel_name: String? = null,
    var is_premium: Int = 0
) : Parcelable
