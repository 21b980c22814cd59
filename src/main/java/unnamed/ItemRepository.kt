/*
 * Implements ItemSource over a database, a remote API and a mapper; fetchItems hands a fresh list
 * to ItemLoadBlock and returns it only after withContext has finished.
 */
package unnamed

import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ItemRepository(
    val database: ItemDatabase,
    val remoteApi: ItemApi,
    val mapper: ItemMapper,
) : ItemSource {

    companion object

    // The block fills the list on the IO dispatcher
    suspend fun fetchItems(): ArrayList<Item> {
        val results: ArrayList<Item> = ArrayList<Item>()
        withContext(Dispatchers.IO, ItemLoadBlock(this, results, null))
        return results
    }
}
