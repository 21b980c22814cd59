package net.velmezo.shoof.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One row of a table; header marks the row that shows the column titles instead. */
@Parcelize
data class Ranking(
    val rank: Int? = null,
    val contestantId: String? = null,
    val contestantName: String? = null,
    val contestantShortName: String? = null,
    val contestantClubName: String? = null,
    val contestantCode: String? = null,
    val points: Int? = null,
    val matchesPlayed: Int? = null,
    val matchesWon: Int? = null,
    val matchesLost: Int? = null,
    val matchesDrawn: Int? = null,
    val goalsFor: Int? = null,
    val goalsAgainst: Int? = null,
    val goaldifference: Int? = null,
    val lastSix: String? = null,
    val logo: String? = null,
    val header: Boolean = false
) : Parcelable
