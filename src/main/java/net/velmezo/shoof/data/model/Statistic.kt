package net.velmezo.shoof.data.model

import kotlin.math.roundToInt

/** One row of the match statistics: its title and both teams' values. */
data class Statistic(
    val type: String? = null,
    val team1: String? = null,
    val team2: String? = null
) {
    /** The first team's share of the two values in percent, for the bar; 0 when both are 0. */
    val percent: Int
        get() {
            val first = team1?.toDoubleOrNull() ?: 0.0
            val second = team2?.toDoubleOrNull() ?: 0.0
            if (first + second <= 0.0) return 0
            return (first * 100 / (first + second)).roundToInt()
        }
}
