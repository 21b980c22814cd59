/*
 * Stores and reads Video rows in the SQLite table videos through Room. The constructor builds two
 * reusable statements on the given database: an insert-or-replace adapter that binds each Video's
 * 26 properties to numbered parameters, and a shared statement that deletes every row. insertAll
 * and deleteAll each run their write in a transaction that is marked successful only after the
 * statement finishes, so if it throws, endTransaction rolls the write back. findAll selects all
 * rows in descending id order and rebuilds each Video from the cursor, using the same column order
 * as the insert, turning 0/1 flags back into booleans and SQL NULL back into null.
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

import net.velmezo.shoof.data.model.Video;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoDao_Impl implements VideoDao {
  // Every statement, query and transaction in this class runs on this one database.
  private final RoomDatabase __db;

  // Compiles the insert text from createQuery and fills it for each entity through bind.
  private final EntityInsertionAdapter<Video> __insertionAdapterOfVideo;

  // Handed out by acquire and taken back by release around each deleteAll call, so repeated calls
  // reuse one compiled delete.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public VideoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a Video that clashes with an existing row on a uniqueness constraint
    // replaces that row instead of raising an error.
    this.__insertionAdapterOfVideo = new EntityInsertionAdapter<Video>(__db) {
      @Override
      protected String createQuery() {
        // The 26 placeholders take their positions, 1 to 26, from this column list, and bind must
        // use the same numbers, so adding or reordering a column means changing both places and
        // the read order in findAll.
        return "INSERT OR REPLACE INTO `videos` (`id`,`title`,`name`,`programName`,`episodeTitle`,`body`,`image`,`portrait`,`landscape`,`thumbscrub`,`author`,`source`,`publishedon`,`publishDate`,`shareURL`,`added_date`,`duration2`,`promo`,`position`,`duration`,`watched`,`wished`,`totalsec`,`maincat`,`matchid`,`live`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Video value) {
        // id, title, name, programName, episodeTitle and image are bound with no null check, so
        // their getters must not return null when inserting.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getTitle());
        stmt.bindString(3, value.getName());
        stmt.bindString(4, value.getProgramName());
        stmt.bindString(5, value.getEpisodeTitle());
        // Nullable text columns bind SQL NULL explicitly, because bindString cannot carry a null
        // value.
        if (value.getBody() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBody());
        }
        stmt.bindString(7, value.getImage());
        if (value.getPortrait() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPortrait());
        }
        if (value.getLandscape() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLandscape());
        }
        if (value.getThumbscrub() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getThumbscrub());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAuthor());
        }
        if (value.getSource() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSource());
        }
        if (value.getPublishedon() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPublishedon());
        }
        if (value.getPublishDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPublishDate());
        }
        if (value.getShareURL() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getShareURL());
        }
        if (value.getAdded_date() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAdded_date());
        }
        // duration2 is a primitive double and is stored through bindDouble without a null branch.
        stmt.bindDouble(17, value.getDuration2());
        final int _tmp;
        // SQLite has no boolean type here, so promo is stored as 1 for true and 0 for false;
        // watched, wished and live use the same rule, and findAll reads any nonzero value back as
        // true.
        _tmp = value.getPromo() ? 1 : 0;
        stmt.bindLong(18, _tmp);
        // position is a boxed Integer: null becomes SQL NULL, otherwise it is unboxed and widened
        // to long, for example 42 is bound as 42L.
        if (value.getPosition() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getPosition());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDuration());
        }
        final int _tmp_1;
        _tmp_1 = value.getWatched() ? 1 : 0;
        stmt.bindLong(21, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getWished() ? 1 : 0;
        stmt.bindLong(22, _tmp_2);
        // totalsec is a primitive int, so it is always bound and never NULL.
        stmt.bindLong(23, value.getTotalsec());
        if (value.getMaincat() == null) {
          stmt.bindNull(24);
        } else {
          // maincat follows the same rule as position: NULL when absent, otherwise unboxed and
          // widened to long.
          stmt.bindLong(24, value.getMaincat());
        }
        if (value.getMatchid() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getMatchid());
        }
        final int _tmp_3;
        _tmp_3 = value.getLive() ? 1 : 0;
        stmt.bindLong(26, _tmp_3);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so each run empties the whole videos table.
        final String _query = "Delete from videos";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<Video> movies) {
    // Fails fast if the calling thread is inside a suspending (coroutine) transaction, where this
    // blocking call must not run.
    __db.assertNotSuspendingTransaction();
    // One transaction around the whole batch makes the list all-or-nothing: if any row's insert
    // throws, setTransactionSuccessful is skipped and endTransaction discards the rows already
    // written from this list; an empty list commits with no change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideo.insert(movies);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is always closed, committing only if it
      // was marked successful.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in the outer finally,
    // so it goes back to the shared holder whether the delete succeeds or throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The number of deleted rows returned here is not used.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Video> findAll() {
    // Rows come back sorted by id from high to low, for example stored ids 3, 1, 2 are returned as
    // 3, 2, 1.
    final String _sql = "SELECT * FROM videos order by id desc";
    // Zero arguments because the query has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly rather than copied first, and no cancellation signal is
    // supplied.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is looked up by name once before the loop, and a missing column
      // throws here, so a table lacking any of the 26 columns fails before a single row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfProgramName = CursorUtil.getColumnIndexOrThrow(_cursor, "programName");
      final int _cursorIndexOfEpisodeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeTitle");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfPortrait = CursorUtil.getColumnIndexOrThrow(_cursor, "portrait");
      final int _cursorIndexOfLandscape = CursorUtil.getColumnIndexOrThrow(_cursor, "landscape");
      final int _cursorIndexOfThumbscrub = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbscrub");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfPublishedon = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedon");
      final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
      final int _cursorIndexOfShareURL = CursorUtil.getColumnIndexOrThrow(_cursor, "shareURL");
      final int _cursorIndexOfAddedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "added_date");
      final int _cursorIndexOfDuration2 = CursorUtil.getColumnIndexOrThrow(_cursor, "duration2");
      final int _cursorIndexOfPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "promo");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "watched");
      final int _cursorIndexOfWished = CursorUtil.getColumnIndexOrThrow(_cursor, "wished");
      final int _cursorIndexOfTotalsec = CursorUtil.getColumnIndexOrThrow(_cursor, "totalsec");
      final int _cursorIndexOfMaincat = CursorUtil.getColumnIndexOrThrow(_cursor, "maincat");
      final int _cursorIndexOfMatchid = CursorUtil.getColumnIndexOrThrow(_cursor, "matchid");
      final int _cursorIndexOfLive = CursorUtil.getColumnIndexOrThrow(_cursor, "live");
      // Presized to the row count so the list need not grow; an empty table yields an empty list,
      // never null.
      final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Video _item;
        final int _tmpId;
        // Columns inserted without a null check are read without one here as well.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpProgramName;
        _tmpProgramName = _cursor.getString(_cursorIndexOfProgramName);
        final String _tmpEpisodeTitle;
        _tmpEpisodeTitle = _cursor.getString(_cursorIndexOfEpisodeTitle);
        final String _tmpBody;
        // Nullable columns test isNull first so that a stored NULL maps back to a Java null
        // instead of a value read from the empty cell.
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _cursor.getString(_cursorIndexOfBody);
        }
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final String _tmpPortrait;
        if (_cursor.isNull(_cursorIndexOfPortrait)) {
          _tmpPortrait = null;
        } else {
          _tmpPortrait = _cursor.getString(_cursorIndexOfPortrait);
        }
        final String _tmpLandscape;
        if (_cursor.isNull(_cursorIndexOfLandscape)) {
          _tmpLandscape = null;
        } else {
          _tmpLandscape = _cursor.getString(_cursorIndexOfLandscape);
        }
        final String _tmpThumbscrub;
        if (_cursor.isNull(_cursorIndexOfThumbscrub)) {
          _tmpThumbscrub = null;
        } else {
          _tmpThumbscrub = _cursor.getString(_cursorIndexOfThumbscrub);
        }
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        final String _tmpPublishedon;
        if (_cursor.isNull(_cursorIndexOfPublishedon)) {
          _tmpPublishedon = null;
        } else {
          _tmpPublishedon = _cursor.getString(_cursorIndexOfPublishedon);
        }
        final String _tmpPublishDate;
        if (_cursor.isNull(_cursorIndexOfPublishDate)) {
          _tmpPublishDate = null;
        } else {
          _tmpPublishDate = _cursor.getString(_cursorIndexOfPublishDate);
        }
        final String _tmpShareURL;
        if (_cursor.isNull(_cursorIndexOfShareURL)) {
          _tmpShareURL = null;
        } else {
          _tmpShareURL = _cursor.getString(_cursorIndexOfShareURL);
        }
        final String _tmpAdded_date;
        if (_cursor.isNull(_cursorIndexOfAddedDate)) {
          _tmpAdded_date = null;
        } else {
          _tmpAdded_date = _cursor.getString(_cursorIndexOfAddedDate);
        }
        final double _tmpDuration2;
        _tmpDuration2 = _cursor.getDouble(_cursorIndexOfDuration2);
        final boolean _tmpPromo;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPromo);
        // Any nonzero stored value counts as true, for example 1 gives true and 0 gives false.
        _tmpPromo = _tmp != 0;
        final Integer _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          // The int read here is boxed into the Integer field; only a stored NULL leaves it null.
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        }
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        final boolean _tmpWatched;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfWatched);
        _tmpWatched = _tmp_1 != 0;
        final boolean _tmpWished;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfWished);
        _tmpWished = _tmp_2 != 0;
        final int _tmpTotalsec;
        _tmpTotalsec = _cursor.getInt(_cursorIndexOfTotalsec);
        final Integer _tmpMaincat;
        if (_cursor.isNull(_cursorIndexOfMaincat)) {
          _tmpMaincat = null;
        } else {
          _tmpMaincat = _cursor.getInt(_cursorIndexOfMaincat);
        }
        final String _tmpMatchid;
        if (_cursor.isNull(_cursorIndexOfMatchid)) {
          _tmpMatchid = null;
        } else {
          _tmpMatchid = _cursor.getString(_cursorIndexOfMatchid);
        }
        final boolean _tmpLive;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfLive);
        _tmpLive = _tmp_3 != 0;
        // Arguments follow the column order, so this call must be kept in step with the Video
        // constructor's parameter order.
        _item = new Video(_tmpId,_tmpTitle,_tmpName,_tmpProgramName,_tmpEpisodeTitle,_tmpBody,_tmpImage,_tmpPortrait,_tmpLandscape,_tmpThumbscrub,_tmpAuthor,_tmpSource,_tmpPublishedon,_tmpPublishDate,_tmpShareURL,_tmpAdded_date,_tmpDuration2,_tmpPromo,_tmpPosition,_tmpDuration,_tmpWatched,_tmpWished,_tmpTotalsec,_tmpMaincat,_tmpMatchid,_tmpLive);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released in finally, so both are freed even if
      // building a Video throws partway through.
      _cursor.close();
      _statement.release();
    }
  }

  // An empty list, since every column maps straight to a primitive, a boxed number or a String and
  // no type converter is involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
