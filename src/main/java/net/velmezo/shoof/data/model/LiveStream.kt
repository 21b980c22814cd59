/*
 * Holds one live stream entry as Parcelable, with its title, image, channel, now and next
 * programmes with their times and types, and a premium flag. writeToParcel writes each field in
 * declaration order. The Parcel constructor, reached through CREATOR, reads them in that same
 * order, so adding or moving a field means changing both.
 */
package net.velmezo.shoof.data.model

import android.os.Parcel
import android.os.Parcelable

data class LiveStream(
    var id: Int = 0,
    var body: String? = null,
    var title: String = "",
    var image: String? = null,
    var channel_name: String? = "",
    var now: String? = null,
    var nowtime: String? = null,
    var type_now: String? = null,
    var next: String? = null,
    var nexttime: String? = null,
    var type_next: String? = null,
    var webname: String? = null,
    var is_premium: Int? = 0
): Parcelable {
    /**
     * title is read with !!, so it throws if the parcel has a null string in that slot. A parcel
     * from writeToParcel always has a non-null title there, because title is a non-null String.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order of the Parcel constructor field for field, or
        // every later value shifts into the wrong property.
        parcel.writeInt(id)
        parcel.writeString(body)
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeString(channel_name)
        parcel.writeString(now)
        parcel.writeString(nowtime)
        parcel.writeString(type_now)
        parcel.writeString(next)
        parcel.writeString(nexttime)
        parcel.writeString(type_next)
        parcel.writeString(webname)
        // Presence flag (0 = null) followed by the value
        val premium = is_premium
        // is_premium is the last field, so returning early skips nothing. For example, 1 is
        // written as 1, 1, and null is written as a single 0.
        if (premium == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(premium)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances through this CREATOR; newArray returns an array of the given size
     * filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<LiveStream> {
        override fun createFromParcel(parcel: Parcel): LiveStream {
            return LiveStream(parcel)
        }

        override fun newArray(size: Int): Array<LiveStream?> {
            return arrayOfNulls(size)
        }
    }
}
