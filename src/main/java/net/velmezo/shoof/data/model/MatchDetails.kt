/*
 * Parcels a match's clock, period, status, period list and scores as a fixed sequence of fields.
 * writeToParcel and the Parcel constructor share that order, so changing one without the other
 * breaks every later field. Nullable Ints and objects get a 0/1 presence flag first. The list gets
 * a flag and then a size before its elements.
 */
package net.velmezo.shoof.data.model

import android.os.Parcel
import android.os.Parcelable

data class MatchDetails(
    val matchTime: Int?,
    val periodId: Int?,
    val matchStatus: String?,
    val period: List<Period>?,
    val scores: Scores?
) : Parcelable {
    /**
     * Example: matchTime null and periodId 3 are written as 0, 1, 3, so the first read gets 0 and
     * yields null, and the next two yield 3.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ArrayList<Period>().apply {
            // The count written before the elements sets how many Period entries are read, and an
            // empty list round-trips as flag 1 then size 0.
            repeat(parcel.readInt()) {
                add(Period.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else Scores.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (matchTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(matchTime)
        }
        if (periodId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(periodId)
        }
        // writeString encodes null itself, so matchStatus needs no separate presence flag.
        parcel.writeString(matchStatus)
        if (period == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Size goes first so the reader knows where the list ends and scores begin.
            parcel.writeInt(period.size)
            period.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (scores == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            scores.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MatchDetails> {
        override fun createFromParcel(parcel: Parcel): MatchDetails {
            return MatchDetails(parcel)
        }

        override fun newArray(size: Int): Array<MatchDetails?> {
            return arrayOfNulls(size)
        }
    }
}
