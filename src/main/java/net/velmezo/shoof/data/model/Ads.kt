/*
 * Bundles an ad response: a success flag plus an optional Ad and Settings, written to a Parcel in
 * that order. Each nested object is preceded by an int presence flag, 0 for null and 1 otherwise,
 * and the nested object's own writer follows only after a 1.
 */
package net.velmezo.shoof.data.model

import android.os.Parcel
import android.os.Parcelable

data class Ads(
    var success: Boolean = false,
    var ad: Ad? = null,
    var settings: Settings? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Ads> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (success) 1 else 0)
        if (ad == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ad?.writeToParcel(parcel, flags)
        }

        if (settings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            settings?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Ads> {
        /**
         * Reads must mirror writeToParcel: success as an int, then for each nested object a flag,
         * where 0 gives null and any other value its CREATOR's result.
         */
        override fun createFromParcel(parcel: Parcel): Ads = Ads(
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else Ad.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Settings.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<Ads?> = arrayOfNulls(size)
    }
}
