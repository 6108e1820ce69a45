/*
 * Stores color palette entries in color_palette_table through Room. Each row holds a color, a
 * priority and an id. The write methods each run one prepared statement inside their own
 * transaction, which commits only when the statement returns normally. getAll and getRowCount
 * return LiveData that re-runs its query whenever the table is invalidated, so observers see
 * changes made by the write methods.
 */
package com.zaltefen.colorpalette.database;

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
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ColorPaletteDao_Impl implements ColorPaletteDao {
  // Shared by every adapter and statement below; all transactions are opened on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ColorPalette> __insertionAdapterOfColorPalette;

  private final EntityDeletionOrUpdateAdapter<ColorPalette> __deletionAdapterOfColorPalette;

  private final EntityDeletionOrUpdateAdapter<ColorPalette> __updateAdapterOfColorPalette;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllExceptFirstElement;

  public ColorPaletteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfColorPalette = new EntityInsertionAdapter<ColorPalette>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL and keeps any other value, so id 0 binds NULL while id
        // 5 binds 5. OR IGNORE skips a row that breaks a constraint instead of throwing.
        return "INSERT OR IGNORE INTO `color_palette_table` (`color`,`priority`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColorPalette value) {
        // Bind positions follow the column order color, priority, id in the INSERT.
        stmt.bindLong(1, value.getColor());
        stmt.bindLong(2, value.getPriority());
        stmt.bindLong(3, value.getId());
      }
    };
    this.__deletionAdapterOfColorPalette = new EntityDeletionOrUpdateAdapter<ColorPalette>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so color and priority of the passed entity are ignored; a missing
        // id deletes nothing.
        return "DELETE FROM `color_palette_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColorPalette value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfColorPalette = new EntityDeletionOrUpdateAdapter<ColorPalette>(__db) {
      @Override
      public String createQuery() {
        // id is bound twice, as new value and as match key, so an update never moves a row to
        // another id. OR ABORT undoes the statement and throws on a constraint failure.
        return "UPDATE OR ABORT `color_palette_table` SET `color` = ?,`priority` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColorPalette value) {
        stmt.bindLong(1, value.getColor());
        stmt.bindLong(2, value.getPriority());
        stmt.bindLong(3, value.getId());
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM color_palette_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllExceptFirstElement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only rows whose priority is exactly 0; rows with any other priority, positive or
        // negative, stay.
        final String _query = "DELETE FROM color_palette_table WHERE priority==0";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ColorPalette colorPalette) {
    __db.assertNotSuspendingTransaction();
    // Without setTransactionSuccessful, endTransaction in the finally block rolls back, so an
    // exception from the insert leaves the table unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfColorPalette.insert(colorPalette);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ColorPalette colorPalette) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfColorPalette.handle(colorPalette);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ColorPalette colorPalette) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfColorPalette.handle(colorPalette);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement returns to its holder for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAllExceptFirstElement() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllExceptFirstElement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllExceptFirstElement.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ColorPalette>> getAll() {
    final String _sql = "SELECT * FROM color_palette_table ORDER BY priority DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag means the query runs without a transaction. The callable re-runs on every
    // invalidation of color_palette_table and delivers the full list again, highest priority
    // first.
    return __db.getInvalidationTracker().createLiveData(new String[]{"color_palette_table"}, false, new Callable<List<ColorPalette>>() {
      @Override
      public List<ColorPalette> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Sized to the row count so the list does not grow while rows are added.
          final List<ColorPalette> _result = new ArrayList<ColorPalette>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ColorPalette _item;
            final int _tmpColor;
            _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            // Color and priority go through the constructor, but the id comes only through setId
            // after construction.
            _item = new ColorPalette(_tmpColor,_tmpPriority);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query stays acquired for every re-run of the callable and is released only when the
        // callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> getRowCount() {
    final String _sql = "SELECT COUNT(*) FROM color_palette_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"color_palette_table"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An empty cursor or a NULL column gives null rather than 0. Otherwise COUNT(*) yields a
          // single row, for example 3 for three stored palettes.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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

  // No type converters are listed, since every column binds as a long and is read back as an int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
