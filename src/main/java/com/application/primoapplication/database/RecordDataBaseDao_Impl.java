/*
 * Implements RecordDataBaseDao on top of the RoomDatabase passed to the constructor. The
 * constructor builds three statement adapters once; each holds its SQL and binds a RecordItem's
 * fields to positional parameters. Each write method wraps one adapter call in a transaction, so
 * if the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the work
 * back. The read methods run SELECT statements through the same database and map each cursor row
 * to a new RecordItem by column name. They close the cursor and release the statement in finally
 * blocks, except the cursor method, which returns the open cursor to its caller.
 */
package com.application.primoapplication.database;

import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class RecordDataBaseDao_Impl implements RecordDataBaseDao {
    /**
     * Database shared by every adapter and method; it supplies the transactions and runs the read
     * queries.
     */
    private final RoomDatabase __db;
    /**
     * Insert adapter; with INSERT OR ABORT a duplicate recordNo makes the statement fail instead
     * of replacing the existing row.
     */
    private final EntityInsertionAdapter __insertionAdapterOfRecordItem;
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfRecordItem;
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfRecordItem;
    public RecordDataBaseDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRecordItem = new EntityInsertionAdapter<RecordItem>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes the parameter indexes used in bind below: index 1 is
                // recordNo, 3 is recordCalendar, and 13 is recordLastSec.
                return "INSERT OR ABORT INTO `RecordItem`(`recordNo`,`totleCnt`,`recordCalendar`,`workID`,`unit`,`errorScope`,`recordMode`,`targetTorque`,`recordResult`,`recordTorque`,`retryMode`,`recordCnt`,`recordLastSec`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, RecordItem value) {
                stmt.bindLong(1, value.recordNo);
                stmt.bindLong(2, value.totleCnt);
                // recordCalendar is the only reference-typed field and the only nullable column,
                // so null is bound explicitly; every other field is a primitive int bound as a
                // long.
                if (value.recordCalendar == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.recordCalendar);
                }
                stmt.bindLong(4, value.workID);
                stmt.bindLong(5, value.unit);
                stmt.bindLong(6, value.errorScope);
                stmt.bindLong(7, value.recordMode);
                stmt.bindLong(8, value.targetTorque);
                stmt.bindLong(9, value.recordResult);
                stmt.bindLong(10, value.recordTorque);
                stmt.bindLong(11, value.retryMode);
                stmt.bindLong(12, value.recordCnt);
                stmt.bindLong(13, value.recordLastSec);
            }
        };
        // Delete adapter keyed only on recordNo, so the other fields of the passed item are
        // ignored; an item whose recordNo matches no row deletes nothing.
        this.__deletionAdapterOfRecordItem = new EntityDeletionOrUpdateAdapter<RecordItem>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `RecordItem` WHERE `recordNo` = ?";
            }

            @Override
            public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, RecordItem value) {
                stmt.bindLong(1, value.recordNo);
            }
        };
        this.__updateAdapterOfRecordItem = new EntityDeletionOrUpdateAdapter<RecordItem>(__db) {
            @Override
            public String createQuery() {
                // All thirteen columns are rewritten, and the WHERE clause finds the row by the
                // recordNo carried in the item, so the item replaces an existing row; if no row
                // has that recordNo, nothing changes.
                return "UPDATE OR ABORT `RecordItem` SET `recordNo` = ?,`totleCnt` = ?,`recordCalendar` = ?,`workID` = ?,`unit` = ?,`errorScope` = ?,`recordMode` = ?,`targetTorque` = ?,`recordResult` = ?,`recordTorque` = ?,`retryMode` = ?,`recordCnt` = ?,`recordLastSec` = ? WHERE `recordNo` = ?";
            }
            @Override
            public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, RecordItem value) {
                stmt.bindLong(1, value.recordNo);
                stmt.bindLong(2, value.totleCnt);
                if (value.recordCalendar == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.recordCalendar);
                }
                stmt.bindLong(4, value.workID);
                stmt.bindLong(5, value.unit);
                stmt.bindLong(6, value.errorScope);
                stmt.bindLong(7, value.recordMode);
                stmt.bindLong(8, value.targetTorque);
                stmt.bindLong(9, value.recordResult);
                stmt.bindLong(10, value.recordTorque);
                stmt.bindLong(11, value.retryMode);
                stmt.bindLong(12, value.recordCnt);
                stmt.bindLong(13, value.recordLastSec);
                // Parameter 14 is the WHERE key and parameter 1 gets the same value.recordNo, so
                // this update cannot move a row to a different recordNo.
                stmt.bindLong(14, value.recordNo);
            }
        };
    }

    @Override
    public void addRecordItem(RecordItem item) {
        // If insert throws, setTransactionSuccessful is never reached and endTransaction in
        // finally rolls the insert back.
        __db.beginTransaction();            //DB IOを開始する
        try {
            __insertionAdapterOfRecordItem.insert(item);     //データ挿入処理
            __db.setTransactionSuccessful();    //成功に設定
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void addRecordItem(RecordItem... items) {
        __db.beginTransaction();
        try {
            // All items go into one transaction: with three items where the second repeats an
            // existing recordNo, the abort conflict throws and none of the three stay stored.
            __insertionAdapterOfRecordItem.insert(items);     //データ挿入処理
            __db.setTransactionSuccessful();    //成功に設定
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void addRecordItem(List<RecordItem> item) {
        __db.beginTransaction();
        try {
            // Same all-or-nothing behaviour as the array overload; an empty list inserts nothing
            // and still commits.
            __insertionAdapterOfRecordItem.insert(item);     //データ挿入処理
            __db.setTransactionSuccessful();    //成功に設定
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteRecordItem(RecordItem item) {
        __db.beginTransaction();
        try {
            // handle returns the number of affected rows, which is discarded here, so callers
            // cannot tell whether a row was removed.
            __deletionAdapterOfRecordItem.handle(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateRecordItem(RecordItem item) {
        __db.beginTransaction();
        try {
            // As with delete, the affected-row count is dropped; an update that matches no row
            // still commits without error.
            __updateAdapterOfRecordItem.handle(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public RecordItem getRecordItem(int workID) {
        final String _sql = "SELECT * FROM recordItem WHERE recordNo=?";
        // acquire takes the SQL and the number of bind arguments, here one for the single
        // placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, workID);
        final Cursor _cursor = __db.query(_statement);
        try {
            RecordItem _result;
            // Indexes are looked up by name once before reading, so the mapping does not depend on
            // the column order of SELECT *; a missing column throws IllegalArgumentException.
            final int _cursorIndexOfRecordNo = _cursor.getColumnIndexOrThrow("recordNo");
            final int _cursorIndexOfTotleCnt = _cursor.getColumnIndexOrThrow("totleCnt");
            final int _cursorIndexOfRecordCalendar = _cursor.getColumnIndexOrThrow("recordCalendar");
            final int _cursorIndexOfWorkID = _cursor.getColumnIndexOrThrow("workID");
            final int _cursorIndexOfUnit = _cursor.getColumnIndexOrThrow("unit");
            final int _cursorIndexOfErrorScope = _cursor.getColumnIndexOrThrow("errorScope");
            final int _cursorIndexOfRecordMode = _cursor.getColumnIndexOrThrow("recordMode");
            final int _cursorIndexOfTargetTorque = _cursor.getColumnIndexOrThrow("targetTorque");
            final int _cursorIndexOfRecordResult = _cursor.getColumnIndexOrThrow("recordResult");
            final int _cursorIndexOfRecordTorque = _cursor.getColumnIndexOrThrow("recordTorque");
            final int _cursorIndexOfRetryMode = _cursor.getColumnIndexOrThrow("retryMode");
            final int _cursorIndexOfRecordCnt = _cursor.getColumnIndexOrThrow("recordCnt");
            final int _cursorIndexOfRecordLastSec = _cursor.getColumnIndexOrThrow("recordLastSec");
            // moveToFirst is false on an empty result, so an unknown recordNo makes the method
            // return null rather than throw.
            if(_cursor.moveToFirst()) {
                _result = new RecordItem();
                _result.recordNo = _cursor.getInt(_cursorIndexOfRecordNo);
                _result.totleCnt = _cursor.getInt(_cursorIndexOfTotleCnt);
                // getString gives null for a NULL recordCalendar, mirroring the null binding used
                // on writes.
                _result.recordCalendar = _cursor.getString(_cursorIndexOfRecordCalendar);
                _result.workID = _cursor.getInt(_cursorIndexOfWorkID);
                _result.unit = _cursor.getInt(_cursorIndexOfUnit);
                _result.errorScope = _cursor.getInt(_cursorIndexOfErrorScope);
                _result.recordMode = _cursor.getInt(_cursorIndexOfRecordMode);
                _result.targetTorque = _cursor.getInt(_cursorIndexOfTargetTorque);
                _result.recordResult = _cursor.getInt(_cursorIndexOfRecordResult);
                _result.recordTorque = _cursor.getInt(_cursorIndexOfRecordTorque);
                _result.retryMode = _cursor.getInt(_cursorIndexOfRetryMode);
                _result.recordCnt = _cursor.getInt(_cursorIndexOfRecordCnt);
                _result.recordLastSec = _cursor.getInt(_cursorIndexOfRecordLastSec);
            }else{
                _result = null;
            }
            return _result;
        }finally {
            // The cursor is closed and the statement released on every path, including exceptions
            // thrown while mapping.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<RecordItem> getRecordItems() {
        final String _sql = "SELECT * FROM recordItem";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfRecordNo = _cursor.getColumnIndexOrThrow("recordNo");
            final int _cursorIndexOfTotleCnt = _cursor.getColumnIndexOrThrow("totleCnt");
            final int _cursorIndexOfRecordCalendar = _cursor.getColumnIndexOrThrow("recordCalendar");
            final int _cursorIndexOfWorkID = _cursor.getColumnIndexOrThrow("workID");
            final int _cursorIndexOfUnit = _cursor.getColumnIndexOrThrow("unit");
            final int _cursorIndexOfErrorScope = _cursor.getColumnIndexOrThrow("errorScope");
            final int _cursorIndexOfRecordMode = _cursor.getColumnIndexOrThrow("recordMode");
            final int _cursorIndexOfTargetTorque = _cursor.getColumnIndexOrThrow("targetTorque");
            final int _cursorIndexOfRecordResult = _cursor.getColumnIndexOrThrow("recordResult");
            final int _cursorIndexOfRecordTorque = _cursor.getColumnIndexOrThrow("recordTorque");
            final int _cursorIndexOfRetryMode = _cursor.getColumnIndexOrThrow("retryMode");
            final int _cursorIndexOfRecordCnt = _cursor.getColumnIndexOrThrow("recordCnt");
            final int _cursorIndexOfRecordLastSec = _cursor.getColumnIndexOrThrow("recordLastSec");
            // The list is sized from the row count up front; an empty table gives an empty list,
            // never null.
            final List<RecordItem> _result = new ArrayList<RecordItem>(_cursor.getCount());
            // A new cursor sits before the first row, so moveToNext visits every row once, in
            // whatever order SQLite returns them, since there is no ORDER BY.
            while(_cursor.moveToNext()) {
                final RecordItem _item;
                _item = new RecordItem();
                _item.recordNo = _cursor.getInt(_cursorIndexOfRecordNo);
                _item.totleCnt = _cursor.getInt(_cursorIndexOfTotleCnt);
                _item.recordCalendar = _cursor.getString(_cursorIndexOfRecordCalendar);
                _item.workID = _cursor.getInt(_cursorIndexOfWorkID);
                _item.unit = _cursor.getInt(_cursorIndexOfUnit);
                _item.errorScope = _cursor.getInt(_cursorIndexOfErrorScope);
                _item.recordMode = _cursor.getInt(_cursorIndexOfRecordMode);
                _item.targetTorque = _cursor.getInt(_cursorIndexOfTargetTorque);
                _item.recordResult = _cursor.getInt(_cursorIndexOfRecordResult);
                _item.recordTorque = _cursor.getInt(_cursorIndexOfRecordTorque);
                _item.retryMode = _cursor.getInt(_cursorIndexOfRetryMode);
                _item.recordCnt = _cursor.getInt(_cursorIndexOfRecordCnt);
                _item.recordLastSec = _cursor.getInt(_cursorIndexOfRecordLastSec);
                _result.add(_item);
            }
            return _result;
        }finally {
            _cursor.close();
            _statement.release();
        }

    }

    @Override
    public Cursor getRecordItemCursor() {
        final String _sql = "SELECT * FROM recordItem";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The open cursor goes straight to the caller, who must close it; nothing here reads or
        // maps its rows.
        final Cursor _cursor = __db.query(_statement);
        return _cursor;
    }
}
