/*
 * Holds the tag list for observers as a StateFlow of Resource that starts in the loading state.
 * Fetching from the repository begins as soon as the ViewModel is created. Each value the
 * repository flow emits replaces the state, and flow errors become an error Resource through
 * ResponseHandler.
 */
package net.velmezo.shoof.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import net.velmezo.shoof.data.model.Tags
import net.velmezo.shoof.repository.WordRepository
import net.velmezo.shoof.utils.Resource
import net.velmezo.shoof.utils.ResponseHandler

class WordViewModel @Inject constructor(
    private val repository: WordRepository
) : ViewModel() {

    private val responseHandler = ResponseHandler()
    private val _data =
        MutableStateFlow<Resource<ArrayList<Tags>>>(Resource.loading(null))
    val data: StateFlow<Resource<ArrayList<Tags>>>
        get() = _data

    init {
        loadData()
    }

    /**
     * This function loads all tags data
     * */
    private fun loadData() = viewModelScope.launch {
        _data.emit(Resource.loading(null))

        val wordDeferred = async { repository.getTags() }
        // getTags is awaited straight away, so async adds no concurrency here. The catch operator
        // handles exceptions raised upstream of it, not those thrown inside collect.
        wordDeferred.await()
            .catch {
                _data.emit(responseHandler.handleException(it))
            }
            .collect { _data.emit(it) }
    }

}
