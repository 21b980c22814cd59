/*
 * Holds a mutable device name, empty by default, and an optional user id.
 */
package net.velmezo.shoof.data.model

data class Device(var deviceName : String?="", var userId : String? = null)
