/*
 * Declares two private string keys for arguments, visible only within this file.
 */
package net.velmezo.shoof.ui.home

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
