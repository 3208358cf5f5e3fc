/*
 * Implements the DAO on a RoomDatabase. The constructor prepares an insert adapter and a reusable
 * delete statement, and each method asserts it is not inside a suspending transaction before
 * running its SQL. Writes are wrapped in a transaction that commits only if the statement
 * completes. Reads map the first cursor row into a RoomPlaybackPosition, or null when there is
 * none.
 */
package net.obretro.player.position.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlaybackPositionDao_Impl extends PlaybackPositionDao {
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement for one entity.
  private final EntityInsertionAdapter<RoomPlaybackPosition> __insertionAdapterOfRoomPlaybackPosition;

  // Prepared once, then acquired before binding and released after each call so it can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteStalePositions;

  public PlaybackPositionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomPlaybackPosition = new EntityInsertionAdapter<RoomPlaybackPosition>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a save for an existing object_id overwrites that row, keeping one row
        // per item.
        return "INSERT OR REPLACE INTO `positions` (`object_id`,`position`,`last_updated_timestamp`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomPlaybackPosition value) {
        // A null id is bound as NULL; the table declares object_id NOT NULL, so such an insert
        // fails in the database.
        if (value.objectId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.objectId);
        }
        // Placeholders are 1-based and follow the column list: 1 object_id, 2 position, 3
        // timestamp.
        stmt.bindLong(2, value.positionMs);
        stmt.bindLong(3, value.lastUpdatedTimestamp);
      }
    };
    this.__preparedStmtOfDeleteStalePositions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM positions WHERE object_id NOT IN (SELECT object_id FROM positions ORDER BY last_updated_timestamp DESC LIMIT ?)";
        return _query;
      }
    };
  }

  @Override
  public long savePosition(RoomPlaybackPosition position) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the SQLite row id of the inserted row.
      long _result = __insertionAdapterOfRoomPlaybackPosition.insertAndReturnId(position);
      // If the insert throws, this line is skipped and endTransaction rolls back, so the table is
      // left unchanged.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteStalePositions(int maxRecords) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStalePositions.acquire();
    int _argIndex = 1;
    // Fills the single ? in the LIMIT clause with the number of rows to keep.
    _stmt.bindLong(_argIndex, maxRecords);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction inside finally, so the statement goes back for reuse even
      // when the delete throws.
      __preparedStmtOfDeleteStalePositions.release(_stmt);
    }
  }

  @Override
  public RoomPlaybackPosition getPosition(String objectId) {
    final String _sql = "SELECT * FROM positions WHERE object_id = ?";
    // Takes a pooled query object with room for one bind argument; it is returned in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (objectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name, so the mapping holds whatever column order SELECT *
      // returns; a missing column throws.
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "object_id");
      final int _cursorIndexOfPositionMs = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final RoomPlaybackPosition _result;
      // object_id is the primary key, so at most one row matches; an empty cursor yields null.
      if(_cursor.moveToFirst()) {
        _result = new RoomPlaybackPosition();
        _result.objectId = _cursor.getString(_cursorIndexOfObjectId);
        _result.positionMs = _cursor.getLong(_cursorIndexOfPositionMs);
        _result.lastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
