/*
 * Parcelable holder for an ad's id, name and vast_url, all nullable, written and read as three
 * strings in the same order.
 */
package net.velmezo.shoof.data.model

import android.os.Parcel
import android.os.Parcelable

data class Ad(
    var id: String? = null,
    var name: String? = null,
    var vast_url: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Ad> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(vast_url)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Ad> {
        /**
         * Nullable reads match the nullable fields, so no null check is needed here.
         */
        override fun createFromParcel(parcel: Parcel): Ad = Ad(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Ad?> = arrayOfNulls(size)
    }
}
