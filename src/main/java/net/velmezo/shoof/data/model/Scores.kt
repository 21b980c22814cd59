/*
 * Bundles ht, ft and total scores and parcels each present one by handing it to Score's own parcel
 * format.
 */
package net.velmezo.shoof.data.model

import android.os.Parcel
import android.os.Parcelable

data class Scores(val ht: Score?, val ft: Score?,val total: Score?) : Parcelable {
    /**
     * Reads three flag-then-Score blocks in ht, ft, total order, and this must match writeToParcel
     * or later fields would be read from the wrong ints.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Score.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Score.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Score.createFromParcel(parcel)
    ) {
    }

    /**
     * Each null slot becomes a single 0 and each present one a 1 followed by Score's ints, so ht =
     * Score(1, 0) with ft and total null writes 1, 1, 1, 1, 0, 0, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (ht == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            ht.writeToParcel(parcel,flags)
        }
        if (ft == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            ft.writeToParcel(parcel,flags)
        }
        if (total == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            total.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Scores> {
        override fun createFromParcel(parcel: Parcel): Scores {
            return Scores(parcel)
        }

        override fun newArray(size: Int): Array<Scores?> {
            return arrayOfNulls(size)
        }
    }
}
