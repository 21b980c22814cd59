/*
 * Stores and reads Program rows: texts, image and video links, flags, and the category each row is
 * filed under. A single insertion adapter binds all 24 columns of a Program and replaces any
 * conflicting row. A shared compiled delete clears one category at a time. Every method blocks the
 * calling thread, and each write runs in its own transaction. The reads map every column by name
 * into the 24-argument Program constructor, so the column list, the bind order and the constructor
 * order must change together.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.velmezo.shoof.data.model.Program;

/**
 * Room access for the Programs table: the cached programs of each main category (maincat).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProgramDao_Impl implements ProgramDao {
  private final RoomDatabase __db;

  // Compiled INSERT OR REPLACE for the table. bind fills its 24 placeholders from one Program, in
  // the order of the column list.
  private final EntityInsertionAdapter<Program> __insertionAdapterOfProgram;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProgramDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once when the DAO is created, so every later insert reuses the same compiled INSERT.
    this.__insertionAdapterOfProgram = new EntityInsertionAdapter<Program>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a program that clashes with a stored one on a unique key overwrites it,
        // so saving the same program again updates it instead of throwing.
        return "INSERT OR REPLACE INTO `Programs` (`id`,`title`,`body`,`timee`,`image`,`portrait`,`landscape`,`maincat`,`shareURL`,`isFavorite`,`logo`,`logo_white`,`promo_img`,`promo_vid`,`url_vid`,`videoId`,`progId`,`tags`,`comingsoon`,`live_starttime`,`matchid`,`stream_mode`,`channel_name`,`is_premium`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Program value) {
        // id and maincat are primitives. title has no NULL fallback, and bindString rejects null,
        // so title must be non-null.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getTitle());
        // Each optional text column stores SQL NULL for a null value, and the readers turn it back
        // into null.
        if (value.getBody() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBody());
        }
        if (value.getTimee() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTimee());
        }
        if (value.getImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage());
        }
        if (value.getPortrait() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPortrait());
        }
        if (value.getLandscape() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLandscape());
        }
        // maincat is the column that findAll and deleteAll filter on, so a program saved under
        // another category is neither listed nor cleared with this one.
        stmt.bindLong(8, value.getMaincat());
        if (value.getShareURL() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getShareURL());
        }
        // Booleans are stored as 1 or 0, and the readers treat any nonzero value as true.
        stmt.bindLong(10, value.isFavorite() ? 1 : 0);
        if (value.getLogo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLogo());
        }
        if (value.getLogo_white() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLogo_white());
        }
        if (value.getPromo_img() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPromo_img());
        }
        if (value.getPromo_vid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPromo_vid());
        }
        if (value.getUrl_vid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUrl_vid());
        }
        // videoId and progId are nullable integers. Null becomes SQL NULL, and the readers use
        // isNull to keep it apart from 0.
        if (value.getVideoId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getVideoId());
        }
        if (value.getProgId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getProgId());
        }
        if (value.getTags() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTags());
        }
        // comingsoon follows the same 1 or 0 rule as isFavorite.
        stmt.bindLong(19, value.getComingsoon() ? 1 : 0);
        if (value.getLive_starttime() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLive_starttime());
        }
        if (value.getMatchid() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getMatchid());
        }
        // stream_mode is a plain int with no null case. It is stored and read back unchanged.
        stmt.bindLong(22, value.getStream_mode());
        if (value.getChannel_name() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getChannel_name());
        }
        // is_premium is bound as an int, not a boolean, so values other than 0 and 1 survive the
        // round trip.
        stmt.bindLong(24, value.is_premium());
      }
    };
    // The category placeholder is bound on each call. The SQL itself is compiled once and reused.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears one category only. For example, deleteAll(3) removes the rows whose maincat is 3
        // and leaves every other category.
        final String _query = "DELETE FROM Programs where maincat =?";
        return _query;
      }
    };
  }

  @Override
  public List<Program> findAll(final int cat) {
    // Returns the programs of one category, or an empty list when none are stored.
    final String _sql = "select * from Programs where maincat =? order by SUBSTR(title,0,0)";
    // Pooled query with one argument. It goes back to the pool in the finally block, after the
    // cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, cat);
    __db.assertNotSuspendingTransaction();
    // No copy of the cursor is made and no cancellation signal is passed, so the query runs to
    // completion on this thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Resolving every index by name before the loop costs one lookup per column rather than per
      // row, and it throws at once if a column is missing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfTimee = CursorUtil.getColumnIndexOrThrow(_cursor, "timee");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfPortrait = CursorUtil.getColumnIndexOrThrow(_cursor, "portrait");
      final int _cursorIndexOfLandscape = CursorUtil.getColumnIndexOrThrow(_cursor, "landscape");
      final int _cursorIndexOfMaincat = CursorUtil.getColumnIndexOrThrow(_cursor, "maincat");
      final int _cursorIndexOfShareURL = CursorUtil.getColumnIndexOrThrow(_cursor, "shareURL");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfLogo_white = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_white");
      final int _cursorIndexOfPromo_img = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_img");
      final int _cursorIndexOfPromo_vid = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_vid");
      final int _cursorIndexOfUrl_vid = CursorUtil.getColumnIndexOrThrow(_cursor, "url_vid");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfProgId = CursorUtil.getColumnIndexOrThrow(_cursor, "progId");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfComingsoon = CursorUtil.getColumnIndexOrThrow(_cursor, "comingsoon");
      final int _cursorIndexOfLive_starttime = CursorUtil.getColumnIndexOrThrow(_cursor, "live_starttime");
      final int _cursorIndexOfMatchid = CursorUtil.getColumnIndexOrThrow(_cursor, "matchid");
      final int _cursorIndexOfStream_mode = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_mode");
      final int _cursorIndexOfChannel_name = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
      final int _cursorIndexOfIs_premium = CursorUtil.getColumnIndexOrThrow(_cursor, "is_premium");
      // Presized to the row count, so adding rows never grows the list.
      final List<Program> _result = new ArrayList<Program>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Program _item;
        final int _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmp_title = _cursor.getString(_cursorIndexOfTitle);
        final String _tmp_body = _cursor.isNull(_cursorIndexOfBody) ? null : _cursor.getString(_cursorIndexOfBody);
        final String _tmp_timee = _cursor.isNull(_cursorIndexOfTimee) ? null : _cursor.getString(_cursorIndexOfTimee);
        final String _tmp_image = _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage);
        final String _tmp_portrait = _cursor.isNull(_cursorIndexOfPortrait) ? null : _cursor.getString(_cursorIndexOfPortrait);
        final String _tmp_landscape = _cursor.isNull(_cursorIndexOfLandscape) ? null : _cursor.getString(_cursorIndexOfLandscape);
        final int _tmp_maincat = _cursor.getInt(_cursorIndexOfMaincat);
        final String _tmp_shareURL = _cursor.isNull(_cursorIndexOfShareURL) ? null : _cursor.getString(_cursorIndexOfShareURL);
        final boolean _tmp_isFavorite = _cursor.getInt(_cursorIndexOfIsFavorite) != 0;
        final String _tmp_logo = _cursor.isNull(_cursorIndexOfLogo) ? null : _cursor.getString(_cursorIndexOfLogo);
        final String _tmp_logo_white = _cursor.isNull(_cursorIndexOfLogo_white) ? null : _cursor.getString(_cursorIndexOfLogo_white);
        final String _tmp_promo_img = _cursor.isNull(_cursorIndexOfPromo_img) ? null : _cursor.getString(_cursorIndexOfPromo_img);
        final String _tmp_promo_vid = _cursor.isNull(_cursorIndexOfPromo_vid) ? null : _cursor.getString(_cursorIndexOfPromo_vid);
        final String _tmp_url_vid = _cursor.isNull(_cursorIndexOfUrl_vid) ? null : _cursor.getString(_cursorIndexOfUrl_vid);
        // isNull is checked first because getInt cannot report a NULL. The Integer stays null only
        // through this check.
        final Integer _tmp_videoId = _cursor.isNull(_cursorIndexOfVideoId) ? null : _cursor.getInt(_cursorIndexOfVideoId);
        final Integer _tmp_progId = _cursor.isNull(_cursorIndexOfProgId) ? null : _cursor.getInt(_cursorIndexOfProgId);
        final String _tmp_tags = _cursor.isNull(_cursorIndexOfTags) ? null : _cursor.getString(_cursorIndexOfTags);
        // Any nonzero stored value reads as true.
        final boolean _tmp_comingsoon = _cursor.getInt(_cursorIndexOfComingsoon) != 0;
        final String _tmp_live_starttime = _cursor.isNull(_cursorIndexOfLive_starttime) ? null : _cursor.getString(_cursorIndexOfLive_starttime);
        final String _tmp_matchid = _cursor.isNull(_cursorIndexOfMatchid) ? null : _cursor.getString(_cursorIndexOfMatchid);
        final int _tmp_stream_mode = _cursor.getInt(_cursorIndexOfStream_mode);
        final String _tmp_channel_name = _cursor.isNull(_cursorIndexOfChannel_name) ? null : _cursor.getString(_cursorIndexOfChannel_name);
        final int _tmp_is_premium = _cursor.getInt(_cursorIndexOfIs_premium);
        // The arguments must follow the Program constructor order exactly. Several neighbouring
        // parameters share a type, so a swap would compile and put data in the wrong field.
        _item = new Program(_tmp_id,_tmp_title,_tmp_body,_tmp_timee,_tmp_image,_tmp_portrait,_tmp_landscape,_tmp_maincat,_tmp_shareURL,_tmp_isFavorite,_tmp_logo,_tmp_logo_white,_tmp_promo_img,_tmp_promo_vid,_tmp_url_vid,_tmp_videoId,_tmp_progId,_tmp_tags,_tmp_comingsoon,_tmp_live_starttime,_tmp_matchid,_tmp_stream_mode,_tmp_channel_name,_tmp_is_premium);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed and released in finally, so an exception while mapping still frees both. The query
      // must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Program findByCat(final int cat) {
    // Looks the row up by its id column, not by maincat. For example, findByCat(42) returns the
    // program whose id is 42, whatever its category.
    final String _sql = "select * from Programs where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, cat);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same column lookups as in findAll, repeated because each query has its own cursor.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfTimee = CursorUtil.getColumnIndexOrThrow(_cursor, "timee");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfPortrait = CursorUtil.getColumnIndexOrThrow(_cursor, "portrait");
      final int _cursorIndexOfLandscape = CursorUtil.getColumnIndexOrThrow(_cursor, "landscape");
      final int _cursorIndexOfMaincat = CursorUtil.getColumnIndexOrThrow(_cursor, "maincat");
      final int _cursorIndexOfShareURL = CursorUtil.getColumnIndexOrThrow(_cursor, "shareURL");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfLogo_white = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_white");
      final int _cursorIndexOfPromo_img = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_img");
      final int _cursorIndexOfPromo_vid = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_vid");
      final int _cursorIndexOfUrl_vid = CursorUtil.getColumnIndexOrThrow(_cursor, "url_vid");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfProgId = CursorUtil.getColumnIndexOrThrow(_cursor, "progId");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfComingsoon = CursorUtil.getColumnIndexOrThrow(_cursor, "comingsoon");
      final int _cursorIndexOfLive_starttime = CursorUtil.getColumnIndexOrThrow(_cursor, "live_starttime");
      final int _cursorIndexOfMatchid = CursorUtil.getColumnIndexOrThrow(_cursor, "matchid");
      final int _cursorIndexOfStream_mode = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_mode");
      final int _cursorIndexOfChannel_name = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
      final int _cursorIndexOfIs_premium = CursorUtil.getColumnIndexOrThrow(_cursor, "is_premium");
      final Program _result;
      // At most one row is mapped. moveToFirst fails on an empty result, and null is returned.
      if (_cursor.moveToFirst()) {
        final Program _item;
        final int _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmp_title = _cursor.getString(_cursorIndexOfTitle);
        final String _tmp_body = _cursor.isNull(_cursorIndexOfBody) ? null : _cursor.getString(_cursorIndexOfBody);
        final String _tmp_timee = _cursor.isNull(_cursorIndexOfTimee) ? null : _cursor.getString(_cursorIndexOfTimee);
        final String _tmp_image = _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage);
        final String _tmp_portrait = _cursor.isNull(_cursorIndexOfPortrait) ? null : _cursor.getString(_cursorIndexOfPortrait);
        final String _tmp_landscape = _cursor.isNull(_cursorIndexOfLandscape) ? null : _cursor.getString(_cursorIndexOfLandscape);
        final int _tmp_maincat = _cursor.getInt(_cursorIndexOfMaincat);
        final String _tmp_shareURL = _cursor.isNull(_cursorIndexOfShareURL) ? null : _cursor.getString(_cursorIndexOfShareURL);
        final boolean _tmp_isFavorite = _cursor.getInt(_cursorIndexOfIsFavorite) != 0;
        final String _tmp_logo = _cursor.isNull(_cursorIndexOfLogo) ? null : _cursor.getString(_cursorIndexOfLogo);
        final String _tmp_logo_white = _cursor.isNull(_cursorIndexOfLogo_white) ? null : _cursor.getString(_cursorIndexOfLogo_white);
        final String _tmp_promo_img = _cursor.isNull(_cursorIndexOfPromo_img) ? null : _cursor.getString(_cursorIndexOfPromo_img);
        final String _tmp_promo_vid = _cursor.isNull(_cursorIndexOfPromo_vid) ? null : _cursor.getString(_cursorIndexOfPromo_vid);
        final String _tmp_url_vid = _cursor.isNull(_cursorIndexOfUrl_vid) ? null : _cursor.getString(_cursorIndexOfUrl_vid);
        final Integer _tmp_videoId = _cursor.isNull(_cursorIndexOfVideoId) ? null : _cursor.getInt(_cursorIndexOfVideoId);
        final Integer _tmp_progId = _cursor.isNull(_cursorIndexOfProgId) ? null : _cursor.getInt(_cursorIndexOfProgId);
        final String _tmp_tags = _cursor.isNull(_cursorIndexOfTags) ? null : _cursor.getString(_cursorIndexOfTags);
        final boolean _tmp_comingsoon = _cursor.getInt(_cursorIndexOfComingsoon) != 0;
        final String _tmp_live_starttime = _cursor.isNull(_cursorIndexOfLive_starttime) ? null : _cursor.getString(_cursorIndexOfLive_starttime);
        final String _tmp_matchid = _cursor.isNull(_cursorIndexOfMatchid) ? null : _cursor.getString(_cursorIndexOfMatchid);
        final int _tmp_stream_mode = _cursor.getInt(_cursorIndexOfStream_mode);
        final String _tmp_channel_name = _cursor.isNull(_cursorIndexOfChannel_name) ? null : _cursor.getString(_cursorIndexOfChannel_name);
        final int _tmp_is_premium = _cursor.getInt(_cursorIndexOfIs_premium);
        // The same constructor order as in findAll applies here.
        _item = new Program(_tmp_id,_tmp_title,_tmp_body,_tmp_timee,_tmp_image,_tmp_portrait,_tmp_landscape,_tmp_maincat,_tmp_shareURL,_tmp_isFavorite,_tmp_logo,_tmp_logo_white,_tmp_promo_img,_tmp_promo_vid,_tmp_url_vid,_tmp_videoId,_tmp_progId,_tmp_tags,_tmp_comingsoon,_tmp_live_starttime,_tmp_matchid,_tmp_stream_mode,_tmp_channel_name,_tmp_is_premium);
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
  public void insertAll(final List<Program> movies) {
    // Throws if a coroutine that inherited a suspending transaction calls in from outside its
    // connection, rather than opening a second transaction on another thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list commits together, or none of it does if any row fails.
      __insertionAdapterOfProgram.insert(movies);
      // Only this call marks the transaction for commit. Reaching endTransaction without it rolls
      // everything back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Program movies) {
    // A single program, wrapped in its own transaction like insertAll.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProgram.insert(movies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final int cat) {
    // deleteAll and insertAll commit separately. Between a delete and a later insert for the same
    // category, a reader can find that category empty.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    // acquire gives the shared statement to one caller at a time and a fresh one to any concurrent
    // caller. Binding the category here therefore cannot clash with another delete.
    _stmt.bindLong(1, cat);
    try {
      __db.beginTransaction();
      try {
        // The deleted count is dropped. Deleting a category with no rows changes nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returned in finally, so a failed delete still frees the shared statement for the next
      // call.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // No type converters are needed, since every column maps to an int, Integer, boolean or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
