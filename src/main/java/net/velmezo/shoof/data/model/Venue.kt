/*
 * A parcelable venue record with an id, a neutral value and a short name, so it can be passed
 * between Android components.
 */
package net.velmezo.shoof.data.model

import android.os.Parcel
import android.os.Parcelable

data class Venue(val id: String? = null, val neutral: String? = null, val shortName: String? = "") :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings are written in constructor order: id, neutral, shortName.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(neutral)
        dest.writeString(shortName)
    }

    companion object CREATOR : Parcelable.Creator<Venue> {
        override fun createFromParcel(parcel: Parcel): Venue {
            // The reads must follow the order of `writeToParcel`, or the values land in the wrong
            // fields.
            return Venue(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Venue?> {
            return arrayOfNulls(size)
        }
    }
}
