/*
 * Implements ConfigurationDao over a RoomDatabase. Saves go through an insertion adapter inside a
 * transaction. Reads return an RxJava Single that queries the configuration table when subscribed
 * and maps the first row back to a RoomConfiguration.
 */
package net.obretro.download.room;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConfigurationDao_Impl extends ConfigurationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoomConfiguration> __insertionAdapterOfRoomConfiguration;

  public ConfigurationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means saving a configuration with an existing id overwrites that row
    // instead of failing.
    this.__insertionAdapterOfRoomConfiguration = new EntityInsertionAdapter<RoomConfiguration>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `configuration` (`id`,`download_enabled`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomConfiguration value) {
        stmt.bindLong(1, value.id);
        final int _tmp;
        // SQLite has no boolean type, so downloadEnabled is stored as 1 or 0 and read back with
        // any nonzero value meaning true.
        _tmp = value.downloadEnabled ? 1 : 0;
        stmt.bindLong(2, _tmp);
      }
    };
  }

  @Override
  public void saveConfiguration(RoomConfiguration item) {
    // The insert is wrapped in begin, setTransactionSuccessful and end; if insert throws,
    // endTransaction runs without the success mark and the write is rolled back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoomConfiguration.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<RoomConfiguration> getConfiguration() {
    // LIMIT 1 reads only the first row, however many ids have been saved.
    final String _sql = "SELECT * FROM configuration LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<RoomConfiguration>() {
      @Override
      public RoomConfiguration call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDownloadEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "download_enabled");
          final RoomConfiguration _result;
          if(_cursor.moveToFirst()) {
            _result = new RoomConfiguration();
            _result.id = _cursor.getLong(_cursorIndexOfId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDownloadEnabled);
            _result.downloadEnabled = _tmp != 0;
          } else {
            _result = null;
          }
          // An empty table does not yield null: the Single fails with EmptyResultSetException, so
          // subscribers must handle that error when nothing has been saved yet.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
