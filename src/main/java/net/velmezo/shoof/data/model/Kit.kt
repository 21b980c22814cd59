/*
 * Immutable kit record of id, colour and type, sent through a Parcel as three strings in a fixed
 * order.
 */
package net.velmezo.shoof.data.model

import android.os.Parcel
import android.os.Parcelable

data class Kit(val id: String, val colour1: String, val type: String) : Parcelable {
    /**
     * Each !! throws if the read string is null, so the parcel must hold all three strings in this
     * order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(colour1)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Kit> {
        override fun createFromParcel(parcel: Parcel): Kit {
            return Kit(parcel)
        }

        override fun newArray(size: Int): Array<Kit?> {
            return arrayOfNulls(size)
        }
    }
}
