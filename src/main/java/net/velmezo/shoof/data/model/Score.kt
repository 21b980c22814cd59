/*
 * Carries a nullable home and away pair and writes it to an Android Parcel, and the parcel
 * constructor must read values in the same order writeToParcel writes them.
 */
package net.velmezo.shoof.data.model

import android.os.Parcel
import android.os.Parcelable

data class Score(val home: Int?, val away: Int?) : Parcelable {
    // Each value is preceded by a presence flag: 0 for null, 1 for a value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * For example Score(2, null) writes 1, 2, 0, which the constructor reads back as home 2 and
     * away null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (home == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(home)
        }
        if (away == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(away)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Score> {
        override fun createFromParcel(parcel: Parcel): Score {
            return Score(parcel)
        }

        override fun newArray(size: Int): Array<Score?> {
            return arrayOfNulls(size)
        }
    }
}
