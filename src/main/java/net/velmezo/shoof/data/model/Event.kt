/*
 * Makes an event record Parcelable by hand. writeToParcel writes the fields in declaration order,
 * and CREATOR.createFromParcel reads them back in that same order. A Parcel stores no field names,
 * so both sides must change together. Nullable Int fields travel as a presence flag plus the
 * value, while Strings rely on Parcel's own null support.
 */
package net.velmezo.shoof.data.model

import android.os.Parcel
import android.os.Parcelable

data class Event (
	val contestantId : String? = null,
	val periodId : Int? = null,
	val timeMin : Int? = null,
    val timeMinSec : String? = "",
    val type : String? = "",
    val playerName: String? = "",
    val player2Name: String? = null,
	val homeScore : Int? = null,
	val awayScore : Int? = null,
    val reason : String? = null
): Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(contestantId)
        // Flag 0 means null and no value follows; flag 1 is followed by the Int. For example,
        // periodId 2 writes 1 then 2.
        if (periodId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(periodId)
        }
        if (timeMin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(timeMin)
        }
        parcel.writeString(timeMinSec)
        parcel.writeString(type)
        parcel.writeString(playerName)
        parcel.writeString(player2Name)
        if (homeScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(homeScore)
        }
        if (awayScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(awayScore)
        }
        parcel.writeString(reason)
    }

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Event> {
		override fun createFromParcel(parcel: Parcel): Event {
			// Each reader takes the flag first and reads the Int only when the flag is nonzero, so
			// a null uses one slot and later fields stay aligned.
			return Event(
                parcel.readString(),
                if( parcel.readInt() == 0) null else parcel.readInt(),
                if( parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if( parcel.readInt() == 0) null else parcel.readInt(),
                if( parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
			)
		}

		override fun newArray(size: Int): Array<Event?> {
			return arrayOfNulls(size)
		}
	}
}
