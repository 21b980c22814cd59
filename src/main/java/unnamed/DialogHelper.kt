package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import net.velmezo.shoof.R
import net.velmezo.shoof.extensions.hideKeyboard

/**
 * The app's dialogs, written from their callers (MoreFragment, ManageSubscriptionFragment,
 * DevicesBottomSheet, SearchFragment). The trailing Int of showAlert/showConfirmDialog is the
 * callers' default-argument mask and selects nothing here.
 */
object DialogHelper {

    /** A message with an optional positive button that runs onPositive, and a dismissing one. */
    @JvmStatic
    fun showAlert(
        context: Context,
        title: String?,
        message: String?,
        positive: String?,
        negative: String?,
        onPositive: (() -> Unit)?,
        mask: Int
    ) {
        val builder = MaterialAlertDialogBuilder(context).setTitle(title).setMessage(message)
        builder.setPositiveButton(positive ?: context.getString(android.R.string.ok)) { _, _ -> onPositive?.invoke() }
        if (negative != null) {
            builder.setNegativeButton(negative, null)
        }
        builder.show()
    }

    /** Asks before an action: confirm runs onConfirm, cancel only closes the dialog. */
    @JvmStatic
    fun showConfirmDialog(
        context: Context,
        title: String?,
        message: String?,
        confirm: String?,
        cancel: String?,
        onConfirm: (() -> Unit)?,
        mask: Int
    ) {
        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(confirm) { _, _ -> onConfirm?.invoke() }
            .setNegativeButton(cancel, null)
            .show()
    }

    /** The store could not be asked about the subscription (DispatchTask 19): an error to dismiss. */
    @JvmStatic
    fun showDialog(fragment: Fragment) {
        showAlert(fragment.requireContext(), null, fragment.getString(R.string.error), null, null, null, 0)
    }

    /** A screen coming to the front starts with the keyboard closed. */
    @JvmStatic
    fun onStarted(fragment: Fragment) {
        fragment.hideKeyboard()
    }
}
