/*
 * Stores purchase transaction records in the SQLite `transactions` table through Room and reads
 * them back as RxJava streams. save and delete run on the caller's thread, each inside its own
 * database transaction. getAll, getById and getLatest return a Single or Maybe whose callable runs
 * the query only when subscribed. Each TransactionEntity maps to one 19-column row: its
 * ProductInfo is flattened into the product_* columns, and its TariffInfo, with the tariff's
 * nested PriceInfo, goes into the tariff_* columns. The insert addresses columns by position while
 * the readers look them up by name, so changing the table layout means editing both sides.
 */
package net.obretro.billing.store.google.persistence;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TransactionDao_Impl implements TransactionDao {
  // Database that every statement and query here runs against; it also owns the transactions that
  // save and delete open and close.
  private final RoomDatabase __db;

  // Holds the insert SQL and binds one TransactionEntity per call; only save uses it.
  private final EntityInsertionAdapter<TransactionEntity> __insertionAdapterOfTransactionEntity;

  // Reusable compiled DELETE statement; it must be acquired before binding and released after use
  // so the next delete can take it again.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Wires the insertion adapter and the delete statement to the given database; no SQL runs in the
  // constructor itself.
  public TransactionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransactionEntity = new EntityInsertionAdapter<TransactionEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes save an upsert: a new row that clashes with an existing one on a
        // unique or primary key replaces it instead of failing. Placeholders 1 to 19 follow the
        // column list order, and bind below must fill them in that same order.
        return "INSERT OR REPLACE INTO `transactions` (`transaction_id`,`timestamp`,`order_id`,`payment_system_id`,`external_id`,`receipt`,`status`,`attempts_count`,`product_id`,`product_title`,`product_objectId`,`product_type`,`tariff_id`,`tariff_title`,`tariff_quality`,`tariff_deliveryType`,`tariff_period`,`tariff_price_amount`,`tariff_price_currencyCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders by position. Nullable strings are bound as NULL when absent, while the
      // numeric top-level fields (timestamp, order id, payment system id, attempt count) go
      // straight to bindLong with no null check.
      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionEntity value) {
        // Indexes here must match the column order in createQuery. A value bound to the wrong
        // index lands in another column, usually with no error, because SQLite accepts most types
        // in most columns.
        if (value.getTransactionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTransactionId());
        }
        stmt.bindLong(2, value.getTimestamp());
        stmt.bindLong(3, value.getOrderId());
        stmt.bindLong(4, value.getPaymentSystemId());
        if (value.getExternalId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExternalId());
        }
        if (value.getReceipt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getReceipt());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
        stmt.bindLong(8, value.getAttemptCount());
        // A missing ProductInfo writes NULL into all four product columns. A present one always
        // writes numbers into product_id and product_objectId, so a saved product is never
        // all-NULL on reading and comes back as an object rather than null.
        final ProductInfo _tmpProductInfo = value.getProductInfo();
        if (_tmpProductInfo != null) {
          stmt.bindLong(9, _tmpProductInfo.getId());
          if (_tmpProductInfo.getTitle() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpProductInfo.getTitle());
          }
          stmt.bindLong(11, _tmpProductInfo.getObjectId());
          if (_tmpProductInfo.getType() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpProductInfo.getType());
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
        // Tariff columns 13 to 19 follow the same rule, with the nested PriceInfo in 18 and 19. A
        // null tariff nulls all seven; a tariff without a price nulls only that pair. Example: a
        // tariff with id 3, period 30 and no price is stored as 3, title, quality, delivery type,
        // 30, NULL, NULL, and is read back as a TariffInfo whose PriceInfo is null.
        final TariffInfo _tmpTariffInfo = value.getTariffInfo();
        if (_tmpTariffInfo != null) {
          stmt.bindLong(13, _tmpTariffInfo.getId());
          if (_tmpTariffInfo.getTitle() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpTariffInfo.getTitle());
          }
          if (_tmpTariffInfo.getQuality() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpTariffInfo.getQuality());
          }
          if (_tmpTariffInfo.getDeliveryType() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpTariffInfo.getDeliveryType());
          }
          stmt.bindLong(17, _tmpTariffInfo.getPeriod());
          // When a price is present, its amount is always bound as a double, so a saved price is
          // never read back as null even if its currency code is missing.
          final PriceInfo _tmpPriceInfo = _tmpTariffInfo.getPriceInfo();
          if (_tmpPriceInfo != null) {
            stmt.bindDouble(18, _tmpPriceInfo.getAmount());
            if (_tmpPriceInfo.getCurrencyCode() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19, _tmpPriceInfo.getCurrencyCode());
            }
          } else {
            stmt.bindNull(18);
            stmt.bindNull(19);
          }
        } else {
          // No tariff means no price either, so both price columns are cleared here along with the
          // five tariff columns.
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
      }
    };
    // Single-parameter delete keyed on transaction_id, shared so repeated deletes reuse one
    // compiled statement instead of compiling the SQL each time.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM `transactions` WHERE transaction_id=?";
        return _query;
      }
    };
  }

  // Inserts or replaces one row inside its own transaction, so a failure while binding or
  // inserting leaves the table unchanged.
  @Override
  public void save(final TransactionEntity transaction) {
    // Throws if the current thread is inside a suspending Room transaction, where this blocking
    // write must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTransactionEntity.insert(transaction);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran. An exception from insert
      // skips that call, so this finally block rolls the insert back.
      __db.endTransaction();
    }
  }

  // Removes the row whose transaction_id equals the given value; an unknown id deletes nothing and
  // raises no error. A null id binds NULL, and because `transaction_id=NULL` is never true in SQL,
  // that also deletes nothing.
  @Override
  public void delete(final String transactionId) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction starts and released only after the transaction
    // ends, in the finally block, so it returns to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    if (transactionId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, transactionId);
    }
    // The delete runs in its own transaction and is committed only when setTransactionSuccessful
    // is reached.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Emits every row as a list. An empty table yields an empty list rather than an error. The query
  // runs when the Single is subscribed, not when getAll is called, and each subscription reads the
  // table again.
  @Override
  public Single<List<TransactionEntity>> getAll() {
    final String _sql = "SELECT * FROM `transactions`";
    // Pooled query object with zero arguments, held by the callable below for as long as the
    // callable lives.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<TransactionEntity>>() {
      @Override
      public List<TransactionEntity> call() throws Exception {
        // Runs the SELECT each time call is invoked; the finally below closes the cursor on both
        // success and exception.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once by name before the loop. The column order SELECT *
          // returns therefore does not matter, and a missing column throws instead of reading the
          // wrong data.
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfPaymentSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_system_id");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "receipt");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAttemptCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attempts_count");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "product_title");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_objectId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_id");
          final int _cursorIndexOfTitle_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_title");
          final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_quality");
          final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_deliveryType");
          final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_period");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_price_amount");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_price_currencyCode");
          // Pre-sizes the list to the row count, so appending rows never has to grow it.
          final List<TransactionEntity> _result = new ArrayList<TransactionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductInfo _tmpProductInfo;
            // A ProductInfo is created unless all four product columns are NULL, so a row written
            // with no product yields null here. Example: product_id 5, product_title NULL,
            // product_objectId 7, product_type "x" gives a ProductInfo with id 5, null title,
            // objectId 7 and type "x", because one non-null column is enough.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfObjectId) && _cursor.isNull(_cursorIndexOfType))) {
              _tmpProductInfo = new ProductInfo();
              _tmpProductInfo.setId(_cursor.getInt(_cursorIndexOfId));
              _tmpProductInfo.setTitle(_cursor.getString(_cursorIndexOfTitle));
              _tmpProductInfo.setObjectId(_cursor.getInt(_cursorIndexOfObjectId));
              _tmpProductInfo.setType(_cursor.getString(_cursorIndexOfType));
            }  else  {
              _tmpProductInfo = null;
            }
            final TariffInfo _tmpTariffInfo;
            // The tariff check covers all seven tariff columns, the two price columns included, so
            // a row with only price values still yields a TariffInfo. The inner check then decides
            // on the price from its own two columns alone.
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfTitle_1) && _cursor.isNull(_cursorIndexOfQuality) && _cursor.isNull(_cursorIndexOfDeliveryType) && _cursor.isNull(_cursorIndexOfPeriod) && _cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfCurrencyCode))) {
              final PriceInfo _tmpPriceInfo;
              if (! (_cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfCurrencyCode))) {
                _tmpPriceInfo = new PriceInfo();
                _tmpPriceInfo.setAmount(_cursor.getDouble(_cursorIndexOfAmount));
                _tmpPriceInfo.setCurrencyCode(_cursor.getString(_cursorIndexOfCurrencyCode));
              }  else  {
                _tmpPriceInfo = null;
              }
              _tmpTariffInfo = new TariffInfo();
              _tmpTariffInfo.setId(_cursor.getInt(_cursorIndexOfId_1));
              _tmpTariffInfo.setTitle(_cursor.getString(_cursorIndexOfTitle_1));
              _tmpTariffInfo.setQuality(_cursor.getString(_cursorIndexOfQuality));
              _tmpTariffInfo.setDeliveryType(_cursor.getString(_cursorIndexOfDeliveryType));
              _tmpTariffInfo.setPeriod(_cursor.getInt(_cursorIndexOfPeriod));
              _tmpTariffInfo.setPriceInfo(_tmpPriceInfo);
            }  else  {
              _tmpTariffInfo = null;
            }
            // Top-level columns are copied directly into a new entity, string columns possibly
            // null, and the embedded objects built above are attached last.
            final TransactionEntity _item;
            _item = new TransactionEntity();
            final String _tmpTransactionId;
            _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
            _item.setTransactionId(_tmpTransactionId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final int _tmpOrderId;
            _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
            _item.setOrderId(_tmpOrderId);
            final int _tmpPaymentSystemId;
            _tmpPaymentSystemId = _cursor.getInt(_cursorIndexOfPaymentSystemId);
            _item.setPaymentSystemId(_tmpPaymentSystemId);
            final String _tmpExternalId;
            _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            _item.setExternalId(_tmpExternalId);
            final String _tmpReceipt;
            _tmpReceipt = _cursor.getString(_cursorIndexOfReceipt);
            _item.setReceipt(_tmpReceipt);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final int _tmpAttemptCount;
            _tmpAttemptCount = _cursor.getInt(_cursorIndexOfAttemptCount);
            _item.setAttemptCount(_tmpAttemptCount);
            _item.setProductInfo(_tmpProductInfo);
            _item.setTariffInfo(_tmpTariffInfo);
            _result.add(_item);
          }
          // Rows come back in whatever order SQLite returns them, because the query has no ORDER
          // BY.
          return _result;
        } finally {
          // Each call closes its cursor here; the list holds values already read out of it, so the
          // result does not depend on the cursor.
          _cursor.close();
        }
      }

      // Hands the pooled query back to Room only when the callable is garbage-collected; until
      // then every subscription reuses the same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the row whose transaction_id matches the given number, or fails with
  // EmptyResultSetException when there is none. If several rows match, only the first one the
  // cursor returns is used.
  @Override
  public Single<TransactionEntity> getById(final int transactionId) {
    final String _sql = "SELECT * FROM `transactions` WHERE transaction_id=?";
    // One argument slot. The id is bound here, when getById is called, so every subscription to
    // the returned Single queries that same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, transactionId);
    return RxRoom.createSingle(new Callable<TransactionEntity>() {
      @Override
      public TransactionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfPaymentSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_system_id");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "receipt");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAttemptCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attempts_count");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "product_title");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_objectId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_id");
          final int _cursorIndexOfTitle_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_title");
          final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_quality");
          final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_deliveryType");
          final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_period");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_price_amount");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_price_currencyCode");
          final TransactionEntity _result;
          // Only the first row is mapped. When moveToFirst returns false there is no match, and
          // the result stays null.
          if(_cursor.moveToFirst()) {
            final ProductInfo _tmpProductInfo;
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfObjectId) && _cursor.isNull(_cursorIndexOfType))) {
              _tmpProductInfo = new ProductInfo();
              _tmpProductInfo.setId(_cursor.getInt(_cursorIndexOfId));
              _tmpProductInfo.setTitle(_cursor.getString(_cursorIndexOfTitle));
              _tmpProductInfo.setObjectId(_cursor.getInt(_cursorIndexOfObjectId));
              _tmpProductInfo.setType(_cursor.getString(_cursorIndexOfType));
            }  else  {
              _tmpProductInfo = null;
            }
            final TariffInfo _tmpTariffInfo;
            // Same rule as in getAll: any non-null tariff or price column produces a TariffInfo,
            // and the price object exists only when its amount or currency is non-null.
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfTitle_1) && _cursor.isNull(_cursorIndexOfQuality) && _cursor.isNull(_cursorIndexOfDeliveryType) && _cursor.isNull(_cursorIndexOfPeriod) && _cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfCurrencyCode))) {
              final PriceInfo _tmpPriceInfo;
              if (! (_cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfCurrencyCode))) {
                _tmpPriceInfo = new PriceInfo();
                _tmpPriceInfo.setAmount(_cursor.getDouble(_cursorIndexOfAmount));
                _tmpPriceInfo.setCurrencyCode(_cursor.getString(_cursorIndexOfCurrencyCode));
              }  else  {
                _tmpPriceInfo = null;
              }
              _tmpTariffInfo = new TariffInfo();
              _tmpTariffInfo.setId(_cursor.getInt(_cursorIndexOfId_1));
              _tmpTariffInfo.setTitle(_cursor.getString(_cursorIndexOfTitle_1));
              _tmpTariffInfo.setQuality(_cursor.getString(_cursorIndexOfQuality));
              _tmpTariffInfo.setDeliveryType(_cursor.getString(_cursorIndexOfDeliveryType));
              _tmpTariffInfo.setPeriod(_cursor.getInt(_cursorIndexOfPeriod));
              _tmpTariffInfo.setPriceInfo(_tmpPriceInfo);
            }  else  {
              _tmpTariffInfo = null;
            }
            _result = new TransactionEntity();
            final String _tmpTransactionId;
            _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
            _result.setTransactionId(_tmpTransactionId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _result.setTimestamp(_tmpTimestamp);
            final int _tmpOrderId;
            _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
            _result.setOrderId(_tmpOrderId);
            final int _tmpPaymentSystemId;
            _tmpPaymentSystemId = _cursor.getInt(_cursorIndexOfPaymentSystemId);
            _result.setPaymentSystemId(_tmpPaymentSystemId);
            final String _tmpExternalId;
            _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            _result.setExternalId(_tmpExternalId);
            final String _tmpReceipt;
            _tmpReceipt = _cursor.getString(_cursorIndexOfReceipt);
            _result.setReceipt(_tmpReceipt);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _result.setStatus(_tmpStatus);
            final int _tmpAttemptCount;
            _tmpAttemptCount = _cursor.getInt(_cursorIndexOfAttemptCount);
            _result.setAttemptCount(_tmpAttemptCount);
            _result.setProductInfo(_tmpProductInfo);
            _result.setTariffInfo(_tmpTariffInfo);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty result becomes EmptyResultSetException, which
          // subscribers receive through onError; the message carries the SQL text.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in getAll, the bound query goes back to the pool only when this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the row with the largest timestamp, or completes with no value when the table is empty.
  // When several rows share the top timestamp, SQLite decides which of them comes back.
  @Override
  public Maybe<TransactionEntity> getLatest() {
    // ORDER BY timestamp DESC with LIMIT 1 leaves at most one row, so the cursor holds either the
    // newest transaction or nothing.
    final String _sql = "SELECT * FROM `transactions` ORDER BY timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Maybe.fromCallable treats a null return as an empty Maybe. That is how an empty table ends
    // in completion here rather than in the error getById raises.
    return Maybe.fromCallable(new Callable<TransactionEntity>() {
      @Override
      public TransactionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfPaymentSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_system_id");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "receipt");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAttemptCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attempts_count");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "product_title");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_objectId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_id");
          final int _cursorIndexOfTitle_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_title");
          final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_quality");
          final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_deliveryType");
          final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_period");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_price_amount");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_price_currencyCode");
          final TransactionEntity _result;
          // Same mapping as getAll, applied to the single row if there is one.
          if(_cursor.moveToFirst()) {
            final ProductInfo _tmpProductInfo;
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfObjectId) && _cursor.isNull(_cursorIndexOfType))) {
              _tmpProductInfo = new ProductInfo();
              _tmpProductInfo.setId(_cursor.getInt(_cursorIndexOfId));
              _tmpProductInfo.setTitle(_cursor.getString(_cursorIndexOfTitle));
              _tmpProductInfo.setObjectId(_cursor.getInt(_cursorIndexOfObjectId));
              _tmpProductInfo.setType(_cursor.getString(_cursorIndexOfType));
            }  else  {
              _tmpProductInfo = null;
            }
            final TariffInfo _tmpTariffInfo;
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfTitle_1) && _cursor.isNull(_cursorIndexOfQuality) && _cursor.isNull(_cursorIndexOfDeliveryType) && _cursor.isNull(_cursorIndexOfPeriod) && _cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfCurrencyCode))) {
              final PriceInfo _tmpPriceInfo;
              if (! (_cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfCurrencyCode))) {
                _tmpPriceInfo = new PriceInfo();
                _tmpPriceInfo.setAmount(_cursor.getDouble(_cursorIndexOfAmount));
                _tmpPriceInfo.setCurrencyCode(_cursor.getString(_cursorIndexOfCurrencyCode));
              }  else  {
                _tmpPriceInfo = null;
              }
              _tmpTariffInfo = new TariffInfo();
              _tmpTariffInfo.setId(_cursor.getInt(_cursorIndexOfId_1));
              _tmpTariffInfo.setTitle(_cursor.getString(_cursorIndexOfTitle_1));
              _tmpTariffInfo.setQuality(_cursor.getString(_cursorIndexOfQuality));
              _tmpTariffInfo.setDeliveryType(_cursor.getString(_cursorIndexOfDeliveryType));
              _tmpTariffInfo.setPeriod(_cursor.getInt(_cursorIndexOfPeriod));
              _tmpTariffInfo.setPriceInfo(_tmpPriceInfo);
            }  else  {
              _tmpTariffInfo = null;
            }
            _result = new TransactionEntity();
            final String _tmpTransactionId;
            _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
            _result.setTransactionId(_tmpTransactionId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _result.setTimestamp(_tmpTimestamp);
            final int _tmpOrderId;
            _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
            _result.setOrderId(_tmpOrderId);
            final int _tmpPaymentSystemId;
            _tmpPaymentSystemId = _cursor.getInt(_cursorIndexOfPaymentSystemId);
            _result.setPaymentSystemId(_tmpPaymentSystemId);
            final String _tmpExternalId;
            _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            _result.setExternalId(_tmpExternalId);
            final String _tmpReceipt;
            _tmpReceipt = _cursor.getString(_cursorIndexOfReceipt);
            _result.setReceipt(_tmpReceipt);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _result.setStatus(_tmpStatus);
            final int _tmpAttemptCount;
            _tmpAttemptCount = _cursor.getInt(_cursorIndexOfAttemptCount);
            _result.setAttemptCount(_tmpAttemptCount);
            _result.setProductInfo(_tmpProductInfo);
            _result.setTariffInfo(_tmpTariffInfo);
          } else {
            // No row: null is returned below rather than thrown, and the Maybe completes empty.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query on collection, like the other two readers.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
