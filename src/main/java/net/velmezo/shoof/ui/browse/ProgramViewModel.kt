/*
 * Holds the browse screen state in two StateFlows, and each starts as LOADING with an empty list.
 * Each fetch method first resets its flow to loading, then collects the matching repository flow
 * in viewModelScope. It writes each emitted Resource into the flow, or an exception mapped by
 * ResponseHandler. A second call launches another collection without cancelling the first, so both
 * may write to the same flow.
 */
package net.velmezo.shoof.ui.browse

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import net.velmezo.shoof.data.model.Program
import net.velmezo.shoof.data.model.Sport
import net.velmezo.shoof.utils.Resource
import net.velmezo.shoof.utils.ResponseHandler
import net.velmezo.shoof.utils.Status

class ProgramViewModel @Inject constructor(private val repo: ProgramRepository) : ViewModel() {

    private val responseHandler= ResponseHandler()

    val browseState: MutableStateFlow<Resource<List<Program>>>
            = MutableStateFlow(Resource(Status.LOADING, ArrayList(), ""))

    val menuState: MutableStateFlow<Resource<List<Sport>>>
            = MutableStateFlow(Resource(Status.LOADING, ArrayList(), ""))

    fun getshoofcats(maincat: Int?, tags: String?) {
        // Resets to loading with null data, not the empty list used at construction, so observers
        // must accept null data.
        browseState.value = Resource.loading(null)
        viewModelScope.launch {
            repo.getshoofcats(maincat, tags)
                .catch { e ->
                    browseState.value= responseHandler.handleException(e)
                }
                .collect {
                    // The repository flow emits once per call, so this write is the final state
                    // for this fetch.
                    browseState.value =it
                }
        }
    }

    fun getQuickMenu() {
        menuState.value = Resource.loading(null)
        // Same sequence as getshoofcats, applied to the quick menu flow and menuState.
        viewModelScope.launch {
            repo.getQuickMenu()
                .catch { e ->
                    menuState.value= responseHandler.handleException(e)
                }
                .collect {
                    menuState.value =it
                }
        }
    }

}
