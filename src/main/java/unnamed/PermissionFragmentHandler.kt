/*
 * ViewModel that accepts a permission request only when the z04.c check passes and both
 * credentials are present. A failure sets errorFlag, which errorHolder exposes read-only, and a
 * success stores the user id as token.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.onesignal.core.activities.PermissionsActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PermissionFragmentHandler : ViewModel() {
    val permissionService: ke2 by lazy { z04.a().a(ke2::class.java) }
    private val sessionService: xt4 by lazy { z04.a().a(xt4::class.java) }
    var token: String? = null
    val errorFlag = MutableStateFlow(false)
    val errorHolder: StateFlow<Boolean> = errorFlag.asStateFlow()

    val pending: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override fun onCleared() {
    }

    suspend fun requestPermission(activity: PermissionsActivity, userId: String?, password: String?): Boolean {
        val isAuthenticated = z04.c(activity)
        if (!isAuthenticated) {
            errorFlag.value = true
            return false
        }

        // A missing user id or password fails the same way as a failed check; the password is only
        // tested for null and is not kept.
        if (userId == null || password == null) {
            errorFlag.value = true
            return false
        }

        token = userId
        return true
    }

    companion object {
        const val STATE_IDLE = 0
    }
}
