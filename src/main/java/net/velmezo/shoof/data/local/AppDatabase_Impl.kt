/*
 * Implements AppDatabase for Room: it supplies the open delegate holding the schema SQL, registers
 * the four tables for invalidation tracking, and creates each DAO lazily with this database.
 * createAllTables builds the tables on a fresh database, and onOpen starts invalidation tracking
 * on each opened connection. The table names videos, Programs, words and Favorite repeat in the
 * create, drop, tracker and clear lists, so they must stay in step.
 */
package net.velmezo.shoof.data.local

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

@Suppress("unused", "DEPRECATION", "DEPRECATION")
class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO is built once, on first access.
   */
  private val _videoDao: Lazy<VideoDao> = lazy { VideoDao_Impl(this) }

  private val _programDao: Lazy<ProgramDao> = lazy { ProgramDao_Impl(this) }

  private val _wordDao: Lazy<TagsDao> = lazy { TagsDao_Impl(this) }

  private val _favoriteDao: Lazy<FavoriteDao> = lazy { FavoriteDao_Impl(this) }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Schema version 1; the same identity string is passed twice and is also the value
    // createAllTables stores in room_master_table.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "5d040d58d40173861640b46122c9c6c9", "5d040d58d40173861640b46122c9c6c9") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // IF NOT EXISTS makes each statement a no-op for a table already present; NOT NULL columns
        // must be supplied on every insert.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `videos` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `name` TEXT NOT NULL, `programName` TEXT NOT NULL, `episodeTitle` TEXT NOT NULL, `body` TEXT, `image` TEXT NOT NULL, `portrait` TEXT, `landscape` TEXT, `thumbscrub` TEXT, `author` TEXT, `source` TEXT, `publishedon` TEXT, `publishDate` TEXT, `shareURL` TEXT, `added_date` TEXT, `duration2` REAL NOT NULL, `promo` INTEGER NOT NULL, `position` INTEGER, `duration` TEXT, `watched` INTEGER NOT NULL, `wished` INTEGER NOT NULL, `totalsec` INTEGER NOT NULL, `maincat` INTEGER, `matchid` TEXT, `live` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Programs` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `body` TEXT, `timee` TEXT, `image` TEXT, `portrait` TEXT, `landscape` TEXT, `maincat` INTEGER NOT NULL, `shareURL` TEXT, `isFavorite` INTEGER NOT NULL, `logo` TEXT, `logo_white` TEXT, `promo_img` TEXT, `promo_vid` TEXT, `url_vid` TEXT, `videoId` INTEGER, `progId` INTEGER, `tags` TEXT, `comingsoon` INTEGER NOT NULL, `live_starttime` TEXT, `matchid` TEXT, `stream_mode` INTEGER NOT NULL, `channel_name` TEXT, `is_premium` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `words` (`id` INTEGER NOT NULL, `word` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // The composite key allows one row per video and user pair; a second insert for the same
        // pair conflicts.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Favorite` (`videoId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `position` INTEGER, `wished` INTEGER NOT NULL, PRIMARY KEY(`videoId`, `userId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE overwrites the row if it already exists instead of failing.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d040d58d40173861640b46122c9c6c9')")
      }

      // Drops only the four app tables; room_master_table is left in place.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `videos`")
        connection.execSQL("DROP TABLE IF EXISTS `Programs`")
        connection.execSQL("DROP TABLE IF EXISTS `words`")
        connection.execSQL("DROP TABLE IF EXISTS `Favorite`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Reports the schema as valid without reading anything from the connection.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // There are no shadow or view tables, so changes are tracked on these four names only.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "videos", "Programs", "words",
        "Favorite")
  }

  public override fun clearAllTables() {
    // Deletes the rows of the four tables; the tables themselves remain.
    super.performClear(false, "videos", "Programs", "words", "Favorite")
  }

  /**
   * Each DAO maps to an empty list, so no type converters are required.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(VideoDao::class, emptyList())
    _typeConvertersMap.put(ProgramDao::class, emptyList())
    _typeConvertersMap.put(TagsDao::class, emptyList())
    _typeConvertersMap.put(FavoriteDao::class, emptyList())
    return _typeConvertersMap
  }

  /**
   * Empty, as this database declares no auto-migration specs.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns no migrations to add.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * The first call builds VideoDao_Impl; every later call returns that same instance.
   */
  public override fun getVideoDao(): VideoDao = _videoDao.value

  public override fun getProgramDao(): ProgramDao = _programDao.value

  public override fun getWordDao(): TagsDao = _wordDao.value

  public override fun getFavoriteDao(): FavoriteDao = _favoriteDao.value
}
