/*
 * Gives Room access to the favorite table: a full read, a lookup by video id alone or by user and
 * video id together, bulk and single inserts that replace rows on conflict, and a delete of every
 * row.
 */
package net.velmezo.shoof.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import net.velmezo.shoof.data.model.Favorite

@Dao
interface FavoriteDao {

    @Query("select * from favorite ")
    fun  findAll(): List<Favorite>?
    @Query("select * from favorite where videoId = :id")
    fun  findById(id:Int): Favorite?
    @Query("SELECT * FROM favorite WHERE userId = :userId AND videoId= :videoId")
    fun findByIds(userId: Int?, videoId: Int?): Favorite?


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(movies: List<Favorite?>?)

    /**
     * Returns the row id of the inserted or replacing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecord(movies: Favorite?) :Long

    @Query("DELETE FROM favorite")
    fun deleteAll()
}
