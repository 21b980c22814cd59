package unnamed

import android.view.View
import net.velmezo.shoof.ui.account.DeleteFragment

/** Buttons of DeleteFragment: 0 closes the dialog, 1 deletes the account. */
class DeleteClickListener(
    private val fragment: DeleteFragment,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (index == 0) {
            fragment.dismiss()
        } else {
            fragment.viewModel.deleteAccount()
        }
    }
}
