/*
 * Describes one program entry with its text, image, video, live-stream and credit fields, and
 * makes it Parcelable so it can pass through an Android Parcel. writeToParcel writes every field
 * in a fixed order, and CREATOR.createFromParcel reads them back in that same order, so the two
 * must always change together. The three credit fields sit outside the constructor: they are
 * written last and set after the object is built.
 */
package net.velmezo.shoof.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Generated equals, hashCode, copy and toString use only constructor properties, so two programs
 * that differ only in credits compare equal, and copy drops the credits.
 */
data class Program(
    var id: Int = 0,
    var title: String = "",
    var body: String? = null,
    var timee: String? = "",
    var image: String? = null,
    var portrait: String? = null,
    var landscape: String? = null,
    var maincat: Int = 0,
    var shareURL: String? = null,
    var isFavorite: Boolean = false,
    var logo: String? = null,
    var logo_white: String? = null,
    var promo_img: String? = null,
    var promo_vid: String? = null,
    var url_vid: String? = null,
    var videoId: Int? = null,
    var progId: Int? = null,
    var tags: String? = null,
    var comingsoon: Boolean = false,
    var live_starttime: String? = null,
    var matchid: String? = null,
    var stream_mode: Int = 0,
    var channel_name: String? = null,
    var is_premium: Int = 0
) : Parcelable {

    // The program page's credits; they are not columns of the Programs table.
    var presenters: String? = null
    var producers: String? = null
    var directors: String? = null

    /**
     * Each write here has a matching read in createFromParcel at the same position; adding,
     * removing or reordering one side alone shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeString(timee)
        parcel.writeString(image)
        parcel.writeString(portrait)
        parcel.writeString(landscape)
        parcel.writeInt(maincat)
        parcel.writeString(shareURL)
        // Booleans go out as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (isFavorite) 1 else 0)
        parcel.writeString(logo)
        parcel.writeString(logo_white)
        parcel.writeString(promo_img)
        parcel.writeString(promo_vid)
        parcel.writeString(url_vid)
        // Nullable ints are written as a presence flag followed by the value.
        val videoId = this.videoId
        if (videoId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(videoId)
        }
        val progId = this.progId
        if (progId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(progId)
        }
        parcel.writeString(tags)
        parcel.writeInt(if (comingsoon) 1 else 0)
        parcel.writeString(live_starttime)
        parcel.writeString(matchid)
        parcel.writeInt(stream_mode)
        parcel.writeString(channel_name)
        parcel.writeInt(is_premium)
        // The credits come after all constructor fields because the reader sets them in apply once
        // the constructor has consumed its values.
        parcel.writeString(presenters)
        parcel.writeString(producers)
        parcel.writeString(directors)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's
     * Parcelable lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<Program> {
        override fun createFromParcel(parcel: Parcel): Program {
            // Arguments are positional and follow the write order. For videoId, a flag of 0 gives
            // null and uses one int, while a flag of 1 uses two ints. Casting title to String
            // throws if the parcel holds a null there.
            return Program(
                parcel.readInt(),
                parcel.readString() as String,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt()
            ).apply {
                // Reads the trailing three strings, matching the last three writes.
                presenters = parcel.readString()
                producers = parcel.readString()
                directors = parcel.readString()
            }
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<Program?> {
            return arrayOfNulls(size)
        }
    }
}
