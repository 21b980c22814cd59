/*
 * Keeps the words table of id and word pairs. insertAll writes them, replacing any row that
 * clashes on a unique key, and deleteAll clears the table. findAll returns LiveData whose query
 * Room's invalidation tracker reruns whenever the words table changes while the LiveData is
 * active. Writes through insertAll or deleteAll therefore reach observers without a further call.
 */
package net.velmezo.shoof.data.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.lifecycle.LiveData;

import java.util.concurrent.Callable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.velmezo.shoof.data.model.Tags;

/**
 * Room access for the words table: the search words, read as LiveData that follows the table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TagsDao_Impl implements TagsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Tags> __insertionAdapterOfTags;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TagsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTags = new EntityInsertionAdapter<Tags>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `words` (`id`,`word`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Tags value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getWord());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM words";
        return _query;
      }
    };
  }

  @Override
  public LiveData<List<Tags>> findAll() {
    final String _sql = "select * from words";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs each refresh outside a transaction. The callable runs on Room's query
    // executor, not the caller's thread, so findAll itself returns at once.
    return __db.getInvalidationTracker().createLiveData(new String[] {"words"}, false, new Callable<List<Tags>>() {
      @Override
      public List<Tags> call() throws Exception {
        // Each refresh opens a fresh cursor and closes it after mapping. The query object is kept
        // for later reruns.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final List<Tags> _result = new ArrayList<Tags>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Tags _item;
            final int _tmp_id = _cursor.getInt(_cursorIndexOfId);
            // word is read without an isNull check, unlike the nullable columns of the other
            // tables.
            final String _tmp_word = _cursor.getString(_cursorIndexOfWord);
            _item = new Tags(_tmp_id,_tmp_word);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query serves every rerun, so it returns to the pool only when the callable
      // itself is finalized, not after each call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insertAll(final List<Tags> movies) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a failing row rolls all of them back.
      __insertionAdapterOfTags.insert(movies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();

    try {
      __db.beginTransaction();
      try {
        // Empties the table, after which active findAll observers receive an empty list.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // No type converters are needed, since id and word map directly to int and String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
