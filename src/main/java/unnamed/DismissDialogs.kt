package unnamed

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/** Dismisses every dialog fragment this activity shows; also safe after its state is saved. */
fun FragmentActivity.dismissAllBaseDialogs() {
    supportFragmentManager.fragments
        .filterIsInstance<DialogFragment>()
        .forEach { it.dismissAllowingStateLoss() }
}
