/*
 * Holds one file-private constant key, usable only inside this file.
 */
@file:JvmName("MatchFragmentKt")

package net.velmezo.shoof.ui.match

private const val ARG_PARAM = "match_det"
