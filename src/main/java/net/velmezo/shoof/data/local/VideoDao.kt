/*
 * Gives Room access to the videos table with a full read, a bulk insert that replaces on conflict,
 * and a delete of all rows. None of these are suspend functions, so Room rejects them on the main
 * thread unless the database builder allows it.
 */
package net.velmezo.shoof.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import net.velmezo.shoof.data.model.Video

@Dao
interface VideoDao {

    @Query("select * from videos ")
    fun  findAll(): List<Video>?


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(movies: List<Video>?)

    @Query("DELETE FROM videos")
    fun deleteAll()
}
