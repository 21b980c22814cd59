/*
 * Gives Room access to the Programs table, mostly scoped by maincat: list and delete for one
 * category, a lookup by id, and inserts that replace on conflict.
 */
package net.velmezo.shoof.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import net.velmezo.shoof.data.model.Program

@Dao
interface ProgramDao {

    @Query("select * from Programs where maincat =:cat order by SUBSTR(title,0,0)")
    fun  findAll(cat: Int): List<Program?>?
    @Query("select * from Programs where id = :cat")
    fun  findByCat(cat: Int): Program?


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(movies: List<Program>?)
    /**
     * With REPLACE, a row whose primary key already exists is deleted and the new one inserted in
     * its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(movies: Program?)
    /**
     * Removes only rows whose maincat matches, so one category can be cleared and refilled while
     * the others stay.
     */
    @Query("DELETE FROM Programs where maincat =:cat")
    fun deleteAll(cat:Int)
}
