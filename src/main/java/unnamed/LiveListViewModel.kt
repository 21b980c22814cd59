package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.velmezo.shoof.data.model.LiveStream
import net.velmezo.shoof.data.model.TvGuide
import net.velmezo.shoof.data.model.TvGuideChannel
import net.velmezo.shoof.ui.live.LiveRepository

/**
 * The TV guide's data: the live channels, each with the day's programmes from tv-guide.php, and
 * the channel or programme the user picked.
 */
@HiltViewModel
class LiveListViewModel @Inject constructor(private val liveRepository: LiveRepository) : ViewModel() {

    /** Bumped on every change, so collectors submit the current list again. */
    val uiState = MutableStateFlow(0)
    val filteredGuideItems = MutableStateFlow<List<TvGuideChannel>>(emptyList())
    val selectedChannel = MutableStateFlow<LiveStream?>(null)
    val selectedProgram = MutableStateFlow<TvGuide?>(null)

    /** True when the selected programme is on air, so its channel can be played. */
    val programLive = MutableStateFlow(false)

    init {
        loadGuide()
    }

    /**
     * Channels come in live.php's order, so a row's position is its channel's tab in the live
     * screen. A channel whose guide fails to load keeps an empty row.
     */
    private fun loadGuide() {
        viewModelScope.launch {
            val channels = try {
                liveRepository.getLiveStream().first().data.orEmpty()
            } catch (e: Exception) {
                emptyList()
            }
            filteredGuideItems.value = channels.map { TvGuideChannel(it, emptyList()) }
            uiState.value++
            filteredGuideItems.value = channels.map { channel ->
                val guides = try {
                    liveRepository.getTvguide(channel.channel_name.orEmpty()).first().data.orEmpty()
                } catch (e: Exception) {
                    emptyList()
                }
                TvGuideChannel(channel, guides)
            }
            uiState.value++
        }
    }

    fun showTvGuideProgram(item: TvGuide, channelName: String, channelLogo: String) {
        selectedProgram.value = item
        programLive.value = true
        selectedChannel.value = filteredGuideItems.value
            .firstOrNull { it.channel.channel_name.equals(channelName, ignoreCase = true) }?.channel
            ?: LiveStream(channel_name = channelName, image = channelLogo)
        uiState.value++
    }

    fun showProgramDetails(item: TvGuide) {
        selectedProgram.value = item
        programLive.value = false
        uiState.value++
    }

    fun showTVLive(liveStream: LiveStream) {
        selectedChannel.value = liveStream
        uiState.value++
    }
}
