/*
 * Room database over the single table save_table: it builds the SQLite open helper, tracks changes
 * to that table, empties it on request and hands out one lazily built DAO. createOpenHelper hands
 * a RoomOpenHelper to the factory from the configuration, and the open delegate later calls back
 * into openedByDelegate and callbacksForDelegate.
 */
package com.galvezo.ikheduts.db;

import savedata.SaveDao_Impl;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import savedata.SaveDataInsertionAdapter;

import androidx.room.RoomOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import savedata.SaveDao;
import app.savedata.SaveDataStatement;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings("unchecked")
public final class DatabaseClass_Impl extends DatabaseClass {
  public volatile SaveDao_Impl _saveDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Open helper checked against the schema's identity and legacy hashes
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new DatabaseOpenDelegate(this, 2),
        "6e34734f8acdaab7d576c53b311a7a6c", "67553093c7eb9333c20d08370ee8ef53");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(configuration.context, configuration.name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Only save_table is observed; the two empty maps mean no shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "save_table");
  }

  @Override
  public final void clearAllTables() {
    // Room rejects this call on the main thread unless main-thread queries were allowed.
    assertNotMainThread();
    beginTransaction();
    try {
      getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `save_table`");
      setTransactionSuccessful();
    } finally {
      // Runs even if the delete throws, so a failed delete is rolled back rather than left in an
      // open transaction.
      endTransaction();
    }
  }

  // Called by the open-helper delegate, which cannot reach these protected members itself
  public final void openedByDelegate(SupportSQLiteDatabase db) {
    // Stores the opened database, then sets up the invalidation tracker on that same connection.
    mDatabase = db;
    internalInitInvalidationTracker(db);
  }

  public final List<? extends Callback> callbacksForDelegate() {
    return mCallbacks;
  }

  @Override
  public final SaveDao getSaveDao() {
    // Fast path without locking; the field is volatile, so a DAO seen here was fully wired before
    // it was published.
    if (_saveDao != null) {
      return _saveDao;
    } else {
      synchronized(this) {
        // The second check under the lock stops two racing threads from each building a DAO.
        if(_saveDao == null) {
          // DAO bound to this database together with its prepared statements
          final SaveDao_Impl saveDao = new SaveDao_Impl();
          saveDao.database = this;
          saveDao.insertionAdapter = new SaveDataInsertionAdapter(this);
          saveDao.updateStatement = new SaveDataStatement(this);
          saveDao.deleteByIdStatement = new SaveDataStatement(this, 1);
          saveDao.deleteAllStatement = new SaveDataStatement(this, 2);
          // Assigned last, so no thread sees the DAO before its database and statements are set.
          _saveDao = saveDao;
        }
        return _saveDao;
      }
    }
  }
}
