/*
 * A BaseResponse carrying a device count, an allowed count that defaults to 25, and an optional
 * Device.
 */
package net.velmezo.shoof.data.model

data class DeviceState(var deviceCount : Int = 0, var allowedCount : Int = 25, var data : Device? = null) : BaseResponse()
