/*
 * Declares a key for a fragment argument, visible only inside this file.
 */
package net.velmezo.shoof.ui.accout

private const val ARG_PARAM = "param"
