/*
 * Exposes the package list as an observable state flow, set to loading, then to success or to an
 * error built by the response handler, starting as soon as the model is built.
 */
package net.velmezo.shoof.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import net.velmezo.shoof.data.model.PassItem
import net.velmezo.shoof.repository.PackageRepository
import net.velmezo.shoof.utils.Resource
import net.velmezo.shoof.utils.ResponseHandler

class PackageViewModel @Inject constructor(private val packageRepository: PackageRepository) :
    ViewModel() {

    private val responseHandler = ResponseHandler()

    /**
     * Starts as loading with an empty list, but init replaces this at once with loading(null).
     */
    val packageState = MutableStateFlow<Resource<MutableList<PassItem>>>(Resource.loading(ArrayList()))

    init {
        getPackages()
    }

    fun getPackages(){
        packageState.value = Resource.loading(null)
        viewModelScope.launch {
            packageRepository.getPackages()
                .catch {
                    // An exception in the repository flow stops collection and becomes the final
                    // state.
                    packageState.value = responseHandler.handleException(it)
                }
                .collect {
                    // Each emission replaces the state, keeping only its data, which is null when
                    // the emitted item is null.
                    packageState.value = Resource.success(it?.data) as Resource<MutableList<PassItem>>
                }
        }

    }



}
