/*
 * Holds one line-up player and makes it Parcelable: the Parcel constructor reads the five fields
 * in the order writeToParcel writes them, and CREATOR builds players from a Parcel.
 */
package net.velmezo.shoof.data.model

import android.os.Parcel
import android.os.Parcelable

/** A player of a line-up; captain is "yes" for the captain. */
data class Player(
    val playerId: String? = null,
    val matchName: String? = null,
    val shirtNumber: Int? = null,
    val position: String? = null,
    val captain: String? = null
) : Parcelable {
    /**
     * shirtNumber goes through readValue so that a missing number stays null rather than becoming
     * 0; the as? cast yields null for anything that is not an Int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(playerId)
        parcel.writeString(matchName)
        parcel.writeValue(shirtNumber)
        parcel.writeString(position)
        parcel.writeString(captain)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Player> {
        override fun createFromParcel(parcel: Parcel): Player {
            return Player(parcel)
        }

        override fun newArray(size: Int): Array<Player?> {
            return arrayOfNulls(size)
        }
    }
}
