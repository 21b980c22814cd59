/*
 * Holds one observable value of any type, null allowed.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class StateViewModel : ViewModel() {
    val state = MutableLiveData<Any?>()
}
