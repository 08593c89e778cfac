/*
 * Declares the operations on the RecordItem table: inserts that abort on a duplicate recordNo,
 * delete and update matched by recordNo, and reads of one row, all rows, or a raw cursor.
 */
package com.application.primoapplication.database;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;
import android.database.Cursor;

import java.util.List;

@Dao
public interface RecordDataBaseDao {
    //追加
    @Insert(onConflict = OnConflictStrategy.ABORT)
    public void addRecordItem(RecordItem item);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    public void addRecordItem(RecordItem... items);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    public void addRecordItem(List<RecordItem> items);

    //削除
    @Delete
    public void deleteRecordItem(RecordItem item);

    //更新
    @Update
    public void updateRecordItem(RecordItem item);

    //指定ID
    @Query("SELECT * FROM recordItem WHERE recordNo=:id")
    public RecordItem getRecordItem(int id);

    @Query("SELECT * FROM recordItem")
    List<RecordItem> getRecordItems();

    /**
     * The caller owns the returned cursor and must close it, and rows are not turned into
     * RecordItem objects.
     */
    @Query("SELECT * FROM recordItem")
    Cursor getRecordItemCursor();
}
