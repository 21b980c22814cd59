/*
 * Holds a prediction kind and its outcomes and makes it Parcelable, nesting each Prediction
 * through Prediction's own CREATOR.
 */
package net.velmezo.shoof.data.model

import android.os.Parcel
import android.os.Parcelable

/** A pre-match prediction of one kind (type) with the chance of each outcome. */
data class PredictionType(
    val type: String? = null,
    val prediction: List<Prediction>? = null
) : Parcelable {
    /**
     * createTypedArrayList uses Prediction.CREATOR to rebuild the list that writeTypedList wrote;
     * a null list is written as null and reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createTypedArrayList(Prediction.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeTypedList(prediction)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PredictionType> {
        override fun createFromParcel(parcel: Parcel): PredictionType {
            return PredictionType(parcel)
        }

        override fun newArray(size: Int): Array<PredictionType?> {
            return arrayOfNulls(size)
        }
    }
}
