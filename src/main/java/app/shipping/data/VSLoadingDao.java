/*
 * Room data-access object for VSLoadingItem rows. Writes go through prepared adapters and return
 * Completables that touch the database only when subscribed. Reads return either LiveData that
 * re-queries whenever a watched table changes, or a Maybe that queries once per subscription. The
 * constructor builds the statement objects over one shared RoomDatabase, and both write methods
 * wrap their adapter call in a transaction on that database. Rows read back are rebuilt column by
 * column into VSLoadingItem or Shipment objects, and the Shipment list covers only shipments that
 * currently have at least one loading item.
 */
package app.shipping.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.Maybe;

public final class VSLoadingDao implements CommonDao {
  /**
   * Every write transaction and read query in this class runs against this one database.
   */
  public final RoomDatabase db;
  /**
   * Binds an item into the seven placeholders of an INSERT OR REPLACE, so an item whose id already
   * exists replaces that row instead of failing.
   */
  public final EntityInsertionAdapter<VSLoadingItem> insertionAdapter;
  /**
   * Matches rows by id; an item with no matching row changes nothing and raises no error.
   */
  public final EntityDeletionOrUpdateAdapter<VSLoadingItem> updateAdapter;
  /**
   * Shared statement that removes every item of one shipment; to run it, a caller acquires it,
   * binds the shipment id at index 1, executes it and then releases it.
   */
  public final SharedSQLiteStatement deleteByShipmentStatement;

