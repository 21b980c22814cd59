/*
 * Posts a purchase receipt together with the device profile; an ApiException is caught and logged
 * at INFO, so callers see no failure, while other exceptions propagate.
 */
package unnamed

class ReceiptSender(
    val api: ApiProvider,
    val service: ReceiptApi
) : ReceiptService {

    override suspend fun sendReceipt(appId: String, subscriptionId: String, receipt: String) {
        // Requires api to implement DeviceProfileHolder, otherwise this throws before any request.
        val deviceProfile = (api as DeviceProfileHolder).deviceProfile()

        try {
            // Send receipt
            service.postReceipt(
                appId,
                receipt,
                subscriptionId,
                deviceProfile
            )
        } catch (e: ApiException) {
            Logger.log(
                LogLevel.INFO,
                "Receive receipt failed with statusCode: ${e.statusCode} response: ${e.response}",
                null
            )
        }
    }
}
