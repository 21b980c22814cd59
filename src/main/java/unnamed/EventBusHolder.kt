package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The live tab's selected channel, by id. */
class EventBusHolder : ViewModel() {
    val channelId = MutableLiveData<Int>()
}
