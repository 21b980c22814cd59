/*
 * Reads and writes rows that each hold a videoId, a userId, a nullable position and a wished flag.
 * One insertion adapter binds a Favorite to its four columns and replaces any conflicting row. One
 * shared compiled statement empties the table. insertAll and insertRecord suspend and run inside a
 * transaction, while the finders and deleteAll block the calling thread. Every read takes a pooled
 * query, maps cursor rows into Favorite objects, then closes the cursor and releases the query in
 * a finally block, so an exception while mapping frees both.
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

import androidx.room.CoroutinesRoom;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.velmezo.shoof.data.model.Favorite;

/**
 * Room access for the Favorite table: the favourite flag and watch position of each video per user.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteDao_Impl implements FavoriteDao {
  private final RoomDatabase __db;

  // Compiled once for the DAO. Each insert binds one Favorite to the four placeholders, in the
  // order of the column list.
  private final EntityInsertionAdapter<Favorite> __insertionAdapterOfFavorite;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FavoriteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavorite = new EntityInsertionAdapter<Favorite>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a row that clashes with a stored one on a unique key overwrites it
        // instead of failing with a constraint error.
        return "INSERT OR REPLACE INTO `Favorite` (`videoId`,`userId`,`position`,`wished`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Favorite value) {
        stmt.bindLong(1, value.getVideoId());
        stmt.bindLong(2, value.getUserId());
        // A null position is stored as SQL NULL. The readers check isNull and give it back as
        // null, so it stays distinct from a position of 0.
        if (value.getPosition() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPosition());
        }
        // The flag is stored as 1 or 0, and the readers treat any nonzero value as true.
        stmt.bindLong(4, value.getWished() ? 1 : 0);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM favorite";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<Favorite> movies, final Continuation<? super Unit> $completion) {
    // The true flag makes Room run the callable in a transaction on its own dispatcher, suspending
    // the caller until the result is ready.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The list is written in one transaction. If any row throws, endTransaction runs without
        // setTransactionSuccessful and none of the list is kept.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFavorite.insert(movies);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertRecord(final Favorite movies, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the SQLite rowid of the row just written.
          final Long _result = __insertionAdapterOfFavorite.insertAndReturnId(movies);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public List<Favorite> findAll() {
    final String _sql = "select * from favorite ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    // Throws if a coroutine that inherited a suspending transaction calls this blocking read from
    // outside that transaction's connection.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before the loop. A missing column throws
      // here, before any row is mapped.
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfWished = CursorUtil.getColumnIndexOrThrow(_cursor, "wished");
      // Presized to the row count, so adding rows never grows the list.
      final List<Favorite> _result = new ArrayList<Favorite>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Favorite _item;
        final int _tmp_videoId = _cursor.getInt(_cursorIndexOfVideoId);
        final int _tmp_userId = _cursor.getInt(_cursorIndexOfUserId);
        final Integer _tmp_position = _cursor.isNull(_cursorIndexOfPosition) ? null : _cursor.getInt(_cursorIndexOfPosition);
        final boolean _tmp_wished = _cursor.getInt(_cursorIndexOfWished) != 0;
        _item = new Favorite(_tmp_videoId,_tmp_userId,_tmp_position,_tmp_wished);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Favorite findById(final int id) {
    // Matches on videoId alone, so rows of every user qualify. Only the first row the cursor
    // yields is mapped, and null comes back when none match.
    final String _sql = "select * from favorite where videoId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfWished = CursorUtil.getColumnIndexOrThrow(_cursor, "wished");
      final Favorite _result;
      if (_cursor.moveToFirst()) {
        final Favorite _item;
        final int _tmp_videoId = _cursor.getInt(_cursorIndexOfVideoId);
        final int _tmp_userId = _cursor.getInt(_cursorIndexOfUserId);
        final Integer _tmp_position = _cursor.isNull(_cursorIndexOfPosition) ? null : _cursor.getInt(_cursorIndexOfPosition);
        final boolean _tmp_wished = _cursor.getInt(_cursorIndexOfWished) != 0;
        _item = new Favorite(_tmp_videoId,_tmp_userId,_tmp_position,_tmp_wished);
        _result = _item;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Favorite findByIds(final Integer userId, final Integer videoId) {
    final String _sql = "SELECT * FROM favorite WHERE userId = ? AND videoId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // A null argument binds SQL NULL. Since NULL = NULL is never true in SQLite, a null userId or
    // videoId always yields no row and a null result.
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, userId);
    }
    if (videoId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, videoId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfWished = CursorUtil.getColumnIndexOrThrow(_cursor, "wished");
      final Favorite _result;
      if (_cursor.moveToFirst()) {
        final Favorite _item;
        final int _tmp_videoId = _cursor.getInt(_cursorIndexOfVideoId);
        final int _tmp_userId = _cursor.getInt(_cursorIndexOfUserId);
        final Integer _tmp_position = _cursor.isNull(_cursorIndexOfPosition) ? null : _cursor.getInt(_cursorIndexOfPosition);
        final boolean _tmp_wished = _cursor.getInt(_cursorIndexOfWished) != 0;
        _item = new Favorite(_tmp_videoId,_tmp_userId,_tmp_position,_tmp_wished);
        _result = _item;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();

    try {
      __db.beginTransaction();
      try {
        // Removes every row of every user. The returned count of deleted rows is dropped.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Hands the shared statement back in a finally block, so the next deleteAll can reuse the
      // compiled SQL even after a failed delete.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // No type converters are needed, since every column maps directly to an int, Integer or boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
