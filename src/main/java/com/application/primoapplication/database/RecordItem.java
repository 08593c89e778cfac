/*
 * Defines a RecordItem row: a primary-key int, one nullable text column and eleven non-null int
 * columns, all public fields that the DAO reads and writes directly.
 */
package com.application.primoapplication.database;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "RecordItem")
public class RecordItem {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "recordNo")
    public int recordNo;

    @ColumnInfo(name = "totleCnt")
    public int totleCnt;

    /**
     * The only column allowed to be NULL; its String is stored as TEXT as given.
     */
    @ColumnInfo(name = "recordCalendar")
    public String recordCalendar;

    @ColumnInfo(name = "workID")
    public int workID;

    @ColumnInfo(name = "unit")
    public int unit;

    @ColumnInfo(name = "errorScope")
    public int errorScope;

    //レコードモード　リアルタイムorレコート
    @ColumnInfo(name = "recordMode")
    public int recordMode;

    @ColumnInfo(name = "targetTorque")
    public int targetTorque;

    @ColumnInfo(name="recordResult")
    public int recordResult;

    @ColumnInfo(name = "recordTorque")
    public int recordTorque;

    @ColumnInfo(name = "retryMode")
    public int retryMode;

    @ColumnInfo(name = "recordCnt")
    public int recordCnt;

    @ColumnInfo(name = "recordLastSec")
    public int recordLastSec;
}
