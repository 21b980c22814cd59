/*
 * Callback for a tap on a More row, with the tapped view.
 */
package net.velmezo.shoof.adapter

import android.view.View
import net.velmezo.shoof.data.model.More

interface OnBtClickListener {

    fun onItemClick(view: View, item: More)

}
