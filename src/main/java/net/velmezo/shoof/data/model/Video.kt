/*
 * Holds one video's metadata and playback state, and flattens it into an Android Parcel so it can
 * be passed between components. writeToParcel writes every field in constructor order, and the
 * nested Creator reads them back in exactly that sequence, so both must change together. Booleans
 * travel as 0/1 ints, and each nullable Int is preceded by a presence flag. getPercent derives a
 * watch percentage from position and duration2.
 */
package net.velmezo.shoof.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.math.roundToInt

/**
 * Properties are mutable vars with defaults, so a Video can be built empty and filled in field by
 * field; equality and copy come from the data class over all constructor properties.
 */
data class Video (
        var id: Int = 0,
        var title: String = "",
        var name: String = "",
        var programName: String = "",
        var episodeTitle: String = "",
        var body: String? = "",
        var image: String = "",
        var portrait: String? = null,
        var landscape: String? = null,
        var thumbscrub: String? = null,
        var author: String? = "",
        var source: String? = "",
        var publishedon: String? = "",
        var publishDate: String? = "",
        var shareURL: String? = "",
        var added_date: String? = "",
        var duration2: Double = 0.0,
        var promo: Boolean = false,
        var position: Int? = 0,
        var duration: String? = "",
        var watched: Boolean = false,
        var wished: Boolean = false,
        var totalsec: Int = 0,
        var maincat: Int? = null,
        var matchid: String? = null,
        var live:Boolean = false
        ) :Parcelable{
        /**
         * Percentage of duration2 played, using integer division. For example, position 45 with
         * duration2 90.4 rounds to 90, giving 4500 / 90 = 50. Returns null when duration2
         * rounds to 0 or position is null.
         */
        fun getPercent(): Int? {
                return if (duration2.roundToInt() != 0)
                        position?.times(100)?.div(duration2.roundToInt())
                else
                        null
        }


        /**
         * Field order here is the wire format: any field added, removed or reordered must be
         * mirrored in Creator.createFromParcel, or every later read is misaligned.
         */
        override fun writeToParcel(dest: Parcel, flags: Int
        ) {
                dest.writeInt(id)
                dest.writeString(title)
                dest.writeString(name)
                dest.writeString(programName)
                dest.writeString(episodeTitle)
                dest.writeString(body)
                dest.writeString(image)
                dest.writeString(portrait)
                dest.writeString(landscape)
                dest.writeString(thumbscrub)
                dest.writeString(author)
                dest.writeString(source)
                dest.writeString(publishedon)
                dest.writeString(publishDate)
                dest.writeString(shareURL)
                dest.writeString(added_date)
                dest.writeDouble(duration2)
                // Parcel has no boolean write here, so true is 1 and false is 0; the reader treats
                // any nonzero int as true.
                dest.writeInt((if (promo) 1 else 0))
                // A presence flag keeps null distinct from 0: null writes only 0, while position
                // 30 writes 1 then 30, two ints.
                if (position == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeInt(position!!)
                }
                dest.writeString(duration)
                dest.writeInt((if (watched) 1 else 0))
                dest.writeInt((if (wished) 1 else 0))
                dest.writeInt(totalsec)
                // Same flag-then-value scheme as position, so a maincat of 0 and a null maincat
                // survive the round trip as different values.
                if (maincat == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeInt(maincat!!)
                }
                dest.writeString(matchid)
                dest.writeInt((if (live) 1 else 0))
        }

        override fun describeContents(): Int {
                return 0
        }

        /**
         * The reads below run in the same order writeToParcel used; the local names carry no
         * meaning beyond their place in that order.
         */
        class Creator : Parcelable.Creator<Video> {
                override fun createFromParcel(parcel: Parcel): Video {
                        val readInt = parcel.readInt()
                        val s = parcel.readString()
                        val s1 = parcel.readString()
                        val s2 = parcel.readString()
                        val s3 = parcel.readString()
                        val s4 = parcel.readString()
                        val s5 = parcel.readString()
                        val s6 = parcel.readString()
                        val s7 = parcel.readString()
                        val s8 = parcel.readString()
                        val s9 = parcel.readString()
                        val s10 = parcel.readString()
                        val s11 = parcel.readString()
                        val s12 = parcel.readString()
                        val s13 = parcel.readString()
                        val s14 = parcel.readString()
                        val readDouble = parcel.readDouble()
                        val z = parcel.readInt() != 0
                        val integer: Int?
                        integer = if (parcel.readInt()==0)
                                null
                        else
                        parcel.readInt()

                        val s15 = parcel.readString()
                        val z1 = parcel.readInt() != 0
                        val z2 = parcel.readInt() != 0
                        val readInt1 = parcel.readInt()
                        val integer2: Int?
                        integer2 = if (parcel.readInt() != 0)
                        parcel.readInt()
                        else
                                null

                        val s16 = parcel.readString()
                        val z4 = parcel.readInt() != 0

                        // Arguments are positional in constructor order; title, name, programName,
                        // episodeTitle and image are non-null properties, so their strings are
                        // asserted non-null, while body and the other nullable strings pass
                        // through as read.
                        return Video(readInt, s!!, s1!!, s2!!, s3!!, s4, s5!!, s6, s7, s8, s9, s10, s11, s12, s13, s14, readDouble, z, integer, s15, z1, z2, readInt1, integer2, s16, z4)
                }

                /**
                 * Gives Parcel a correctly typed, all-null array for deserializing lists of Video.
                 */
                override fun newArray(size: Int): Array<Video?> {
                        return arrayOfNulls(size)
                }
        }


        companion object {
                /**
                 * JvmField makes CREATOR a static field on Video, which is where the Android
                 * Parcelable machinery looks for it.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<Video> = Creator()
        }
}
