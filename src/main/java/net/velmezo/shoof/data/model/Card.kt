/*
 * Carries one match card across an Android Parcel: the Parcel constructor reads the eight fields
 * in the order writeToParcel writes them.
 */
package net.velmezo.shoof.data.model

import android.os.Parcel
import android.os.Parcelable

/** A card shown in a match. */
data class Card(
    val contestantId: String? = null,
    val periodId: Int? = null,
    val timeMin: Int? = null,
    val timeMinSec: String? = null,
    val type: String? = null,
    val playerId: String? = null,
    val playerName: String? = null,
    val cardReason: String? = null
) : Parcelable {
    /**
     * The Int fields go through readValue so that a null written by writeValue comes back as null;
     * the as? cast also turns any non-Int value into null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Writes must stay in the constructor's read order, because swapping two strings raises no
     * error and only swaps their values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contestantId)
        parcel.writeValue(periodId)
        parcel.writeValue(timeMin)
        parcel.writeString(timeMinSec)
        parcel.writeString(type)
        parcel.writeString(playerId)
        parcel.writeString(playerName)
        parcel.writeString(cardReason)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Card> {
        override fun createFromParcel(parcel: Parcel): Card {
            return Card(parcel)
        }

        override fun newArray(size: Int): Array<Card?> {
            return arrayOfNulls(size)
        }
    }
}
