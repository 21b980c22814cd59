/*
 * Carries one match's team names, logos, optional scores, venue, league, date and time, and
 * converts them to and from an Android Parcel. The Parcel constructor and writeToParcel must
 * handle the fields in the same order. Each nullable score is preceded by a 0/1 presence flag.
 * CREATOR rebuilds instances through that constructor.
 */
package net.velmezo.shoof.data.model

import android.os.Parcel
import android.os.Parcelable

data class Head2head(
    val homeLogo: String? = null,
    val awayLogo: String? = null,
    val homeName: String? = null,
    val awayName: String? = null,
    val homeScore: Int? = null,
    val awayScore: Int? = null,
    val venue: String? = null,
    val league: String? = null,
    val date: String? = null,
    val time: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * A missing side shows as 0 when the other side exists. For example, homeScore 2 with a null
     * awayScore gives "2 - 0", and two nulls give "- -".
     */
    val score
        get() = if (homeScore != null || awayScore != null)
            "${homeScore ?: 0} - ${awayScore ?: 0}"
        else "- -"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(homeLogo)
            writeString(awayLogo)
            writeString(homeName)
            writeString(awayName)
            // Writing flag 1 before the value keeps a real score of 0 distinct from a null score
            // after the round trip.
            if (homeScore == null) writeInt(0) else {
                writeInt(1)
                writeInt(homeScore)
            }
            if (awayScore == null) writeInt(0) else {
                writeInt(1)
                writeInt(awayScore)
            }
            writeString(venue)
            writeString(league)
            writeString(date)
            writeString(time)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR for Android to locate this Parcelable's factory.
     */
    companion object CREATOR : Parcelable.Creator<Head2head> {
        override fun createFromParcel(parcel: Parcel): Head2head {
            return Head2head(parcel)
        }

        override fun newArray(size: Int): Array<Head2head?> {
            return arrayOfNulls(size)
        }
    }
}
