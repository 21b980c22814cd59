/*
 * Exposes a season list as state for observers: getSeasons marks it loading, then republishes each
 * Resource the repository flow emits for the given maincat, or a handled error if that flow
 * throws.
 */
package net.velmezo.shoof.ui.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import net.velmezo.shoof.data.model.Season
import net.velmezo.shoof.utils.Resource
import net.velmezo.shoof.utils.ResponseHandler

class SeasonViewModel @Inject constructor(
    private val repo: SeasonRepository

) : ViewModel(){
    private val responseHandler = ResponseHandler()
    /**
     * Before any call it holds loading with an empty list; getSeasons replaces that with loading
     * carrying null.
     */
    val seasonState = MutableStateFlow<Resource<List<Season>>>(Resource.loading(mutableListOf()))

    fun getSeasons(maincat:Int) {

        seasonState.value=Resource.loading(null)
        viewModelScope.launch {

            repo.getSeasons(maincat)
                .catch {
                    seasonState.value = responseHandler.handleException(it)
                }
                .collect {

                    seasonState.value=it
                }

        }

    }
}
