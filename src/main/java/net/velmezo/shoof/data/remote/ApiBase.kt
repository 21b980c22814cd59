/*
 * Declares the device-token calls (set, verify and remove) as POSTs to one script, told apart only
 * by the action query fixed in each path.
 */
package net.velmezo.shoof.data.remote

import net.velmezo.shoof.data.model.BaseResponse
import net.velmezo.shoof.data.model.Device
import net.velmezo.shoof.data.model.DeviceState
import net.velmezo.shoof.data.model.Token
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiBase {
    @POST("Account/setToken.php?action=set")
    suspend fun setToken(@Body device : Device) : DeviceState

    @POST("Account/setToken.php?action=verify")
    suspend fun verifyToken() : Token

    @POST("Account/setToken.php?action=remove")
    suspend fun logOut() : BaseResponse
}
