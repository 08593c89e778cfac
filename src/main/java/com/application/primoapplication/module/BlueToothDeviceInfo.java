/*
 * A Sugar ORM record holding one device name; SugarRecord supplies its id and persistence calls.
 */
package com.application.primoapplication.module;

import com.orm.SugarRecord;

public class BlueToothDeviceInfo extends SugarRecord {
    private String deviceName;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}
