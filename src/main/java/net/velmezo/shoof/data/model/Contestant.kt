package net.velmezo.shoof.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a contestant in a competition.
 * This model holds all relevant data points for a contestant, including identification,
 * performance ratings (current, highest, lowest, average), and their current
 * competition rank. It implements Parcelable for efficient data passing between components.
 */
data class Contestant(
    val id: String? = null,
    val name: String? = null,
    val position: String? = null,
    val currentPowerRating: Double? = 0.0,
    val highestSeasonRating: Double? = null,
    val lowestSeasonRating: Double? = null,
    val averageSeasonRating: Double?,
    val currentCompetitionRank: String?
) : Parcelable {
    /**
     * Android finds the parcel factory through a static field named CREATOR, and naming the
     * companion this way creates that field.
     */
    companion object CREATOR : Parcelable.Creator<Contestant> {
        /**
         * Creates a new instance of [Contestant] from a [Parcel].
         * This method is used by the Android framework to recreate the object from a parcelable.
         */
        override fun createFromParcel(parcel: Parcel): Contestant {
            // Reads must follow writeToParcel exactly: three strings, four flag-prefixed doubles,
            // then the rank string. Any mismatch shifts every later field.
            return Contestant(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()
            )
        }

        /**
         * Creates a new array of [Contestant] of the specified size.
         */
        override fun newArray(size: Int): Array<Contestant?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Describes the kinds of special objects contained in this Parcelable's marshaled representation.
     * @return A bitmask indicating the set of special object types marshaled by this Parcelable instance.
     * Returns 0 by default.
     */
    override fun describeContents(): Int = 0

    /**
     * Flattens this object in to a Parcel.
     * This method is called by the Android framework to write the contents of this object into a [Parcel].
     *
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written (e.g., `PARCELABLE_WRITE_RETURN_VALUE`).
     * It's usually 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write order is the wire format, so a field added or moved here must change
        // createFromParcel the same way.
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(position)

        // Handle nullable Double fields by writing a flag (0 or 1) first.
        // If the flag is 1, then the Double value follows.
        if (currentPowerRating == null) dest.writeInt(0) else {
            // Flag 1 means a double follows. A null writes only flag 0, so the reader skips the
            // double, and a null currentPowerRating survives the round trip instead of becoming
            // its 0.0 default.
            dest.writeInt(1)
            dest.writeDouble(currentPowerRating)
        }
        if (highestSeasonRating == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(highestSeasonRating)
        }
        if (lowestSeasonRating == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(lowestSeasonRating)
        }
        if (averageSeasonRating == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(averageSeasonRating)
        }
        dest.writeString(currentCompetitionRank)
    }
}
