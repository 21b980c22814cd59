/*
 * Describes a period with an optional id, start and end strings, lengths and announced injury
 * time, and passes it between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the six fields in the same order, with each nullable int
 * preceded by its flag.
 */
package net.velmezo.shoof.data.model

import android.os.Parcel
import android.os.Parcelable

data class Period(val id: Int?, val start: String?, val end: String?=null,
                  val lengthMin: Int?=null, val lengthSec: Int?=null, val announcedInjuryTime: Int?=null):
        Parcelable{

    // Nullable ints are written as a presence flag followed by the value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(id==null)dest.writeInt(0)else{
        dest.writeInt(1);dest.writeInt(id)}
        dest.writeString(start)
        dest.writeString(end)
        if(lengthMin==null)dest.writeInt(0)else{
        dest.writeInt(1);dest.writeInt(lengthMin)}
        if(lengthSec==null)dest.writeInt(0)else{
        dest.writeInt(1);dest.writeInt(lengthSec)}
        if(announcedInjuryTime==null)dest.writeInt(0)else{
        dest.writeInt(1);dest.writeInt(announcedInjuryTime)}

    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator :Parcelable.Creator<Period>{
        override fun createFromParcel(parcel: Parcel): Period {
            // Each flag is read before its value, and the value's readInt runs only when the flag
            // is nonzero: lengthMin = 45 was written as 1 then 45 and takes two reads, while null
            // was written as 0 and takes one.
            return Period(
                if (parcel.readInt ()==0)null else parcel.readInt (),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt ()==0)null else parcel.readInt (),
                if (parcel.readInt ()==0)null else parcel.readInt (),
                if (parcel.readInt ()==0)null else parcel.readInt ())
        }

        override fun newArray(size: Int): Array<Period?> {
            return arrayOfNulls(size)
        }


    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Period> = Creator()
    }
}
