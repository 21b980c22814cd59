/*
 * Runs one of three suspend tasks on the source it was built with: kind 0 collects programs into a
 * ProgramListViewModel, kind 1 emits a list fetched from a ProgramListApi, and any other kind
 * emits loading, cached, remote or error resources for a single program. Each task casts source to
 * the type its kind needs, and kinds 1 and above also cast the receiver to a FlowCollector. A
 * mismatched source or receiver therefore fails with a ClassCastException.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import net.velmezo.shoof.data.model.Program

// One type for three coroutine blocks, picked by kind
class ProgramLoader private constructor(
    private val kind: Int,
    private val source: Any,
    private val programId: Int,
    private val category: Int?,
) {
    /**
     * Fixes kind to 0, so invoke ignores its receiver and runs loadList.
     */
    constructor(source: ProgramListViewModel, programId: Int, category: Int?) : this(0, source, programId, category)

    /**
     * Takes kind directly and leaves category null; only loadList reads category.
     */
    constructor(source: Any, programId: Int, kind: Int) : this(kind, source, programId, null)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(receiver: Any?) {
        when (kind) {
            0 -> loadList()
            1 -> emitList(receiver as FlowCollector<Any?>)
            else -> load(receiver as FlowCollector<Any?>)
        }
    }

    private suspend fun loadList() {
        val owner = source as ProgramListViewModel
        val repository = owner.repository
        // flowOn moves the fetch block onto the IO dispatcher, while collection stays in the
        // caller's context.
        val programs = BlockFlow(FetchProgramsBlock(repository, programId, category, null), 6)
            .flowOn(Dispatchers.IO)
        FlowOperator(programs, ProgramListAction(owner, null, 1), 1)
            .collect(ProgramListCollector(owner, 1))
    }

    private suspend fun emitList(collector: FlowCollector<Any?>) {
        // The source must be a ServiceHolder whose service is a ProgramListApi; the list is
        // emitted as SUCCESS with no LOADING before it.
        val api = (source as ServiceHolder).service as ProgramListApi
        val list = api.fetch(programId)
        collector.emit(Resource(EventType.SUCCESS, list, null, null))
    }

    private suspend fun load(collector: FlowCollector<Any?>) {
        val repository = source as ProgramRepository
        try {
            collector.emit(Resource(EventType.LOADING, null, null, null))
            // A program already in the local cache is served without a remote call
            val fallback = AppUtils.guarded(
                (repository.cache as ProgramCache).items,
                true,
                false,
                ProgramIdFilter(programId, 1)
            ) as Program?
            if (fallback != null) {
                val program = fallback
                collector.emit(Resource(EventType.SUCCESS, program, null, null))
                return
            }
            // Reached only on a cache miss.
            val remote = repository.remote as RemoteDataSource
            val result = remote.safeCall(FetchProgramCall(remote, programId, null)) as Resource<*>
            if (result.status == EventType.SUCCESS) {
                val program = result.data as Program?
                if (program != null) {
                    val cache = repository.cache as ProgramCache
                    // A successful non-null program is written to the cache before the result is
                    // emitted; a null program is emitted without caching.
                    AppUtils.guarded(cache.items, false, true, CacheUpdate(12, cache, program))
                }
                collector.emit(result)
                return
            }
            // Any non-success status becomes an ERROR resource with the message as text, so a null
            // message becomes the string "null".
            collector.emit(Resource(EventType.ERROR, null, result.message.toString(), null))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Other exceptions from the cache, the call or an emit become an error resource instead
            // of propagating; cancellation propagates.
            collector.emit(ResourceErrors.fromException(e))
        }
    }
}
