/*
 * Builds the Room database for one table, color_palette_table, where each row holds a color, a
 * priority and an autoincrement id. createOpenHelper sets up a RoomOpenHelper delegate that
 * creates, drops, validates and opens that table. It then passes the resulting configuration to
 * the factory supplied in the DatabaseConfiguration. createInvalidationTracker registers the same
 * table so observers learn of changes, clearAllTables empties it, and colorPaletteDao lazily
 * supplies one shared DAO bound to this database.
 */
package com.zaltefen.colorpalette.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ColorPaletteDatabase_Impl extends ColorPaletteDatabase {
  // Marked volatile so the unsynchronized first check in colorPaletteDao sees a DAO that another
  // thread has fully published.
  private volatile ColorPaletteDao _colorPaletteDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's schema version is 1, and RoomOpenHelper compares the two hash strings passed
    // after the delegate against the stored identity hash to detect schema changes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `color_palette_table` (`color` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 of room_master_table holds the identity hash, and INSERT OR REPLACE keeps it a
        // single row when the tables are created again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '91c80f7b9ec66c6b023685557596a5c0')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `color_palette_table`");
        // mCallbacks is null when no callbacks were registered, so this loop and the ones in
        // onCreate and onOpen guard against it.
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
        // The handle is stored and invalidation tracking is started before any user callback runs,
        // so each onOpen callback sees a database that is already tracked.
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
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        // The expected column map mirrors the CREATE statement: color and priority are non-null
        // INTEGER columns with primary-key position 0, and id is the only key column, at position
        // 1.
        final HashMap<String, TableInfo.Column> _columnsColorPaletteTable = new HashMap<String, TableInfo.Column>(3);
        _columnsColorPaletteTable.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColorPaletteTable.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColorPaletteTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysColorPaletteTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesColorPaletteTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoColorPaletteTable = new TableInfo("color_palette_table", _columnsColorPaletteTable, _foreignKeysColorPaletteTable, _indicesColorPaletteTable);
        final TableInfo _existingColorPaletteTable = TableInfo.read(_db, "color_palette_table");
        // Any difference from the on-disk table in columns, foreign keys or indices fails
        // validation, and the message shows both the expected and the found table shapes.
        if (! _infoColorPaletteTable.equals(_existingColorPaletteTable)) {
          return new RoomOpenHelper.ValidationResult(false, "color_palette_table(com.zaltefen.colorpalette.database.ColorPalette).\n"
                  + " Expected:\n" + _infoColorPaletteTable + "\n"
                  + " Found:\n" + _existingColorPaletteTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "91c80f7b9ec66c6b023685557596a5c0", "b48e9cdbe016a1cc8209f0142767d8c3");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so both maps stay empty and only
    // color_palette_table is observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "color_palette_table");
  }

  @Override
  public void clearAllTables() {
    // Deleting rows and vacuuming block, so calls made on the main thread are rejected.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `color_palette_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the deletions into the main
      // database file. VACUUM runs only when no transaction is open, because SQLite forbids it
      // inside one, as when a caller's outer transaction is still active.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO type to the converter classes its implementation requires, so Room can check
    // the type converters it was given.
    _typeConvertersMap.put(ColorPaletteDao.class, ColorPaletteDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public ColorPaletteDao colorPaletteDao() {
    // The fast path skips locking once the DAO exists, and the second check inside the lock stops
    // two racing threads from each creating their own instance.
    if (_colorPaletteDao != null) {
      return _colorPaletteDao;
    } else {
      synchronized(this) {
        if(_colorPaletteDao == null) {
          _colorPaletteDao = new ColorPaletteDao_Impl(this);
        }
        return _colorPaletteDao;
      }
    }
  }
}
