/*
 * Lets a nullable list of Match objects travel through an Android Parcel. The parcel constructor
 * reads back exactly what writeToParcel writes, in the same order. Null and empty lists stay
 * distinct.
 */
package net.velmezo.shoof.data.model

import android.os.Parcel
import android.os.Parcelable

data class MatchResponse(
    val match: List<Match>? = null
) : Parcelable {
    // A leading 0 marks a null list, 1 is followed by the size and the items
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            // An empty list writes 1 then a size of 0, so it is rebuilt as an empty list, not as
            // null.
            val size = parcel.readInt()
            val list = ArrayList<Match>(size)
            var i = 0
            while (i != size) {
                // Match.CREATOR must consume exactly the bytes each item's writeToParcel wrote, or
                // every later item is misread.
                list.add(Match.CREATOR.createFromParcel(parcel))
                i++
            }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val match = this.match
        if (match == null) {
            parcel.writeInt(0)
            return
        }
        // These writes follow the order in which the constructor reads: flag, then size, then
        // items.
        parcel.writeInt(1)
        parcel.writeInt(match.size)
        for (item in match) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MatchResponse> {
        override fun createFromParcel(parcel: Parcel): MatchResponse {
            return MatchResponse(parcel)
        }

        override fun newArray(size: Int): Array<MatchResponse?> {
            return arrayOfNulls(size)
        }
    }
}
