/*
 * Parcelable nullable id and name with no defaults, so callers must pass both.
 */
package net.velmezo.shoof.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TournamentCalendar(
    val id: String?,
    val name: String?

): Parcelable
