/*
 * Carries one missed-penalty record through an Android Parcel. writeToParcel and the parcel
 * constructor handle all eight fields in the same order. Strings are written directly, and the two
 * nullable ints go behind a presence flag.
 */
package net.velmezo.shoof.data.model

import android.os.Parcel
import android.os.Parcelable

data class MissedPenalty(
    val contestantId: String? = null,
    val periodId: Int? = null,
    val timeMin: Int? = null,
    val timeMinSec: String? = null,
    val type: String? = "",
    val playerId: String? = null,
    val playerName: String? = "",
    val optaEventId: String? = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contestantId)
        // Nullable ints are written as a presence flag followed by the value
        val periodId = this.periodId
        if (periodId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(periodId)
        }
        val timeMin = this.timeMin
        if (timeMin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(timeMin)
        }
        // The string fields follow the two ints. Moving a write here without moving the matching
        // read in the constructor shifts every later field.
        parcel.writeString(timeMinSec)
        parcel.writeString(type)
        parcel.writeString(playerId)
        parcel.writeString(playerName)
        parcel.writeString(optaEventId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MissedPenalty> {
        override fun createFromParcel(parcel: Parcel): MissedPenalty {
            return MissedPenalty(parcel)
        }

        override fun newArray(size: Int): Array<MissedPenalty?> {
            return arrayOfNulls(size)
        }
    }
}
