/*
 * Holds the mutable fields of one list entry. type takes one of the companion constants and
 * defaults to Normal, while id defaults to -1.
 */
package net.velmezo.shoof.data.model

import net.velmezo.shoof.R

class More(
    var id: Int = -1,
    var title: String = "",
    var subTitle: String? = null,
    var version: String = "",
    var type: Int = Normal,
    var image: Int = 0,
    var arrow: Int = R.drawable.ic_arrow,
    var isChecked: Boolean = true
) {
    companion object {
        const val Switch = 1
        const val Normal = 2
        const val Version = 3
        const val Image = 4
    }

}
