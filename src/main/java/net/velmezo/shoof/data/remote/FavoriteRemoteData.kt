/*
 * Sends favorites to ApiInterface and fetches the list back; each call goes through the inherited
 * getResult, so callers get a Resource.
 */
package net.velmezo.shoof.data.remote

import javax.inject.Inject

import net.velmezo.shoof.data.model.Favorite
import net.velmezo.shoof.utils.Resource

class FavoriteRemoteData @Inject constructor(
    private val apiService: ApiInterface
) : BaseDataSource() {


    suspend fun setRecord(favorite: Favorite): Resource<Favorite> =
        getResult{
            apiService.setFavorite(favorite)
        }

    suspend fun setWished(favorite: Favorite) =
        getResult{
            // Sends the favorite to the watch-time endpoint rather than setFavorite, and its
            // return type is inferred from getResult.
            apiService.setWatchTime(favorite)
        }

    suspend fun getAllFavotites(): Resource<List<Favorite>> = getResult{
        apiService.getAllFavorite()
    }


}
