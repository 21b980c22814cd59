/*
 * A BaseResponse carrying a list of AccountDevice entries, which is empty unless one is supplied.
 */
package net.velmezo.shoof.data.model

class DevicesResponse (var devices : List<AccountDevice> = emptyList()) : BaseResponse()
