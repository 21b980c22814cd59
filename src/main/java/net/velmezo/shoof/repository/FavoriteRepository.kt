/*
 * Keeps the user's favorite videos in a local DAO in step with a remote service. getFavorite is a
 * plain suspend call that fetches a page from the API and caches it. Each Flow-returning method
 * emits a loading Resource first, then a success or error Resource, runs on the IO dispatcher, and
 * turns thrown exceptions into an error Resource through ResponseHandler. The write methods update
 * local storage before the remote call and then apply or undo that change depending on the remote
 * status.
 */
package net.velmezo.shoof.repository

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import net.velmezo.shoof.data.local.FavoriteDao
import net.velmezo.shoof.data.model.Favorite
import net.velmezo.shoof.data.model.Video
import net.velmezo.shoof.data.remote.ApiInterface
import net.velmezo.shoof.data.remote.FavoriteRemoteData
import net.velmezo.shoof.extensions.firebaseCrash
import net.velmezo.shoof.utils.Resource
import net.velmezo.shoof.utils.ResponseHandler
import net.velmezo.shoof.utils.Status

class FavoriteRepository @Inject constructor(private val apiService: ApiInterface, private val remoteData: FavoriteRemoteData, private val localData: FavoriteDao) {
    /**
     * Fetches one page of videos and stores each one as a Favorite built from its id, position and
     * wished flag, tagged with userId. An empty page leaves local storage untouched, and the
     * remote list is returned unchanged either way.
     */
    suspend fun getFavorite(userId: Int, pageCount: Int?): List<Video> {
        val remoteVideos = apiService.getFavorite(userId, pageCount)
        if (remoteVideos.isNotEmpty()) {
            val favoritesList = remoteVideos.map {
                Favorite(it.id, userId, it.position, it.wished)
            }
            localData.insertAll(favoritesList)
        }
        return remoteVideos
    }


    suspend fun getAllFavorites(): Flow<Resource<List<Favorite>>> = flow {
        try {
            emit(Resource.loading(null))
            val remoteFavorites = remoteData.getAllFavotites()
            if (remoteFavorites.status == Status.SUCCESS) {
                // To remove unused favorites
                localData.deleteAll()
                remoteFavorites.data?.let {
                    localData.insertAll(it)
                }
                emit(remoteFavorites)
            } else {
                // The error Resource carries no data, and a null message becomes the text "null"
                // through toString.
                emit(Resource.error(null, remoteFavorites.message.toString(), remoteFavorites.error))
            }
        } catch (exception: Exception) {
            firebaseCrash(exception)
            emit(ResponseHandler().handleException(exception))
        }
    }.flowOn(Dispatchers.IO)


    /**
     * Reads only local storage. A missing row produces an error Resource with an empty message and
     * code 303, never a success with null.
     */
    suspend fun getLocalFavorite(userId: Int, videoId: Int?): Flow<Resource<Favorite>> = flow {
        try {
            emit(Resource.loading(null))
            val favorite = localData.findByIds(userId, videoId)
            if (favorite != null)
                emit(Resource.success(favorite))
            else
                emit(Resource.error(null, "", 303))
        } catch (exception: Exception) {
            firebaseCrash(exception)
            emit(ResponseHandler().handleException(exception))
        }
    }.flowOn(Dispatchers.IO)

    suspend fun setFavorite(favorite: Favorite): Flow<Resource<Favorite>> = flow {
        try {
            emit(Resource.loading(favorite))
            // Writing locally before the remote call lets collectors see the change at once. On
            // SUCCESS the server's returned record then overwrites it.
            localData.insertRecord(favorite)
            val remoteResource = remoteData.setRecord(favorite)
            if (remoteResource.status == Status.SUCCESS) {
                remoteResource.data?.let {
                    localData.insertRecord(it)
                }
                emit(remoteResource)
            } else {
                // An error occurred, change the wished opposite way to update the UI accordingly
                favorite.wished = !favorite.wished
                localData.insertRecord(favorite)
                emit(Resource.error(favorite, remoteResource.message.toString(), remoteResource.error))
            }
        } catch (exception: Exception) {
            firebaseCrash(exception)
            emit(ResponseHandler().handleException(exception))
        }

    }.flowOn(Dispatchers.IO)

    suspend fun setWatched(favorite: Favorite): Flow<Resource<Favorite>> = flow {
        try {
            emit(Resource.loading(favorite))
            // Save the record updated if it's not exists only
            val localFavorite = localData.findById(favorite.videoId)
            if (localFavorite == null)
                localData.insertRecord(favorite)
            else
                emit(Resource.success(localFavorite))
            val remoteResource = remoteData.setWished(favorite)
            if (remoteResource.status == Status.SUCCESS) {
                remoteResource.data?.let {
                    localData.insertRecord(it)
                }
                emit(remoteResource)
            } else if (remoteResource.status == Status.ERROR) {
                // An error occurred, change the wished opposite way to update the UI accordingly
                favorite.wished = !favorite.wished
                // On error an existing local row is left as it was, and only a newly inserted row
                // is rewritten with the flipped flag.
                if (localFavorite == null)
                    localData.insertRecord(favorite)
                emit(Resource.error(favorite, remoteResource.message.toString(), remoteResource.error))
            }
        } catch (exception: Exception) {
            emit(ResponseHandler().handleException(exception))
        }
    }.flowOn(Dispatchers.IO)
}
