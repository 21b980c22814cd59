/*
 * Holds one prediction outcome, with its probability kept as text, and makes it Parcelable so that
 * lists of it can travel inside PredictionType.
 */
package net.velmezo.shoof.data.model

import android.os.Parcel
import android.os.Parcelable

/** One outcome of a prediction with its probability in percent. */
data class Prediction(
    val type: String? = null,
    val probability: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Writes type and then probability, and the Parcel constructor must read them in this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(probability)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Prediction> {
        override fun createFromParcel(parcel: Parcel): Prediction {
            return Prediction(parcel)
        }

        override fun newArray(size: Int): Array<Prediction?> {
            return arrayOfNulls(size)
        }
    }
}
