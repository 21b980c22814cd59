/*
 * Pairs an optional date with its list of Video items; @Parcelize generates the Parcelable code,
 * so a group can be passed in a Bundle.
 */
package net.velmezo.shoof.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoGroup(var date: String?  = null,
                      var items : List<Video> = mutableListOf(),
                     ) : Parcelable
