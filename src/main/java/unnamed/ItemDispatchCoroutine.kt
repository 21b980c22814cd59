/*
 * Clears the owner's timestamp under its lock, dispatches each item as a DispatchTarget, then
 * calls finishDispatch.
 */
package unnamed

class ItemDispatchCoroutine(val owner: ItemDispatcher) {

    suspend operator fun invoke() {
        synchronized(owner.lock) {
            owner.timestamp = 0L
        }

        for (element in owner.items) {
            val block = element as DispatchTarget
            block.dispatch()
        }

        owner.finishDispatch()
    }
}
