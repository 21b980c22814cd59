/*
 * Callback with no arguments; as a fun interface it can be given as a lambda.
 */
package net.velmezo.shoof.adapter

fun interface OnShareListener {

    fun onItemClick()

}
