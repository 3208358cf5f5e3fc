/*
 * Concrete Room database. createOpenHelper supplies a callback that creates, drops, validates and
 * opens the positions schema, and hands that callback to the configured SQLite helper factory. The
 * invalidation tracker watches the positions table, clearAllTables empties it, and
 * playbackPositionDao lazily builds one DAO per database instance, which all callers share.
 */
package net.obretro.player.position.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlaybackPositionDatabase_Impl extends PlaybackPositionDatabase {
  // volatile, so a DAO created by one thread under the lock is fully visible to threads that read
  // it without locking.
  private volatile PlaybackPositionDao _playbackPositionDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 must match the @Database version. RoomOpenHelper compares the identity
    // strings passed after the delegate with the identity stored in the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The table mirrors RoomPlaybackPosition: object_id is the TEXT primary key, and position
        // and timestamp are non-null INTEGER columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `positions` (`object_id` TEXT NOT NULL, `position` INTEGER NOT NULL, `last_updated_timestamp` INTEGER NOT NULL, PRIMARY KEY(`object_id`))");
        // Matches the unique index declared on the entity; onValidateSchema expects this index to
        // exist.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_positions_object_id` ON `positions` (`object_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity in Room's bookkeeping table so that later opens can compare
        // against it.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bc0f27633e316a9881966c3b02758abd')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only positions is dropped; registered callbacks are then told that a destructive
        // migration happened.
        _db.execSQL("DROP TABLE IF EXISTS `positions`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open handle first, then sets up invalidation tracking on it before notifying
        // callbacks.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears any full-text-search sync triggers before a migration; createAllTables defines no
        // such tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of positions and compares it with what TableInfo.read finds on
        // disk: three non-null columns with object_id at primary-key position 1, no foreign keys,
        // and one unique index.
        final HashMap<String, TableInfo.Column> _columnsPositions = new HashMap<String, TableInfo.Column>(3);
        _columnsPositions.put("object_id", new TableInfo.Column("object_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPositions.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPositions.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPositions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPositions = new HashSet<TableInfo.Index>(1);
        _indicesPositions.add(new TableInfo.Index("index_positions_object_id", true, Arrays.asList("object_id")));
        final TableInfo _infoPositions = new TableInfo("positions", _columnsPositions, _foreignKeysPositions, _indicesPositions);
        final TableInfo _existingPositions = TableInfo.read(_db, "positions");
        // A mismatch returns a failed result whose message lists the expected and found tables, so
        // opening stops instead of using a schema that differs.
        if (!_infoPositions.equals(_existingPositions)) {
          return new RoomOpenHelper.ValidationResult(false, "positions(net.obretro.player.position.room.RoomPlaybackPosition).\n"
                  + " Expected:\n" + _infoPositions + "\n"
                  + " Found:\n" + _existingPositions);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "bc0f27633e316a9881966c3b02758abd", "f1e06c56d14b53b491cc8f5d8ffeb2de");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper factory carried in the configuration picks the SQLite implementation; the name
    // set above is the database file name given to the Room builder.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only positions is tracked, with no shadow tables or view tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "positions");
  }

  @Override
  public void clearAllTables() {
    // assertNotMainThread throws if this runs on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `positions`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction ends, a full WAL checkpoint writes the changes into the main file.
      // VACUUM, which cannot run inside a transaction, compacts the file only when no outer
      // transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public PlaybackPositionDao playbackPositionDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second check under
    // the lock stops two threads from each creating a DAO.
    if (_playbackPositionDao != null) {
      return _playbackPositionDao;
    } else {
      synchronized(this) {
        if(_playbackPositionDao == null) {
          _playbackPositionDao = new PlaybackPositionDao_Impl(this);
        }
        return _playbackPositionDao;
      }
    }
  }
}
