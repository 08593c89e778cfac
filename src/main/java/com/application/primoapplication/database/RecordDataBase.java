/*
 * Declares the Room database that holds the RecordItem table at schema version 1 and exposes its
 * one DAO accessor.
 */
package com.application.primoapplication.database;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

@Database(entities = {RecordItem.class}, version = 1, exportSchema = false)
public abstract class RecordDataBase extends RoomDatabase{
    public abstract RecordDataBaseDao recordDataBaseDao();              //外部に公開
}
