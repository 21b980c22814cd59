package net.velmezo.shoof.ui.browse

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import net.velmezo.shoof.data.model.VideoGroup
import net.velmezo.shoof.utils.Resource

class LastVideoModel @Inject constructor(private val repo: LastVideoRepository) : ViewModel() {

    /**
     * Null until the screen first asks; then each state of the grouped latest videos.
     */
    val state = MutableStateFlow<Resource<List<VideoGroup>>?>(null)

    fun getVideoGroup() {
        viewModelScope.launch {
            repo.getVideoGroup().collect { state.value = it }
        }
    }
}
