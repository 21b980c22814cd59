/*
 * Parcels a match's descriptive data: eight nullable strings followed by four optional nested
 * objects. The strings are written and read directly, in declaration order. Each nested value is
 * preceded by a 0/1 presence flag. The contestant list also carries its element count, so reading
 * stays in step with writing. CREATOR rebuilds instances by delegating to the Parcel constructor.
 */
package net.velmezo.shoof.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class MatchInfo(
    val id: String? = null,
    val date: String? = null,
    val time: String? = null,
    val localDate: String? = null,
    val localTime: String? = null,
    val astDateTime: String? = null,
    val week: String? = null,
    val description: String? = null,
    val tournamentCalendar: TournamentCalendar? = null,
    val competition: Competition? = null,
    val contestant: List<Contestant>? = null,
    val venue: Venue? = null
) : Parcelable {
    /**
     * The eight readString calls map to id through description purely by position, so reordering
     * the properties must be matched here and in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<TournamentCalendar>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Competition.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ArrayList<Contestant>().apply {
            // The loop runs as many times as the stored count, so a contestant list written with
            // size 2 reads back exactly two Contestant objects before the venue flag.
            repeat(parcel.readInt()) {
                add(Contestant.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else Venue.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The string properties are written without presence flags because writeString accepts
        // null and readString returns it.
        parcel.writeString(id)
        parcel.writeString(date)
        parcel.writeString(time)
        parcel.writeString(localDate)
        parcel.writeString(localTime)
        parcel.writeString(astDateTime)
        parcel.writeString(week)
        parcel.writeString(description)
        if (tournamentCalendar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tournamentCalendar.writeToParcel(parcel, flags)
        }

        if (competition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            competition.writeToParcel(parcel, flags)
        }

        // Null and empty differ on the wire: null writes only 0, while an empty list writes 1 then
        // 0.
        if (contestant == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(contestant.size)
            contestant.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (venue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            venue.writeToParcel(parcel, flags)
        }


    }

    /**
     * Returning 0 declares that no file descriptors are among the parcelled contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MatchInfo> {
        override fun createFromParcel(parcel: Parcel): MatchInfo {
            return MatchInfo(parcel)
        }

        override fun newArray(size: Int): Array<MatchInfo?> {
            return arrayOfNulls(size)
        }
    }
}
