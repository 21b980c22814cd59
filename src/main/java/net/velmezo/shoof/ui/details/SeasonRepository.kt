package net.velmezo.shoof.ui.details

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import net.velmezo.shoof.data.model.Season
import net.velmezo.shoof.data.remote.ApiInterface
import net.velmezo.shoof.utils.Resource

class SeasonRepository @Inject constructor(private val apiService: ApiInterface) {

    /**
     * The seasons of one program. A failure reaches the collector, which turns it into an error.
     */
    suspend fun getSeasons(maincat: Int): Flow<Resource<List<Season>>> = flow {
        emit(Resource.success(apiService.getSeasons(maincat)))
    }.flowOn(Dispatchers.IO)
}
