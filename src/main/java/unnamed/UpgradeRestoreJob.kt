/*
 * Initializes OneSignal for a broadcast and, if that succeeds, asks its restore work manager to
 * enqueue notification restoration. The broadcast's pending result is finished on both paths.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import com.onesignal.notifications.internal.restoration.impl.NotificationRestoreWorkManager

class UpgradeRestoreJob(
    private val context: Context,
    private val pendingResult: BroadcastReceiver.PendingResult?,
) {
    suspend fun run() {
        val ctx = context.applicationContext
        val succ = OneSignalInitNative.initialize(ctx)

        if (!succ) {
            OneSignalLog.log("UpgradeReceiver skipped due to failed OneSignal init")
            // Finishing on the failure path too lets the broadcast complete; a null pendingResult
            // skips the call.
            pendingResult?.finish()
            return
        }

        val restoreWorkMansger = OneSignalInitNative.services()
            .getService(RestoreWorkScheduler::class.java) as NotificationRestoreWorkManager
        restoreWorkMansger.beginEnqueueingWork(context, true)

        pendingResult?.finish()
    }
}
