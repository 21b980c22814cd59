package net.velmezo.shoof.data.local

import unnamed.ContentRepository
import unnamed.FavoriteDao
import unnamed.RoomDatabase
import unnamed.SubscriptionRepository2
import unnamed.WordDao

/**
 * Room database with one accessor per DAO; the generated subclass supplies each lazily.
 */
abstract class AppDatabase : RoomDatabase() {

    abstract fun getVideoDao(): ContentRepository
    abstract fun getProgramDao(): SubscriptionRepository2
    abstract fun getWordDao(): WordDao
    abstract fun getFavoriteDao(): FavoriteDao

}
