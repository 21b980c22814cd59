/*
 * Holds one player substitution as a parcelable value in which every field is optional and may be
 * absent.
 */
package net.velmezo.shoof.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Substitute(
    val contestantId: String? = null,
    val periodId: Int? = null,
    val timeMin: Int? = null,
    val timeMinSec: String? = null,
    val playerOnId: String? = null,
    val playerOnName: String? = "",
    val playerOffId: String? = null,
    val playerOffName: String? = null,
    val subReason: String? = null
) : Parcelable
