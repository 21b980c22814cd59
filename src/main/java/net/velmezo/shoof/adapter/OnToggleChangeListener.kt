/*
 * Callback for a Video toggle, with its new state, the button and the CheckButton image; can be a
 * lambda.
 */
package net.velmezo.shoof.adapter

import android.widget.CompoundButton
import net.velmezo.shoof.data.model.Video
import net.velmezo.shoof.helper.CheckButton

fun interface OnToggleChangeListener {
    fun onCheckedChanged(item: Video, isChecked: Boolean, compoundButton:
    CompoundButton, avdImage: CheckButton)
}
