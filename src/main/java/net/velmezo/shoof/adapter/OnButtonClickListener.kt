/*
 * Callback for a tap on a Video item; both arguments may be null.
 */
package net.velmezo.shoof.adapter

import android.view.View
import net.velmezo.shoof.data.model.Video

interface OnButtonClickListener {

    fun onItemClick(view: View?, item: Video?)

}
