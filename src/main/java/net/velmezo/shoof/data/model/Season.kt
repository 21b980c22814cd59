/*
 * Pairs an integer id with a title, both defaulted so a Season can be built empty.
 */
package net.velmezo.shoof.data.model

data class Season(var id: Int = 0, var title: String = "") {
}
