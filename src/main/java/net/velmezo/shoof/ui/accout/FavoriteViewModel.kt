/*
 * Holds favorites screen state as flows for the UI to observe. A paged list is rebuilt from
 * postsFlow. getAllFavorites, getFavorite and the two insert methods each launch a repository flow
 * in viewModelScope and copy its emissions into a state flow. Each of them first posts a loading
 * state, so observers see loading before any result or error. Repository exceptions become a
 * Resource through ResponseHandler instead of being thrown, and both insert methods write the same
 * response flow, so its latest emission wins.
 */
package net.velmezo.shoof.ui.accout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

import net.velmezo.shoof.data.model.Favorite
import net.velmezo.shoof.data.paging.FavoritePagingSource
import net.velmezo.shoof.helper.NetworkHelper
import net.velmezo.shoof.repository.FavoriteRepository
import net.velmezo.shoof.utils.Resource
import net.velmezo.shoof.utils.ResponseHandler

@HiltViewModel
class FavoriteViewModel @Inject constructor(
    private val repository: FavoriteRepository,
    private val networkHelper: NetworkHelper) :
    ViewModel() {

    /**
     * Holds only the coroutine launched by insertWished, and each call replaces it, so cancelJob
     * reaches just the latest one.
     */
    private var job: Job? = null

    private val responseHandler = ResponseHandler()


    val postsFlow = MutableStateFlow(0)

    /**
     * flatMapLatest drops the previous Pager whenever postsFlow emits and builds a new
     * FavoritePagingSource with the new value. cachedIn keeps loaded pages for the life of the
     * view model, so collecting again does not reload them.
     */
    val postsVOD = postsFlow.flatMapLatest { popular ->
        Pager(PagingConfig(pageSize = 10, enablePlaceholders = false)) {
            FavoritePagingSource(repository,popular)
        }.flow
    }.cachedIn(viewModelScope)

    private val _response = MutableStateFlow<Resource<Favorite>>(Resource.loading())
    val response: StateFlow<Resource<Favorite>> = _response

    /**
     * These start as loading with an empty list or a default Favorite until the matching load
     * method replaces them with loading(null).
     */
    val favoritesState = MutableStateFlow<Resource<List<Favorite>>>(Resource.loading(ArrayList()))
    val favoState = MutableStateFlow<Resource<Favorite>>(Resource.loading(Favorite()))



    fun getAllFavorites(){
        favoritesState.value = Resource.loading(null)
        viewModelScope.launch {
            repository.getAllFavorites()
                .catch { e ->
                    favoritesState.value = responseHandler.handleException(e)
                }
                .collect {

                    favoritesState.value= it
                }
        }
    }

    fun getFavorite(userId : Int,videoId:Int?) {
        favoState.value = Resource.loading(null)

        viewModelScope.launch {
            repository.getLocalFavorite(userId,videoId)
                    .catch { e ->
                        favoState.value = responseHandler.handleException(e)
                    }
                    .collect {
                        favoState.value= it
                    }
        }

    }


    fun insertWished(favorite: Favorite){
        _response.value = Resource.loading()
        // When offline, the error is posted and no coroutine is launched, so job keeps its
        // previous value.
        if (!networkHelper.isNetworkConnected()) {
            _response.value = Resource.error(null, "Network is down.", 707)
            return
        } else {
            job = viewModelScope.launch {
                repository.setFavorite(favorite)
                        .catch { e ->
                            _response.value = responseHandler.handleException(e)
                        }
                        .collect {
                            _response.value= it
                        }
            }
        }
    }


    fun insertWatched(favorite: Favorite){
        _response.value = Resource.loading()
        if (!networkHelper.isNetworkConnected()) {
            _response.value = Resource.error(null, "Network is down.", 707)
            return
        } else {
            // This launch is not stored in job, so cancelJob cannot stop it.
            viewModelScope.launch {
                repository.setWatched(favorite)
                        .catch { e ->
                            _response.value = responseHandler.handleException(e)
                        }
                        .collect {
                            _response.value= it
                        }
            }
        }
    }





    /**
     * Does nothing if insertWished has never launched a coroutine.
     */
    fun cancelJob() {
        job?.run {
            cancel()
        }
    }


}
