/*
 * Holds a competition's id and name and makes it Parcelable: writeToParcel writes id then name,
 * and the Parcel constructor reads them back in that same order.
 */
package net.velmezo.shoof.data.model

import android.os.Parcel
import android.os.Parcelable

/** The competition a match belongs to. */
data class Competition(
    val id: String? = null,
    val name: String? = null
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes, and null strings come back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Competition> {
        override fun createFromParcel(parcel: Parcel): Competition {
            return Competition(parcel)
        }

        override fun newArray(size: Int): Array<Competition?> {
            return arrayOfNulls(size)
        }
    }
}
