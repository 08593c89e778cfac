/*
 * Stand-in for FastBle's BleDevice (the library is not served here): a scanned device's name, MAC
 * address and RSSI.
 */
package com.application.primoapplication.fastble.data;

public class BleDevice {
    private final String name;
    private final String mac;
    private final int rssi;

    /**
     * FastBle reads name and MAC from a wrapped BluetoothDevice.
     */
    public BleDevice(String name, String mac, int rssi) {
        this.name = name;
        this.mac = mac;
        this.rssi = rssi;
    }

    public String getName() {
        return name;
    }

    public String getMac() {
        return mac;
    }

    public int getRssi() {
        return rssi;
    }
}
