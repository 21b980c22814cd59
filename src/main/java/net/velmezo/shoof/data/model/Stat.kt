/*
 * Holds one team statistic as a type and a text value and makes it Parcelable, writing and reading
 * the two strings in the same order.
 */
package net.velmezo.shoof.data.model

import android.os.Parcel
import android.os.Parcelable

/** One team statistic of a line-up, by type. */
data class Stat(
    val type: String? = null,
    val value: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * This order must match the Parcel constructor: type first, then value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Stat> {
        override fun createFromParcel(parcel: Parcel): Stat {
            return Stat(parcel)
        }

        override fun newArray(size: Int): Array<Stat?> {
            return arrayOfNulls(size)
        }
    }
}
