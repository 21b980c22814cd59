/*
 * Reports location permission by mapping the boolean from the injected PermissionSource onto
 * PermissionChecker's granted or denied result.
 */
package unnamed

class LocationPermissionChecker(
    private val permissionSource: PermissionSource
) : PermissionChecker() {

    override fun permissionName(): String = "location"

    override suspend fun checkPermission(): PermissionChecker.Result {
        return if (permissionSource.check()) {
            PermissionChecker.Result.PERMISSION_GRANTED
        } else {
            PermissionChecker.Result.PERMISSION_DENIED
        }
    }
}
