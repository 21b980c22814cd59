/*
 * Mutable pair of an integer id and a word, starting at 0 and empty.
 */
package net.velmezo.shoof.data.model

data class Tags(
    var id: Int = 0,
    var word: String = ""
)
