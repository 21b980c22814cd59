package net.velmezo.shoof.data.local

import kotlin.reflect.KClass
import unnamed.AppDatabaseOpenDelegate
import unnamed.ContentRepository
import unnamed.CoroutineRunner
import unnamed.DaoInitializer
import unnamed.FavoriteDao
import unnamed.InvalidationTracker
import unnamed.OpenDelegate
import unnamed.SubscriptionRepository2
import unnamed.SuspendTaskLambda
import unnamed.SynchronizedLazy
import unnamed.WordDao

@Suppress("unused", "DEPRECATION", "DEPRECATION")
class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO is built once, on first access. The index given to DaoInitializer must match the type
   * its getter casts to below, or that cast fails.
   */
  @JvmField
  val _videoDao = SynchronizedLazy(DaoInitializer(this, 0))

  @JvmField
  val _programDao = SynchronizedLazy(DaoInitializer(this, 1))

  @JvmField
  val _wordDao = SynchronizedLazy(DaoInitializer(this, 2))

  @JvmField
  val _favoriteDao = SynchronizedLazy(DaoInitializer(this, 3))

  public override fun createOpenDelegate(): OpenDelegate {
    return AppDatabaseOpenDelegate(this)
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    // No shadow tables or views; the table names here must stay the same as the list cleared in
    // clearAllTables.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "videos", "Programs", "words",
        "Favorite")
  }

  public override fun clearAllTables() {
    val tableNames = arrayOf("videos", "Programs", "words", "Favorite")
    // Must run off the main thread and outside a suspending transaction, because the deletion
    // below blocks until done.
    assertNotMainThread()
    assertNotSuspendingTransaction()
    CoroutineRunner.runBlocking(SuspendTaskLambda(this, tableNames, null, 14))
  }

  /**
   * None of the four DAOs requires a type converter.
   */
  public override fun getRequiredTypeConverters(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
    _typeConvertersMap.put(ContentRepository::class, emptyList())
    _typeConvertersMap.put(SubscriptionRepository2::class, emptyList())
    _typeConvertersMap.put(WordDao::class, emptyList())
    _typeConvertersMap.put(FavoriteDao::class, emptyList())
    return _typeConvertersMap
  }

  /**
   * No auto-migrations are declared, so both sets stay empty.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<*> {
    val _autoMigrationSpecsSet: MutableSet<Any> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: LinkedHashMap<*, *>): List<*> {
    val _autoMigrations: MutableList<Any> = mutableListOf()
    return _autoMigrations
  }

  public override fun getVideoDao(): ContentRepository = _videoDao.value as ContentRepository

  public override fun getProgramDao(): SubscriptionRepository2 =
      _programDao.value as SubscriptionRepository2

  public override fun getWordDao(): WordDao = _wordDao.value as WordDao

  public override fun getFavoriteDao(): FavoriteDao = _favoriteDao.value as FavoriteDao
}
