/*
 * Holds login account details and writes them to a Parcel as seven strings in declaration order,
 * which Creator reads back in the same order. The first five fields are non-null, so
 * createFromParcel applies !! to them, and a null in any of those slots throws.
 */
package net.velmezo.shoof.data.model

import android.os.Parcel
import android.os.Parcelable

data class Account(
    var name: String = "",
    var password: String = "",
    var email: String = "",
    var regType: String = PASSWORD,
    var authToken: String = "",
    var id: String? = null,
    var type: String? = null
) : Parcelable {
    /**
     * ANDROID and PASSWORD are constants for regType, which defaults to PASSWORD.
     */
    companion object {
        const val ANDROID = "android"
        const val PASSWORD = "password"

        @JvmField
        val CREATOR: Parcelable.Creator<Account> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(password)
        parcel.writeString(email)
        parcel.writeString(regType)
        parcel.writeString(authToken)
        parcel.writeString(id)
        parcel.writeString(type)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Account> {
        override fun createFromParcel(parcel: Parcel): Account {
            return Account(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<Account?> {
            return arrayOfNulls(size)
        }
    }
}