  public VSLoadingDao(RoomDatabase db) {
    this.db = db;
    insertionAdapter = new EntityInsertionAdapter<VSLoadingItem>(db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, VSLoadingItem item) {
        // Placeholder indexes follow the column order in createQuery, so changing one without the
        // other writes values into the wrong columns.
        stmt.bindLong(1, item.id);
        String vin = item.vin;
        // bindString refuses null, so each nullable text field is routed to bindNull instead.
        if (vin == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, vin);
        }
        stmt.bindLong(3, item.getShipmentId());
        String deck = item.deck;
        if (deck == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, deck);
        }
        String hold = item.hold;
        if (hold == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, hold);
        }
        stmt.bindLong(6, item.updatedNumber);
        stmt.bindLong(7, item.getUpdatedTime());
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `VSLoadingItem`(`id`,`vin`,`shipmentId`,`deck`,`hold`,`updatedNumber`,`updatedTime`) VALUES (?,?,?,?,?,?,?)";
      }
    };
    // The deletion adapter is built but never kept
    new EntityDeletionOrUpdateAdapter<VSLoadingItem>(db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, VSLoadingItem item) {
        stmt.bindLong(1, item.id);
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `VSLoadingItem` WHERE `id` = ?";
      }
    };
    updateAdapter = new EntityDeletionOrUpdateAdapter<VSLoadingItem>(db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, VSLoadingItem item) {
        stmt.bindLong(1, item.id);
        String vin = item.vin;
        if (vin == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, vin);
        }
        stmt.bindLong(3, item.getShipmentId());
        String deck = item.deck;
        if (deck == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, deck);
        }
        String hold = item.hold;
        if (hold == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, hold);
        }
        stmt.bindLong(6, item.updatedNumber);
        stmt.bindLong(7, item.getUpdatedTime());
        // Index 8 is the WHERE id, and the same id is also written at index 1, so an update never
        // moves a row to another id; for example, item id 5 binds 5 at both index 1 and index 8.
        stmt.bindLong(8, item.id);
      }

      @Override
      public String createQuery() {
        // On a constraint failure, OR ABORT cancels only this statement and throws, so the
        // surrounding transaction in update ends without being marked successful and is rolled
        // back.
        return "UPDATE OR ABORT `VSLoadingItem` SET `id` = ?,`vin` = ?,`shipmentId` = ?,`deck` = ?,`hold` = ?,`updatedNumber` = ?,`updatedTime` = ? WHERE `id` = ?";
      }
    };
    deleteByShipmentStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        return "DELETE FROM VSLoadingItem WHERE shipmentId = ?";
      }
    };
  }

  /**
   * Nothing runs until the Completable is subscribed, and each subscription inserts the same
   * captured items again; with no items it commits an empty transaction and completes normally.
   */
  public Completable insert(VSLoadingItem... items) {
    return Completable.fromCallable(new Callable<Object>() {
      @Override
      public Object call() {
        // One transaction covers all items, so a failure on any of them also undoes the items
        // written before it.
        db.beginTransaction();
        try {
          insertionAdapter.insert(items);
          // Reached only if every row was written; otherwise endTransaction rolls back and the
          // exception becomes the Completable's error.
          db.setTransactionSuccessful();
        } finally {
          db.endTransaction();
        }
        // Completable ignores the value; null only satisfies the Callable signature.
        return null;
      }
    });
  }

  /**
   * Follows the same transactional pattern as insert but uses the id-matched update adapter; the
   * count of changed rows that handleMultiple returns is discarded.
   */
  public Completable update(VSLoadingItem... items) {
    return Completable.fromCallable(new Callable<Object>() {
      @Override
      public Object call() {
        db.beginTransaction();
        try {
          updateAdapter.handleMultiple(items);
          db.setTransactionSuccessful();
        } finally {
          db.endTransaction();
        }
        return null;
      }
    });
  }

  /**
   * The LiveData re-runs the query whenever the VSLoadingItem table is invalidated while it is
   * observed, and returns the shipment's items sorted by vin.
   */
  public LiveData<List<VSLoadingItem>> getItemsByShipment(long shipmentId) {
    // The query is acquired and bound once here, and every recomputation reuses it, so one
    // LiveData always serves the same shipmentId.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM VSLoadingItem WHERE shipmentId = ? ORDER BY vin ASC", 1);
    query.bindLong(1, shipmentId);
    // The false flag means each recomputation runs outside a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"VSLoadingItem"}, false, new Callable<List<VSLoadingItem>>() {
      @Override
      public List<VSLoadingItem> call() {
        Cursor cursor = DBUtil.query(db, query, false);
        List<VSLoadingItem> list;
        try {
          // Columns are found by name, so their order in the table does not matter, but a missing
          // column throws IllegalArgumentException.
          int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
          int vinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vin");
          int shipmentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shipmentId");
          int deckIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deck");
          int holdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hold");
          int updatedNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedNumber");
          int updatedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedTime");
          // The list is presized to the row count; no matching rows give an empty list, never
          // null.
          list = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            long id = cursor.getLong(idIndex);
            String vin = cursor.getString(vinIndex);
            long itemShipmentId = cursor.getLong(shipmentIdIndex);
            String deck = cursor.getString(deckIndex);
            String hold = cursor.getString(holdIndex);
            int updatedNumber = cursor.getInt(updatedNumberIndex);
            long updatedTime = cursor.getLong(updatedTimeIndex);
            list.add(new VSLoadingItem(id, vin, itemShipmentId, deck, hold, updatedNumber, updatedTime));
          }
        } finally {
          // Closing in finally frees the cursor even when a column lookup or read throws.
          cursor.close();
        }
        return list;
      }

      @Override
      public void finalize() {
        // Returns the pooled query to Room only when the callable is garbage collected, after the
        // LiveData no longer holds it.
        query.release();
      }
    });
  }

  /**
   * Observes both tables because a change to either one can change which shipments qualify;
   * results are ordered by shipmentNo, highest first.
   */
  public LiveData<List<Shipment>> getShipments() {
    // The query has no parameters, hence the argument count of 0.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Shipment WHERE id in (SELECT DISTINCT shipmentId FROM VSLoadingItem) ORDER BY shipmentNo DESC",
        0);
    return db.getInvalidationTracker().createLiveData(new String[]{"Shipment", "VSLoadingItem"}, false, new Callable<List<Shipment>>() {
      @Override
      public List<Shipment> call() {
        Cursor cursor = DBUtil.query(db, query, false);
        List<Shipment> list;
        try {
          int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
          int shipmentNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shipmentNo");
          // This column is stored as vessel_name, unlike the camel-case names of the other
          // columns.
          int vesselNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vessel_name");
          int voyageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voyage");
          list = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            long id = cursor.getLong(idIndex);
            String shipmentNo = cursor.getString(shipmentNoIndex);
            String vesselName = cursor.getString(vesselNameIndex);
            String voyage = cursor.getString(voyageIndex);
            list.add(new Shipment(id, shipmentNo, vesselName, voyage));
          }
        } finally {
          cursor.close();
        }
        return list;
      }

      @Override
      public void finalize() {
        query.release();
      }
    });
  }

  /**
   * Runs the query once per subscription instead of observing changes; the bound query is reused
   * by every subscription.
   */
  public Maybe<List<VSLoadingItem>> getItemsByVin(String vin) {
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM VSLoadingItem WHERE vin = ?", 1);
    // A null vin binds SQL NULL, and vin = NULL matches no row in SQL, so the result is then an
    // empty list.
    if (vin == null) {
      query.bindNull(1);
    } else {
      query.bindString(1, vin);
    }
    Callable<List<VSLoadingItem>> callable = new Callable<List<VSLoadingItem>>() {
      @Override
      public List<VSLoadingItem> call() {
        Cursor cursor = DBUtil.query(db, query, false);
        List<VSLoadingItem> list;
        try {
          int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
          int vinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vin");
          int shipmentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shipmentId");
          int deckIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deck");
          int holdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hold");
          int updatedNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedNumber");
          int updatedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedTime");
          list = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            long id = cursor.getLong(idIndex);
            String itemVin = cursor.getString(vinIndex);
            long shipmentId = cursor.getLong(shipmentIdIndex);
            String deck = cursor.getString(deckIndex);
            String hold = cursor.getString(holdIndex);
            int updatedNumber = cursor.getInt(updatedNumberIndex);
            long updatedTime = cursor.getLong(updatedTimeIndex);
            list.add(new VSLoadingItem(id, itemVin, shipmentId, deck, hold, updatedNumber, updatedTime));
          }
        } finally {
          // Closing in finally frees the cursor even if reading a row throws.
          cursor.close();
        }
        return list;
      }

      @Override
      public void finalize() {
        query.release();
      }
    };
    // Because the callable never returns null, the Maybe emits a list, possibly empty, instead of
    // completing without a value; a database error becomes the Maybe's error.
    return Maybe.fromCallable(callable);
  }
}
