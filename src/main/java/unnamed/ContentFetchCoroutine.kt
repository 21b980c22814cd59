/*
 * Loads sports, promos and video lists and reports each outcome to a Callback as a Resource. Each
 * method wraps its whole body in a try block and turns any Exception into an emitted result
 * through ErrorMapper.toErrorResult. The two video loaders emit LOADING first, then any cached
 * rows from their repository, then the content source's result. On success the loader replaces the
 * repository's contents with the fresh list.
 */
package unnamed

import net.velmezo.shoof.data.model.Program
import net.velmezo.shoof.data.model.Sport
import net.velmezo.shoof.data.model.Video

/**
 * Flow bodies that load content and emit each step as a [Resource]. Where a
 * local cache exists it is emitted first, then replaced by the network result.
 */
class ContentFetchCoroutine(
    private val holder: ContentHolder
) {
    /**
     * Makes a single attempt with no cache, so the callback gets exactly one SUCCESS or one error
     * result.
     */
    suspend fun fetchOtherSports(callback: Callback<ArrayList<Sport>>) {
        try {
            val response = holder.apiService.getOtherSports()
            callback.emit(Resource(EventType.SUCCESS, response, null, null))
        } catch (e: Exception) {
            callback.emit(ErrorMapper.toErrorResult(e))
        }
    }

    /**
     * With 3 cached videos and 5 fresh ones, this emits LOADING, SUCCESS(3), then SUCCESS(5), and
     * the repository ends holding the 5 fresh videos.
     */
    suspend fun fetchContent(callback: Callback<List<Video>>) {
        try {
            callback.emit(Resource(EventType.LOADING, null, null, null))
            val cached = holder.contentRepository.all()
            if (cached.isNotEmpty()) {
                // The cached rows are copied into a new ArrayList before being emitted.
                callback.emit(Resource(EventType.SUCCESS, ArrayList(cached), null, null))
            }
            val fresh = holder.contentSource.loadContent()
            when (fresh.status) {
                EventType.SUCCESS -> {
                    @Suppress("UNCHECKED_CAST")
                    val list = fresh.data as List<Video>?
                    holder.contentRepository.deleteAll()
                    if (list != null) holder.contentRepository.saveAll(list)
                    callback.emit(fresh)
                }
                // A null message becomes the string "null" through toString, and any other status
                // from the source emits nothing.
                EventType.ERROR -> callback.emit(Resource(EventType.ERROR, null, fresh.message.toString(), null))
                else -> {}
            }
        } catch (e: Exception) {
            callback.emit(ErrorMapper.toErrorResult(e))
        }
    }

    suspend fun fetchPromos(callback: Callback<ArrayList<Program>>) {
        try {
            // The maincat argument is fixed at 1.
            val response = holder.apiService.getPromos(1)
            response.toString()
            callback.emit(Resource(EventType.SUCCESS, response, null, null))
        } catch (e: Exception) {
            callback.emit(ErrorMapper.toErrorResult(e))
        }
    }

    suspend fun fetchSubscriptionContent(callback: Callback<List<Video>>) {
        try {
            callback.emit(Resource(EventType.LOADING, null, null, null))
            val cached = holder.subscriptionRepository.all()
            if (cached.isNotEmpty()) {
                callback.emit(Resource(EventType.SUCCESS, ArrayList(cached), null, null))
            }
            // Uses the subscription repository as its cache, but otherwise follows the same
            // sequence as fetchContent.
            val fresh = holder.contentSource.loadSubscriptionContent(1)
            when (fresh.status) {
                EventType.SUCCESS -> {
                    @Suppress("UNCHECKED_CAST")
                    val list = fresh.data as List<Video>?
                    holder.subscriptionRepository.deleteAll()
                    if (list != null) holder.subscriptionRepository.saveAll(list)
                    callback.emit(fresh)
                }
                EventType.ERROR -> callback.emit(Resource(EventType.ERROR, null, fresh.message.toString(), null))
                else -> {}
            }
        } catch (e: Exception) {
            callback.emit(ErrorMapper.toErrorResult(e))
        }
    }
}
