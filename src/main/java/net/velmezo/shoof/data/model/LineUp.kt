/*
 * Holds one contestant's lineup (formation, players, stats and kit) and writes it to a Parcel,
 * nesting Player, Stat and Kit through their own parcel methods. Each nullable list is written as
 * a 0/1 presence flag, then its size, then its elements. The kit is written as a flag followed by
 * its fields. The constructor reads in exactly the write order, so changing either side alone
 * breaks every later read.
 */
package net.velmezo.shoof.data.model

import android.os.Parcel
import android.os.Parcelable

data class LineUp(
    val contestantId: String?, val formationUsed: String?,
    val player: List<Player>?, val stat: List<Stat>? = null,
    val kit: Kit? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            val playerList = mutableListOf<Player>()
            // The size follows the flag. For example, flag 1 and size 2 read two consecutive
            // Player records.
            repeat(parcel.readInt()) {
                playerList.add(
                    Player.createFromParcel(parcel)
                )
            }

            playerList
        } else {
            null
        },
        (if (parcel.readInt() != 0) {
            val statList = arrayListOf<Stat>()
            repeat(parcel.readInt()) {
                statList += Stat.createFromParcel(
                    parcel
                )
            }

            statList
        } else null),
        if (parcel.readInt() != 0) Kit.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contestantId)
        parcel.writeString(formationUsed)
        if (player != null) {
            parcel.writeInt(1)
            parcel.writeInt(player.size)
            for (p in player) {
                p.writeToParcel(parcel, flags)
            }
        } else parcel.writeInt(0)
        // An empty list writes flag 1 and size 0, and it reads back as an empty list rather than
        // null.
        if (stat != null) {
            parcel.writeInt(1)
            parcel.writeInt(stat.size)
            for (s in stat) {
                s.writeToParcel(parcel, flags)
            }
        } else parcel.writeInt(0)
        if (kit != null) {
            parcel.writeInt(1)
            kit.writeToParcel(parcel, flags)
        } else parcel.writeInt(0)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LineUp> {
        override fun createFromParcel(parcel: Parcel): LineUp {
            return LineUp(parcel)
        }

        override fun newArray(size: Int): Array<LineUp?> {
            return arrayOfNulls(size)
        }
    }
}
