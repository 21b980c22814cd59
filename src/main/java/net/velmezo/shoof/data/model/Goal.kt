/*
 * Makes a goal record Parcelable by hand. writeToParcel and CREATOR.createFromParcel handle the
 * fields in declaration order, so they must change together, since a Parcel keeps no field names.
 * Each nullable Int is preceded by a presence flag, and Strings, null included, are written
 * directly.
 */
package net.velmezo.shoof.data.model

import android.os.Parcel
import android.os.Parcelable

data class Goal(
	val contestantId: String? = null,
	val periodId: Int? = null,
	val timeMin: Int? = null,
	val timeMinSec: String? = null,
	val type: String? = "",
	val scorerId: String? = null,
	val scorerName: String? = null,
	val optaEventId: String? = null,
	val homeScore: Int? = null,
	val awayScore: Int? = null,
	val assistPlayerId: String? = null,
	val assistPlayerName: String? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(contestantId)
		if (periodId == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(periodId)
		}
		// A null timeMin writes only flag 0, while timeMin 45 writes 1 then 45. The reader
		// consumes the second Int only after it sees the nonzero flag.
		if (timeMin == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(timeMin)
		}
		parcel.writeString(timeMinSec)
		parcel.writeString(type)
		parcel.writeString(scorerId)
		parcel.writeString(scorerName)
		parcel.writeString(optaEventId)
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
		parcel.writeString(assistPlayerId)
		parcel.writeString(assistPlayerName)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Goal> {
		override fun createFromParcel(parcel: Parcel): Goal {
			// The arguments follow constructor order, which matches the write order: two flagged
			// Ints, five Strings, two flagged scores, then both assist Strings.
			return Goal(
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
			)
		}

		override fun newArray(size: Int): Array<Goal?> {
			return arrayOfNulls(size)
		}
	}
}
