/*
 * Carries a match's info and live data as one Parcelable so it can move between Android
 * components. Each nullable child is written after a 0/1 presence flag, and the Parcel constructor
 * reads those flags and children back in the same order.
 */
package net.velmezo.shoof.data.model

import android.os.Parcel
import android.os.Parcelable

data class Match(
    val matchInfo: MatchInfo? = null,
    val liveData: LiveData? = null
) : Parcelable {
    /**
     * Reading must mirror writeToParcel exactly: a leading 0 means null, and anything else hands
     * the parcel to that child's CREATOR.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else MatchInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else LiveData.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (matchInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            matchInfo.writeToParcel(parcel, flags)
        }
        if (liveData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            liveData.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework can find it when unparcelling Match instances or
     * arrays.
     */
    companion object CREATOR : Parcelable.Creator<Match> {
        override fun createFromParcel(parcel: Parcel): Match {
            return Match(parcel)
        }

        override fun newArray(size: Int): Array<Match?> {
            return arrayOfNulls(size)
        }
    }
}
