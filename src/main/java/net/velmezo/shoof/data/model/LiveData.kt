/*
 * Holds a match's live data as Parcelable: optional match details plus nullable lists of goals,
 * missed penalties, cards, substitutes, line-ups and pre-match predictions. writeToParcel writes
 * the details behind a presence flag, then each list through writeNullableList. The Parcel
 * constructor, reached through CREATOR, reads them back in the same order with readNullableList.
 * Both sides must keep that order.
 */
package net.velmezo.shoof.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class LiveData(
    val matchDetails: MatchDetails? = null,
    val goal: List<Goal>? = null,
    val missedPen: List<MissedPenalty>? = null,
    val card: List<Card>? = null,
    val substitute: List<Substitute>? = null,
    val lineUp: List<LineUp>? = null,
    val preMatchPredictions: List<PredictionType>? = ArrayList()
): Parcelable {
    /**
     * Each list is decoded by readNullableList, so a list written as null comes back null, not as
     * the empty ArrayList default.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else MatchDetails.CREATOR.createFromParcel(parcel),
        parcel.readNullableList(Goal.CREATOR),
        parcel.readNullableList(MissedPenalty.CREATOR),
        parcel.readNullableList(Card.CREATOR),
        parcel.readNullableList(parcelableCreator<Substitute>()),
        parcel.readNullableList(LineUp.CREATOR),
        parcel.readNullableList(PredictionType.CREATOR)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val details = matchDetails
        if (details == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            details.writeToParcel(parcel, flags)
        }
        // For example, two goals are written as 1, 2, then each goal's own fields in turn.
        parcel.writeNullableList(goal, flags)
        parcel.writeNullableList(missedPen, flags)
        parcel.writeNullableList(card, flags)
        parcel.writeNullableList(substitute, flags)
        parcel.writeNullableList(lineUp, flags)
        parcel.writeNullableList(preMatchPredictions, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances through this CREATOR; newArray returns an array of the given size
     * filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<LiveData> {
        override fun createFromParcel(parcel: Parcel): LiveData {
            return LiveData(parcel)
        }

        override fun newArray(size: Int): Array<LiveData?> {
            return arrayOfNulls(size)
        }
    }
}

// A list is stored as a presence flag (0 = null), then its size and each item in order.
private fun <T> Parcel.readNullableList(creator: Parcelable.Creator<T>): ArrayList<T>? {
    if (readInt() == 0) {
        return null
    }
    val size = readInt()
    val list = ArrayList<T>(size)
    for (i in 0 until size) {
        list.add(creator.createFromParcel(this))
    }
    return list
}

/**
 * Items are written by their own writeToParcel, so the creator passed to readNullableList must
 * consume exactly what each item writes.
 */
private fun <T : Parcelable> Parcel.writeNullableList(list: List<T>?, flags: Int) {
    if (list == null) {
        writeInt(0)
        return
    }
    writeInt(1)
    writeInt(list.size)
    for (item in list) {
        item.writeToParcel(this, flags)
    }
}
