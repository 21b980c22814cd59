/*
 * Holds a LiveData visibility flag that starts false. Both methods use setValue, so they must run
 * on the main thread.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class VisibilityViewModel : ViewModel() {
    val visibility = MutableLiveData(false)

    fun hide() {
        visibility.setValue(false)
    }

    fun setVisible(visible: Boolean) {
        visibility.setValue(visible)
    }
}
