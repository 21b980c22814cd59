/*
 * Callback for the more action on a Video; arguments may be null.
 */
package net.velmezo.shoof.adapter

import android.view.View
import net.velmezo.shoof.data.model.Video

interface OnMoreClickListener {

    fun onItemClick(view: View?, item: Video?)

}
