/*
 * Pairs a drawable resource id, which has a default, with optional title and subtitle texts.
 */
package net.velmezo.shoof.data.model

import net.velmezo.shoof.R

data class Suggestion(
    val iconResId: Int = R.drawable.ic_schedule_vd_theme_24,
    val title: String? = null,
    val subtitle: String? = null
)
