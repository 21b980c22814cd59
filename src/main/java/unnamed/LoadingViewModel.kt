/*
 * Exposes a loading state for a list of video items. Each loadData call first resets that state to
 * a loading resource with no data. It then launches a coroutine in viewModelScope that passes the
 * repository and all request parameters to ColorResolver.launch. The launched job is kept in
 * loadingJob.
 */
package unnamed

import java.util.ArrayList

class LoadingViewModel(
    val repository: DispatchingWrapper,
) : BaseViewModel() {

    init {
        StateFlag("")
        LoadingBlock(3, null, this)
    }

    val errorMapper = ErrorMapper()

    val uiState: StateFlag<Resource<List<VideoItemData>>>

    var loadingJob: CoroutineJob? = null

    init {
        // Initialize uiState with empty loading state
        uiState = StateFlag(Resource(
            EventType.LOADING,
            ArrayList(),
        ))
    }

    fun loadData(
        screenState: Int?,
        widgetId: String?,
        url: String?,
        filter: String?,
        userType: Int?,
    ) {
        // Set loading state
        uiState.value = Resource(
            EventType.LOADING,
            null,
            null,
            null,
        )

        loadingJob = viewModelScope.launch {
            ColorResolver.launch(repository, screenState, widgetId, url, filter, userType)
        }
    }
}
