/*
 * Room database contract with one accessor per DAO; AppDatabase_Impl supplies the instances.
 */
package net.velmezo.shoof.data.local

import androidx.room.RoomDatabase

abstract class AppDatabase : RoomDatabase() {

    abstract fun getVideoDao(): VideoDao
    abstract fun getProgramDao(): ProgramDao
    abstract fun getWordDao(): TagsDao
    abstract fun getFavoriteDao(): FavoriteDao

}
