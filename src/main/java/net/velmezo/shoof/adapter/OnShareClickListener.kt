/*
 * Callback for a share tap on a Program row, with the tapped view.
 */
package net.velmezo.shoof.adapter

import android.view.View
import net.velmezo.shoof.data.model.Program

interface OnShareClickListener {

    fun onItemClick(view: View, item: Program)

}
