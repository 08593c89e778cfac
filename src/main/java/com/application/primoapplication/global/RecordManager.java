/*
 * Gives static access to one lazily built Room database, stored in the file "RecordItem.db", and
 * passes each add, get, delete, update and list call straight to its DAO. The wrapper methods are
 * static synchronized, so they share the class lock and two of them never run their DAO calls at
 * the same time.
 */
package com.application.primoapplication.global;

import android.arch.persistence.room.Room;
import android.content.Context;

import com.application.primoapplication.database.RecordDataBase;
import com.application.primoapplication.database.RecordItem;

import java.util.List;

public class RecordManager {

    private static RecordDataBase mDataBase;
    private static final String DB_NAME = "RecordItem.db";

    public static RecordDataBase getIntance(Context context){
        if (mDataBase == null)
            mDataBase = Room.databaseBuilder(context , RecordDataBase.class , DB_NAME)
                    .allowMainThreadQueries().build();
        return mDataBase;
    }

    public static synchronized void addRecordItem(Context context , RecordItem recordItem){
        getIntance(context).recordDataBaseDao().addRecordItem(recordItem);
    }

    public static synchronized RecordItem getRecordItem(Context context , int recordItemId){
        return getIntance(context).recordDataBaseDao().getRecordItem(recordItemId);
    }

    public static synchronized void deleteRecordItem(Context context , RecordItem recordItem){
        getIntance(context).recordDataBaseDao().deleteRecordItem(recordItem);
    }

    public static synchronized void updateRecordItem(Context context , RecordItem recordItem){
        getIntance(context).recordDataBaseDao().updateRecordItem(recordItem);
    }

    public static synchronized List<RecordItem> getRecordItems(Context context){
        return getIntance(context).recordDataBaseDao().getRecordItems();
    }
}
