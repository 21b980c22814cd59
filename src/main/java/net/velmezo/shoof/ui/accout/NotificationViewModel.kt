/*
 * An empty view model with an injectable constructor and no state.
 */
package net.velmezo.shoof.ui.accout

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class NotificationViewModel @Inject constructor() : ViewModel() {

}
