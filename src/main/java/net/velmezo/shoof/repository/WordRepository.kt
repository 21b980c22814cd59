/*
 * Gives tag data from a remote source and keeps it in a local DAO. getTags2 passes a database
 * query, a network call and a save step to performGetOperation and returns LiveData. getTags
 * returns a cold Flow that runs on the IO dispatcher. It fetches the tags remotely, saves them on
 * success and emits the response unchanged. An error status is rewrapped as an error Resource, and
 * exceptions other than cancellation go to ResponseHandler.
 */
package net.velmezo.shoof.repository

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import net.velmezo.shoof.data.local.TagsDao
import net.velmezo.shoof.data.model.Tags
import net.velmezo.shoof.data.model.TokenRequest
import net.velmezo.shoof.data.remote.WordRemoteDataSource
import net.velmezo.shoof.utils.Resource
import net.velmezo.shoof.utils.ResponseHandler
import net.velmezo.shoof.utils.Status
import net.velmezo.shoof.utils.performGetOperation
import javax.inject.Inject

class WordRepository @Inject constructor(
    private val remoteData: WordRemoteDataSource,
    private val localData: TagsDao
) {

    fun getTags2(): LiveData<Resource<List<Tags>>> = performGetOperation(
        databaseQuery = { localData.findAll() },
        networkCall = { remoteData.getTags() },
        saveCallResult = {
            localData.insertAll(it)
        }
    )

    /**
     * This passes the request straight to the remote source.
     */
    suspend fun updateToken(tokenRequest: TokenRequest) = remoteData.updateToken(tokenRequest)

    suspend fun getTags(): Flow<Resource<ArrayList<Tags>>> {

        // Nothing runs until the flow is collected, and flowOn moves both the network call and the
        // database insert onto the IO dispatcher.
        return flow {
            val result: Resource<ArrayList<Tags>>? = try {
                val response = remoteData.getTags()
                when (response.status) {

                    Status.SUCCESS -> {
                        // A success with null data skips the insert but still emits the response.
                        response.data?.let {
                            // save tags in database
                            localData.insertAll( it )
                        }
                        response
                    }

                    Status.ERROR -> {
                        // The nullable message goes through toString, so a null message becomes
                        // the text "null".
                        Resource.error(
                            data = null,
                            message = response.message.toString(),
                            code = response.error
                        )
                    }
                    else -> null
                }
            } catch (exception: Exception) {
                // Cancellation is rethrown so that a cancelled collector stops instead of
                // receiving an error Resource.
                if (exception is CancellationException) throw exception
                ResponseHandler().handleException(exception)
            }
            // A status other than SUCCESS or ERROR gives a null result, so the flow completes
            // without emitting.
            result?.let { emit(it) }
        }.flowOn(Dispatchers.IO)

    }
}
