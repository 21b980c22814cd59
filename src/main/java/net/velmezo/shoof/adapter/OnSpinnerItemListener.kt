/*
 * Callback for the Season picked from a spinner.
 */
package net.velmezo.shoof.adapter

import net.velmezo.shoof.data.model.Season

interface OnSpinnerItemListener {
    fun onSpinnerItemSelectedListener(item: Season)
}
