/*
 * Builds and opens the SQLite database behind RecordDataBase. createOpenHelper wraps a
 * RoomOpenHelper whose delegate creates or drops the RecordItem table and checks its structure
 * against the expected schema. On open, the delegate stores the database and starts the
 * invalidation tracker before running any registered callbacks. clearAllTables empties the table
 * off the main thread, and recordDataBaseDao lazily creates one shared RecordDataBaseDao_Impl
 * bound to this instance.
 */
package com.application.primoapplication.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class RecordDataBase_Impl extends RecordDataBase {
    /**
     * volatile, so a DAO published under the lock is seen fully built by threads that take the
     * unlocked fast path in recordDataBaseDao.
     */
    private volatile RecordDataBaseDao _recordDataBaseDao;
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 1 must match the version in the @Database annotation; the first string
        // passed after the delegate is also the value written into the master table below.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // recordNo is the primary key, and every column except recordCalendar is NOT NULL,
                // matching the int fields and the one String field of RecordItem.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `RecordItem` (`recordNo` INTEGER NOT NULL, `totleCnt` INTEGER NOT NULL, `recordCalendar` TEXT, `workID` INTEGER NOT NULL, `unit` INTEGER NOT NULL, `errorScope` INTEGER NOT NULL, `recordMode` INTEGER NOT NULL, `targetTorque` INTEGER NOT NULL, `recordResult` INTEGER NOT NULL, `recordTorque` INTEGER NOT NULL, `retryMode` INTEGER NOT NULL, `recordCnt` INTEGER NOT NULL, `recordLastSec` INTEGER NOT NULL, PRIMARY KEY(`recordNo`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row under the fixed id, so running creation
                // again overwrites that row rather than adding another.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"8b3c438d82c775eb6f0ebd7bf1020cc1\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the entity table is dropped; the master table created above stays in place.
                _db.execSQL("DROP TABLE IF EXISTS `RecordItem`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (RecordDataBase_Impl.this.mCallbacks != null) {
                    final int _size = RecordDataBase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        RecordDataBase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored and the tracker initialized before the callbacks run, so
                // the callbacks can already use this instance.
                RecordDataBase_Impl.this.mDatabase = _db;
                RecordDataBase_Impl.this.internalInitInvalidationTracker(_db);
                if (RecordDataBase_Impl.this.mCallbacks != null) {
                    final int _size = RecordDataBase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        RecordDataBase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                // In each Column, the boolean is the NOT NULL flag and the last number is the
                // primary-key position: 1 for recordNo, 0 for columns outside the key.
                final HashMap<String, TableInfo.Column> _columnsRecordItem = new HashMap<String, TableInfo.Column>(13);
                _columnsRecordItem.put("recordNo", new TableInfo.Column("recordNo", "INTEGER", true, 1));
                _columnsRecordItem.put("totleCnt", new TableInfo.Column("totleCnt", "INTEGER", true, 0));
                _columnsRecordItem.put("recordCalendar", new TableInfo.Column("recordCalendar", "TEXT", false, 0));
                _columnsRecordItem.put("workID", new TableInfo.Column("workID", "INTEGER", true, 0));
                _columnsRecordItem.put("unit", new TableInfo.Column("unit", "INTEGER", true, 0));
                _columnsRecordItem.put("errorScope", new TableInfo.Column("errorScope", "INTEGER", true, 0));
                _columnsRecordItem.put("recordMode", new TableInfo.Column("recordMode", "INTEGER", true, 0));
                _columnsRecordItem.put("targetTorque", new TableInfo.Column("targetTorque", "INTEGER", true, 0));
                _columnsRecordItem.put("recordResult", new TableInfo.Column("recordResult", "INTEGER", true, 0));
                _columnsRecordItem.put("recordTorque", new TableInfo.Column("recordTorque", "INTEGER", true, 0));
                _columnsRecordItem.put("retryMode", new TableInfo.Column("retryMode", "INTEGER", true, 0));
                _columnsRecordItem.put("recordCnt", new TableInfo.Column("recordCnt", "INTEGER", true, 0));
                _columnsRecordItem.put("recordLastSec", new TableInfo.Column("recordLastSec", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRecordItem = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRecordItem = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRecordItem = new TableInfo("RecordItem", _columnsRecordItem, _foreignKeysRecordItem, _indicesRecordItem);
                // Reads the actual table layout from the opened file; any difference in columns,
                // types, nullability, keys or indices makes the two objects unequal.
                final TableInfo _existingRecordItem = TableInfo.read(_db, "RecordItem");
                // A mismatch throws with both layouts in the message, so a wrong table is reported
                // instead of being read by the DAO.
                if (! _infoRecordItem.equals(_existingRecordItem)) {
                    throw new IllegalStateException("Migration didn't properly handle RecordItem(com.application.primoapplication.database.RecordItem).\n"
                            + " Expected:\n" + _infoRecordItem + "\n"
                            + " Found:\n" + _existingRecordItem);
                }
            }
        }, "8b3c438d82c775eb6f0ebd7bf1020cc1", "1fa963d1e7d7d3eac4b19b3bb2b65b36");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Names the tables whose changes the tracker watches; only RecordItem is tracked.
        return new InvalidationTracker(this, "RecordItem");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, since the delete, checkpoint and VACUUM block on
        // disk I/O.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `RecordItem`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint and VACUUM run after endTransaction, outside the delete's
            // transaction; VACUUM is skipped while an outer transaction is still open, because
            // SQLite rejects VACUUM inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public RecordDataBaseDao recordDataBaseDao() {
        // Double-checked locking: the unsynchronized read serves later calls, and the second null
        // check inside the lock stops two threads from building separate DAOs.
        if (_recordDataBaseDao != null) {
            return _recordDataBaseDao;
        } else {
            synchronized(this) {
                if(_recordDataBaseDao == null) {
                    _recordDataBaseDao = new RecordDataBaseDao_Impl(this);
                }
                return _recordDataBaseDao;
            }
        }
    }
}
