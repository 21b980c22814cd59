/*
 * Supplies home-screen content as cold flows of Resource values, with each flow's work moved onto
 * Dispatchers.IO by flowOn while collectors keep their own context. getLatestVideos, getQslVideos
 * and getShoofProgram follow a cache-then-network path: emit loading, emit any cached rows, fetch
 * through HomeRemoteDataSource, and on success replace the DAO rows before emitting the server
 * result. The other methods wrap one ApiInterface call in a success Resource, and all but
 * getWatchTime turn exceptions into a Resource through ResponseHandler.
 */
package net.velmezo.shoof.ui.home

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import net.velmezo.shoof.data.local.ProgramDao
import net.velmezo.shoof.data.local.VideoDao
import net.velmezo.shoof.data.model.Program
import net.velmezo.shoof.data.model.Sport
import net.velmezo.shoof.data.model.Video
import net.velmezo.shoof.data.model.VideoEvent
import net.velmezo.shoof.data.remote.ApiInterface
import net.velmezo.shoof.data.remote.HomeRemoteDataSource
import net.velmezo.shoof.utils.Resource
import net.velmezo.shoof.utils.ResponseHandler
import net.velmezo.shoof.utils.Status

class HomeRepository @Inject constructor(
	private val apiService: ApiInterface,
	private val homeRemote: HomeRemoteDataSource,
	private val videoDao: VideoDao,
	private val programDao: ProgramDao) {

	suspend fun getLatestVideos(page: Int?): Flow<Resource<List<Video>>> {
		return flow {
			try {
				emit(Resource.loading(null))
				val cachedVideos = videoDao.findAll()

				// Cached rows go out only when present, so with an empty cache the collector sees
				// loading followed directly by the server result or an error.
				if (!cachedVideos.isNullOrEmpty()) {
					emit(Resource.success(cachedVideos.toMutableList()))
				}

				val getDataFromServer = homeRemote.getLatestVideos(page)

				// Any status other than SUCCESS or ERROR emits nothing more, so the collector's
				// last value stays the cached list or loading.
				when {
					getDataFromServer.status == Status.SUCCESS -> {

						val allVideos = getDataFromServer.data as List<Video>?

						videoDao.deleteAll()

						// Old rows are deleted before insertion, so a successful response with
						// null data leaves the video table empty. getQslVideos rewrites the same
						// table, so it holds whichever list succeeded last.
						allVideos?.let { videoDao.insertAll(it) }

						emit(getDataFromServer)
					}

					getDataFromServer.status == Status.ERROR -> {
						emit(Resource.error(message = getDataFromServer.message.toString()))
					}
				}
			} catch (e: Exception) {
				emit(ResponseHandler().handleException(e))
			}
		}.flowOn(Dispatchers.IO)
	}

	suspend fun getShoofProgram(maincat: Int): Flow<Resource<List<Program>>> {
		return flow {
			try {
				emit(Resource.loading(null))
				val cachedPrograms = programDao.findAll(maincat)

				if (!cachedPrograms.isNullOrEmpty()) {
					emit(Resource.success(cachedPrograms.filterNotNull()))
				}

				val getDataFromServer = homeRemote.getShoofProgram(maincat, null)

				when {
					getDataFromServer.status == Status.SUCCESS -> {

						val allPrograms = getDataFromServer.data as List<Program>?

						programDao.deleteAll(maincat)

						allPrograms?.let { programDao.insertAll(it) }

						emit(getDataFromServer)
					}

					getDataFromServer.status == Status.ERROR -> {
						emit(Resource.error(message = getDataFromServer.message.toString()))
					}
				}
			} catch (e: Exception) {
				emit(ResponseHandler().handleException(e))
			}
		}.flowOn(Dispatchers.IO)
	}

	suspend fun getWatchTime(userId: Int?): Flow<Resource<List<Video>>> {
		return flow {
			// There is no try block here, so a failing call throws into the collector instead of
			// emitting an error Resource.
			emit(Resource.success(apiService.getWatchTime(userId, 1)))
		}.flowOn(Dispatchers.IO)
	}

	suspend fun getShoofIntro(): Flow<Resource<List<Program>>> {
		return flow {
			try {
				emit(Resource.success(apiService.getShoofIntro()))
			} catch (e: Exception){
				emit(ResponseHandler().handleException(e))
			}
		}.flowOn(Dispatchers.IO)
	}

	suspend fun getQslVideos(page: Int?): Flow<Resource<List<Video>>> {
		return flow {
			try {
				emit(Resource.loading(null))
				val cachedVideos = videoDao.findAll()

				if (!cachedVideos.isNullOrEmpty()) {
					emit(Resource.success(cachedVideos.toMutableList()))
				}

				val getDataFromServer = homeRemote.getQslVideos(page)

				when {
					getDataFromServer.status == Status.SUCCESS -> {

						val allVideos = getDataFromServer.data as List<Video>?

						videoDao.deleteAll()

						allVideos?.let { videoDao.insertAll(it) }

						emit(getDataFromServer)
					}

					getDataFromServer.status == Status.ERROR -> {
						emit(Resource.error(message = getDataFromServer.message.toString()))
					}
				}
			} catch (e: Exception) {
				emit(ResponseHandler().handleException(e))
			}
		}.flowOn(Dispatchers.IO)
	}

	/**
	 * Defaults apply only when an argument is omitted; an explicit null is passed on to the API as
	 * null, not replaced by 1 or 0.
	 */
	suspend fun getVideos(page: Int? = 1, maincat: Int? = 0, tags: String? = null, groupbydate: Int? = null): Flow<Resource<List<Video>>> {
		return flow {
			try {
				emit(Resource.success(apiService.getVideos(page, maincat, tags, groupbydate)))
			} catch (e: Exception) {
				emit(ResponseHandler().handleException(e))
			}
		}.flowOn(Dispatchers.IO)
	}

	suspend fun getGames(): Flow<Resource<List<Sport>>> {
		return flow {
			try {
				emit(Resource.success(apiService.getGames()))
			} catch (e: Exception) {
				emit(ResponseHandler().handleException(e))
			}
		}.flowOn(Dispatchers.IO)
	}

	suspend fun getLiveEvent(type: Int?): Flow<Resource<List<VideoEvent>>>{
		return flow {
			try {
				emit(Resource.success(apiService.getLiveEvent(type)))
			} catch (e: Exception) {
				emit(ResponseHandler().handleException(e))
			}
		}.flowOn(Dispatchers.IO)
	}

	suspend fun getPrograms(maincat: Int? = null, featured: Boolean? = null, rows: Int? = null): Flow<Resource<List<Program>>>{
		return flow {
			try {
				emit(Resource.success(apiService.getPrograms(maincat, featured, rows)))
			} catch (e: Exception) {
				emit(ResponseHandler().handleException(e))
			}
		}.flowOn(Dispatchers.IO)
	}


}
