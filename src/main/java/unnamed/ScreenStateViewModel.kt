package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ScreenStateViewModel : ViewModel() {
    val loading = MutableLiveData<Any?>()
    val errorMessage = MutableLiveData<Any?>()
    /**
     * isVisible is the only counter here given an initial value, false.
     */
    val isVisible = MutableLiveData(false)
    val retryAction = MutableLiveData<Any?>()

    /** The live tab's PiP: the index of the channel handed to LiveActivity. */
    val showPip = MutableLiveData<Int>()
    /** Set to true to make the live tab load its channels again. */
    val reloadPage = MutableLiveData<Boolean>()
    /** The channel tab LiveActivity was on when it closed. */
    val selectedTab = MutableLiveData<Int>()
}
