package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import net.velmezo.shoof.data.model.LiveStream
import net.velmezo.shoof.ui.live.LiveRepository

/**
 * The live channels of Shoof/live.php for the live tab and the full-screen live screen. live.php
 * takes no user or session, so the key the callers pass only starts a new load.
 */
@HiltViewModel
class PageLoadingViewModel @Inject constructor(private val liveRepository: LiveRepository) : ViewModel() {

    val isLoading = MutableStateFlow(false)
    val channels = MutableStateFlow<List<LiveStream>>(emptyList())

    fun loadChannels(userId: Int) {
        getPage(userId.toString())
    }

    /** A failed load keeps the channels already shown. */
    fun getPage(sessionKey: String?) {
        isLoading.value = true
        viewModelScope.launch {
            liveRepository.getLiveStream()
                .catch { isLoading.value = false }
                .collect {
                    it.data?.let { list -> channels.value = list }
                    isLoading.value = false
                }
        }
    }
}
