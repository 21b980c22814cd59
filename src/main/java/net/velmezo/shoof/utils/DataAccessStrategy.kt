package net.velmezo.shoof.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import kotlinx.coroutines.Dispatchers

/**
 * Shows the database rows at once, then fetches from the network and saves the result, which the
 * database source emits again. A failed fetch emits its error, then the rows once more.
 */
fun <T, A> performGetOperation(
    databaseQuery: () -> LiveData<T>,
    networkCall: suspend () -> Resource<A>,
    saveCallResult: suspend (A) -> Unit
): LiveData<Resource<T>> = liveData(Dispatchers.IO) {
    emit(Resource.loading())
    val source = databaseQuery.invoke().map<T, Resource<T>> { Resource.success(it) }
    emitSource(source)
    val responseStatus = networkCall.invoke()
    if (responseStatus.status == Status.SUCCESS) {
        responseStatus.data?.let { saveCallResult(it) }
    } else if (responseStatus.status == Status.ERROR) {
        emit(Resource.error(message = responseStatus.message, code = responseStatus.error))
        emitSource(source)
    }
}
