/*
 * Holds a stage's id, its name and its divisions, which are empty by default.
 */
package net.velmezo.shoof.data.model

data class Stage(
    val id: String? = null,
    val name: String? = null,
    val division: List<Division> = emptyList()
)
