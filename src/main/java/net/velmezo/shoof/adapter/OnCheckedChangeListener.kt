/*
 * Callback for a More item's switch, with its new checked state.
 */
package net.velmezo.shoof.adapter

import net.velmezo.shoof.data.model.More

interface OnCheckedChangeListener {
    fun onCheckedChanged(item: More, isChecked: Boolean)
}
