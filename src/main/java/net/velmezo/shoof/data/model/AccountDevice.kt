/*
 * Holds one device record; every field has a default, so construction without arguments works.
 */
package net.velmezo.shoof.data.model

data class AccountDevice(
    val id: Int = 0,
    val device: String? = null,
    val createdOn: String? = null,
    val current: Boolean = false
)
