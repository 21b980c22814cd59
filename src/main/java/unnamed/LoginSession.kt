package unnamed

import android.os.Build
import kotlinx.coroutines.flow.first
import net.velmezo.shoof.data.model.Device
import net.velmezo.shoof.data.model.Token
import net.velmezo.shoof.repository.AccountRepository
import net.velmezo.shoof.session.SecurePreferences

/** How a log-in that the server accepted ends on this device. */
sealed class SessionOutcome {
    object LoggedIn : SessionOutcome()
    data class DeviceLimit(val allowedCount: Int) : SessionOutcome()
    object DeviceFailed : SessionOutcome()
}

/**
 * Starts the session of an accepted log-in: stores the token and the e-mail, the password
 * encrypted with the key-store key (nothing when the key store can't encrypt), turns biometric
 * log-in on the first time, then registers this device. A failed registration or a device count
 * that has reached the allowed count clears the session again; otherwise the token counts as set.
 */
suspend fun AccountRepository.startSession(token: Token, password: String): SessionOutcome {
    SessionPrefs.saveToken(token)
    SecurePreferences.setEmail(token.user?.email)
    try {
        SecurePreferences.setPassword(password)
    } catch (e: Exception) {
        SecurePreferences.setPassword(null)
    }
    if (SecurePreferences.isBiometricFirstTime()) {
        SecurePreferences.setBiometricFirstTime(false)
        SecurePreferences.setBiometricEnabled(true)
    }
    val state = try {
        setToken(Device(deviceName())).first().data
    } catch (e: Exception) {
        null
    }
    return when {
        state == null || !state.success -> {
            SessionPrefs.clearSession()
            SessionOutcome.DeviceFailed
        }
        state.deviceCount >= state.allowedCount -> {
            SessionPrefs.clearSession()
            SessionOutcome.DeviceLimit(state.allowedCount)
        }
        else -> {
            SessionPrefs.setTokenSet(true)
            SessionOutcome.LoggedIn
        }
    }
}

/** This device as the devices list shows it, e.g. "Samsung SM-G991B". */
private fun deviceName(): String {
    val manufacturer = Build.MANUFACTURER.replaceFirstChar { it.uppercase() }
    val model = Build.MODEL
    return if (model.startsWith(manufacturer, ignoreCase = true)) model else "$manufacturer $model"
}
