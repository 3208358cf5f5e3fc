/*
 * Concrete Room database for the transactions table. It builds the SQLite open helper whose
 * callback creates, drops, opens and validates the schema. It also sets up change tracking for
 * observers and lazily creates one DAO. On open, RoomOpenHelper compares the stored identity hash
 * with the one passed here, runs onValidateSchema to compare the live table with the expected
 * columns, and refuses to open on a mismatch. clearAllTables empties the table in a transaction
 * and then compacts the file.
 */
package net.obretro.billing.store.google.persistence;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class TransactionsDatabase_Impl extends TransactionsDatabase {
  /**
   * Cached DAO. It is volatile so that the unlocked first check in transactionDao sees a fully
   * constructed instance.
   */
  private volatile TransactionDao _transactionDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // Delegate version 2 must equal the @Database version, because RoomOpenHelper compares it with
    // the stored version to choose between creating and migrating.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column list must stay in step with TransactionEntity and with onValidateSchema.
        // Primitive fields become NOT NULL, while strings and embedded fields stay nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `transactions` (`transaction_id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `order_id` INTEGER NOT NULL, `payment_system_id` INTEGER NOT NULL, `external_id` TEXT, `receipt` TEXT, `status` TEXT, `attempts_count` INTEGER NOT NULL, `product_id` INTEGER, `product_title` TEXT, " + "`product_objectId` INTEGER, `product_type` TEXT, `tariff_id` INTEGER, `tariff_title` TEXT, `tariff_quality` TEXT, `tariff_deliveryType` TEXT, `tariff_period` INTEGER, `tariff_price_amount` REAL, `tariff_price_currencyCode` TEXT, PRIMARY KEY(`transaction_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity hash that later opens compare against before accepting the
        // file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '319d7fa7e3d09f75a88397a0bebaf407')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the table, then notifies each registered callback that data was destroyed by
        // migration.
        _db.execSQL("DROP TABLE IF EXISTS `transactions`");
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
        // Keeps the opened database on the base class and starts change tracking before user
        // callbacks run, so they see a ready database.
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
        // Removes full-text search sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape with 19 columns. The integer after the not-null flag is the primary-key
        // position: 1 for transaction_id and 0 for all others.
        final HashMap<String, TableInfo.Column> _columnsTransactions = new HashMap<String, TableInfo.Column>(19);
        _columnsTransactions.put("transaction_id", new TableInfo.Column("transaction_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("order_id", new TableInfo.Column("order_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("payment_system_id", new TableInfo.Column("payment_system_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("external_id", new TableInfo.Column("external_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("receipt", new TableInfo.Column("receipt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("attempts_count", new TableInfo.Column("attempts_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("product_id", new TableInfo.Column("product_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("product_title", new TableInfo.Column("product_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("product_objectId", new TableInfo.Column("product_objectId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("product_type", new TableInfo.Column("product_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("tariff_id", new TableInfo.Column("tariff_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("tariff_title", new TableInfo.Column("tariff_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("tariff_quality", new TableInfo.Column("tariff_quality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("tariff_deliveryType", new TableInfo.Column("tariff_deliveryType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("tariff_period", new TableInfo.Column("tariff_period", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("tariff_price_amount", new TableInfo.Column("tariff_price_amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("tariff_price_currencyCode", new TableInfo.Column("tariff_price_currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransactions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransactions = new TableInfo("transactions", _columnsTransactions, _foreignKeysTransactions, _indicesTransactions);
        final TableInfo _existingTransactions = TableInfo.read(_db, "transactions");
        // Any difference in columns, types, nullability, keys or indices fails validation. Both
        // the expected and the found schema are put into the message.
        if (! _infoTransactions.equals(_existingTransactions)) {
          return new RoomOpenHelper.ValidationResult(false, "transactions(net.obretro.billing.store.google.persistence.TransactionEntity).\n"
                  + " Expected:\n" + _infoTransactions + "\n"
                  + " Found:\n" + _existingTransactions);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "319d7fa7e3d09f75a88397a0bebaf407", "f8af9dd677cd49b86e94b45f92feaef8");
    // The configured helper factory builds the real SQLite helper from the database name and the
    // callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow or view tables, so observers hear only about changes to transactions.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "transactions");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls on the main thread, because the delete, checkpoint and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `transactions`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the deletion into the main file.
      // VACUUM then shrinks the file, and it runs only when no outer transaction is open because
      // SQLite rejects VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public TransactionDao transactionDao() {
    // Double-checked locking. The fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each creating a DAO.
    if (_transactionDao != null) {
      return _transactionDao;
    } else {
      synchronized(this) {
        if(_transactionDao == null) {
          _transactionDao = new TransactionDao_Impl(this);
        }
        return _transactionDao;
      }
    }
  }
}
