/*
 * Supplies everything Room needs at runtime for AppDB: table creation and dropping, schema
 * validation, change tracking, table clearing and lazily built DAOs. Room calls createOpenHelper
 * and createInvalidationTracker while initializing the database. The RoomOpenHelper delegate in
 * createOpenHelper then handles create, open and migrate events of the file. The same six table
 * names appear in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables, so a table change has to be made in all five places and in the identity hash
 * strings. Each DAO is handed this database and is shared by every caller.
 */
package com.pelvaro.vits.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.shipping.data.DamageDao;
import app.shipping.data.DamageDaoImpl;
import app.shipping.data.PmsLoadingItemDao;
import app.shipping.data.PmsLoadingItemDaoImpl;
import app.shipping.data.PmsShipmentDao;
import app.shipping.data.PmsShipmentDaoImpl;
import app.shipping.data.RepairTypeDao;
import app.shipping.data.RepairTypeDaoImpl;
import app.shipping.data.ShipmentDao;
import app.shipping.data.ShipmentDaoImpl;
import app.shipping.data.VSLoadingDao;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

// What Room 2.2.5's processor writes for AppDB, kept by hand over the DAO impls of app.shipping.data (the processor
// is not run: it would write a second set of them). Room.databaseBuilder loads this class by name.
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDB_Impl extends AppDB {
  // Each DAO field starts null and is set once by its accessor. Volatile lets the unlocked first
  // read in the accessor see an instance fully built by another thread.
  private volatile DamageDao _damageDao;

  private volatile RepairTypeDao _repairTypeDao;

  private volatile ShipmentDao _shipmentDao;

  private volatile PmsShipmentDao _pmsShipmentDao;

  private volatile PmsLoadingItemDao _pmsLoadingItemDao;

  private volatile VSLoadingDao _vSLoadingDao;

  // The helper returned here opens the file only on the first getWritableDatabase or
  // getReadableDatabase call, so none of the delegate methods run before then.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) carries the schema version, which must equal the version in AppDB's @Database
    // annotation. On open, RoomOpenHelper compares the hash stored in room_master_table with the
    // two strings passed after the delegate, and throws if it matches neither, so the hash
    // inserted in createAllTables has to stay equal to the first one.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DamageItem` (`id` INTEGER NOT NULL, `code` TEXT NOT NULL, `type` TEXT NOT NULL, `detail` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RepairType` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Shipment` (`id` INTEGER NOT NULL, `shipmentNo` TEXT NOT NULL, `vessel_name` TEXT NOT NULL, `voyage` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PMSShipment` (`id` INTEGER NOT NULL, `shipmentNo` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PMSVSLoadingItem` (`id` INTEGER NOT NULL, `vin` TEXT NOT NULL, `shipmentId` INTEGER NOT NULL, `updatedNumber` INTEGER NOT NULL, `updatedTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VSLoadingItem` (`id` INTEGER NOT NULL, `vin` TEXT NOT NULL, `shipmentId` INTEGER NOT NULL, `deck` TEXT, `hold` TEXT, `updatedNumber` INTEGER NOT NULL, `updatedTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // INSERT OR REPLACE on the fixed id keeps room_master_table at one row, so running this
        // again replaces the stored hash instead of adding a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4ffe5a8ca76f122a038ee4f8ef14def1')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `DamageItem`");
        _db.execSQL("DROP TABLE IF EXISTS `RepairType`");
        _db.execSQL("DROP TABLE IF EXISTS `Shipment`");
        _db.execSQL("DROP TABLE IF EXISTS `PMSShipment`");
        _db.execSQL("DROP TABLE IF EXISTS `PMSVSLoadingItem`");
        _db.execSQL("DROP TABLE IF EXISTS `VSLoadingItem`");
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, type, notNull, primary-key position (1 for id, 0 for every
        // other column), default value and origin. The map's initial capacity is the column count,
        // 4 here.
        final HashMap<String, TableInfo.Column> _columnsDamageItem = new HashMap<String, TableInfo.Column>(4);
        _columnsDamageItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDamageItem.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDamageItem.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDamageItem.put("detail", new TableInfo.Column("detail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared, so both sets stay empty. An index added to the
        // table by plain SQL makes the stored table differ from this expected form.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDamageItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDamageItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDamageItem = new TableInfo("DamageItem", _columnsDamageItem, _foreignKeysDamageItem, _indicesDamageItem);
        final TableInfo _existingDamageItem = TableInfo.read(_db, "DamageItem");
        // This also fails when the table is missing, because TableInfo.read then finds no columns.
        if (! _infoDamageItem.equals(_existingDamageItem)) {
          return new RoomOpenHelper.ValidationResult(false, "DamageItem(app.shipping.data.DamageItem).\n"
                  + " Expected:\n" + _infoDamageItem + "\n"
                  + " Found:\n" + _existingDamageItem);
        }
        final HashMap<String, TableInfo.Column> _columnsRepairType = new HashMap<String, TableInfo.Column>(2);
        _columnsRepairType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepairType.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRepairType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRepairType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRepairType = new TableInfo("RepairType", _columnsRepairType, _foreignKeysRepairType, _indicesRepairType);
        final TableInfo _existingRepairType = TableInfo.read(_db, "RepairType");
        if (! _infoRepairType.equals(_existingRepairType)) {
          return new RoomOpenHelper.ValidationResult(false, "RepairType(app.shipping.data.RepairType).\n"
                  + " Expected:\n" + _infoRepairType + "\n"
                  + " Found:\n" + _existingRepairType);
        }
        final HashMap<String, TableInfo.Column> _columnsShipment = new HashMap<String, TableInfo.Column>(4);
        _columnsShipment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShipment.put("shipmentNo", new TableInfo.Column("shipmentNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShipment.put("vessel_name", new TableInfo.Column("vessel_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShipment.put("voyage", new TableInfo.Column("voyage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShipment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShipment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShipment = new TableInfo("Shipment", _columnsShipment, _foreignKeysShipment, _indicesShipment);
        final TableInfo _existingShipment = TableInfo.read(_db, "Shipment");
        if (! _infoShipment.equals(_existingShipment)) {
          return new RoomOpenHelper.ValidationResult(false, "Shipment(app.shipping.data.Shipment).\n"
                  + " Expected:\n" + _infoShipment + "\n"
                  + " Found:\n" + _existingShipment);
        }
        // Entity PmsShipment lives in table PMSShipment, and likewise PmsLoadingItem in
        // PMSVSLoadingItem. TableInfo.read looks up the table name, not the class name.
        final HashMap<String, TableInfo.Column> _columnsPMSShipment = new HashMap<String, TableInfo.Column>(2);
        _columnsPMSShipment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPMSShipment.put("shipmentNo", new TableInfo.Column("shipmentNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPMSShipment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPMSShipment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPMSShipment = new TableInfo("PMSShipment", _columnsPMSShipment, _foreignKeysPMSShipment, _indicesPMSShipment);
        final TableInfo _existingPMSShipment = TableInfo.read(_db, "PMSShipment");
        if (! _infoPMSShipment.equals(_existingPMSShipment)) {
          return new RoomOpenHelper.ValidationResult(false, "PMSShipment(app.shipping.data.PmsShipment).\n"
                  + " Expected:\n" + _infoPMSShipment + "\n"
                  + " Found:\n" + _existingPMSShipment);
        }
        final HashMap<String, TableInfo.Column> _columnsPMSVSLoadingItem = new HashMap<String, TableInfo.Column>(5);
        _columnsPMSVSLoadingItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPMSVSLoadingItem.put("vin", new TableInfo.Column("vin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPMSVSLoadingItem.put("shipmentId", new TableInfo.Column("shipmentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPMSVSLoadingItem.put("updatedNumber", new TableInfo.Column("updatedNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPMSVSLoadingItem.put("updatedTime", new TableInfo.Column("updatedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPMSVSLoadingItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPMSVSLoadingItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPMSVSLoadingItem = new TableInfo("PMSVSLoadingItem", _columnsPMSVSLoadingItem, _foreignKeysPMSVSLoadingItem, _indicesPMSVSLoadingItem);
        final TableInfo _existingPMSVSLoadingItem = TableInfo.read(_db, "PMSVSLoadingItem");
        if (! _infoPMSVSLoadingItem.equals(_existingPMSVSLoadingItem)) {
          return new RoomOpenHelper.ValidationResult(false, "PMSVSLoadingItem(app.shipping.data.PmsLoadingItem).\n"
                  + " Expected:\n" + _infoPMSVSLoadingItem + "\n"
                  + " Found:\n" + _existingPMSVSLoadingItem);
        }
        // Seven columns. deck and hold are the only entity columns with notNull false, matching
        // the only columns created without NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsVSLoadingItem = new HashMap<String, TableInfo.Column>(7);
        _columnsVSLoadingItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVSLoadingItem.put("vin", new TableInfo.Column("vin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVSLoadingItem.put("shipmentId", new TableInfo.Column("shipmentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVSLoadingItem.put("deck", new TableInfo.Column("deck", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVSLoadingItem.put("hold", new TableInfo.Column("hold", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVSLoadingItem.put("updatedNumber", new TableInfo.Column("updatedNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVSLoadingItem.put("updatedTime", new TableInfo.Column("updatedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVSLoadingItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVSLoadingItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVSLoadingItem = new TableInfo("VSLoadingItem", _columnsVSLoadingItem, _foreignKeysVSLoadingItem, _indicesVSLoadingItem);
        final TableInfo _existingVSLoadingItem = TableInfo.read(_db, "VSLoadingItem");
        if (! _infoVSLoadingItem.equals(_existingVSLoadingItem)) {
          return new RoomOpenHelper.ValidationResult(false, "VSLoadingItem(app.shipping.data.VSLoadingItem).\n"
                  + " Expected:\n" + _infoVSLoadingItem + "\n"
                  + " Found:\n" + _existingVSLoadingItem);
        }
        // Reached only when all six tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4ffe5a8ca76f122a038ee4f8ef14def1", "24b1c7fe11e8007fa0f8e39c3610be92");
    // Keeps the builder's file name and installs RoomOpenHelper as the callback, so create, open
    // and upgrade events of the file reach the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration; Room uses the framework SQLite factory
    // unless another was set.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DamageItem","RepairType","Shipment","PMSShipment","PMSVSLoadingItem","VSLoadingItem");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The six DELETEs share one transaction. If one throws, setTransactionSuccessful is skipped
    // and endTransaction rolls them all back.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DamageItem`");
      _db.execSQL("DELETE FROM `RepairType`");
      _db.execSQL("DELETE FROM `Shipment`");
      _db.execSQL("DELETE FROM `PMSShipment`");
      _db.execSQL("DELETE FROM `PMSVSLoadingItem`");
      _db.execSQL("DELETE FROM `VSLoadingItem`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Being in finally, the checkpoint and VACUUM also run after a failed DELETE. The full WAL
      // checkpoint moves the changes into the main file, and VACUUM then shrinks it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When this method is called from within an
      // outer transaction, endTransaction leaves that one open, so VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DamageDao damageDao() {
    if (_damageDao != null) {
      return _damageDao;
    } else {
      synchronized(this) {
        if(_damageDao == null) {
          _damageDao = new DamageDaoImpl(this);
        }
        return _damageDao;
      }
    }
  }

  @Override
  public RepairTypeDao repairTypeDao() {
    if (_repairTypeDao != null) {
      return _repairTypeDao;
    } else {
      synchronized(this) {
        if(_repairTypeDao == null) {
          _repairTypeDao = new RepairTypeDaoImpl(this);
        }
        return _repairTypeDao;
      }
    }
  }

  @Override
  public ShipmentDao shipmentDao() {
    if (_shipmentDao != null) {
      return _shipmentDao;
    } else {
      synchronized(this) {
        if(_shipmentDao == null) {
          _shipmentDao = new ShipmentDaoImpl(this);
        }
        return _shipmentDao;
      }
    }
  }

  @Override
  public PmsShipmentDao pmsShipmentDao() {
    if (_pmsShipmentDao != null) {
      return _pmsShipmentDao;
    } else {
      synchronized(this) {
        if(_pmsShipmentDao == null) {
          _pmsShipmentDao = new PmsShipmentDaoImpl(this);
        }
        return _pmsShipmentDao;
      }
    }
  }

  @Override
  public PmsLoadingItemDao pmsLoadingItemDao() {
    if (_pmsLoadingItemDao != null) {
      return _pmsLoadingItemDao;
    } else {
      synchronized(this) {
        if(_pmsLoadingItemDao == null) {
          _pmsLoadingItemDao = new PmsLoadingItemDaoImpl(this);
        }
        return _pmsLoadingItemDao;
      }
    }
  }

  @Override
  public VSLoadingDao vsLoadingDao() {
    if (_vSLoadingDao != null) {
      return _vSLoadingDao;
    } else {
      synchronized(this) {
        if(_vSLoadingDao == null) {
          // Unlike the other five accessors, this one constructs VSLoadingDao itself, passing this
          // database in the same way.
          _vSLoadingDao = new VSLoadingDao(this);
        }
        return _vSLoadingDao;
      }
    }
  }
}
