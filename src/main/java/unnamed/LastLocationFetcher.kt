/*
 * Asks the Huawei fused client for the last location and suspends until waiter.result completes. A
 * success also reaches resultSink, while a failure goes only to the waiter.
 */
package unnamed

import com.huawei.hms.location.FusedLocationProviderClient

class LastLocationFetcher(
    private val locationClient: FusedLocationProviderClient,
    private val resultSink: LocationResultSink
) {

    suspend operator fun invoke() {
        val waiter = LocationWaiter()
        locationClient.lastLocation
            .addOnSuccessListener(LocationSuccessListener(resultSink, waiter))
            .addOnFailureListener(LocationFailureListener(waiter))
        // Suspends until the waiter's result completes
        waiter.result.await()
    }
}
