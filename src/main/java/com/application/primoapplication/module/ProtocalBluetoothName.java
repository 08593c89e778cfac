/*
 * A Sugar ORM record holding one Bluetooth name string, persisted through SugarRecord's inherited
 * methods.
 */
package com.application.primoapplication.module;

import com.orm.SugarRecord;

public class ProtocalBluetoothName extends SugarRecord {
    private String btName;

    public String getBtName() {
        return btName;
    }

    public void setBtName(String btName) {
        this.btName = btName;
    }
}
