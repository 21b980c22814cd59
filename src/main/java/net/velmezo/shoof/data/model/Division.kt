package net.velmezo.shoof.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents a division or group within a competition that contains a list of contestants with their rankings.
 * This class holds the type of division and a list of rankings for the contestants within that division.
 * It implements the Parcelable interface, allowing it to be passed between Android components efficiently.
 *
 * @property type The type of the division.
 * @property ranking A list of [Ranking] objects, each representing a contestant's standing in this division.
 */
@Parcelize
data class Division(
    val type: String? = null,
    val ranking: List<Ranking>
) : Parcelable
