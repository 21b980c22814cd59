/*
 * Gives Room access to the words table through the Tags entity: an observable full read, a bulk
 * insert that replaces on conflict, and a delete of all rows.
 */
package net.velmezo.shoof.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import net.velmezo.shoof.data.model.Tags

@Dao
interface TagsDao {

    /**
     * Because this returns LiveData, Room runs the query off the main thread and emits again
     * whenever the words table changes.
     */
    @Query("select * from words")
    fun  findAll(): LiveData<List<Tags>>


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(movies: List<Tags>)

    @Query("DELETE FROM words")
    fun deleteAll()
}
