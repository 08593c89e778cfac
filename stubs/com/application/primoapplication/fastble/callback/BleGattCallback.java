/* Stand-in for FastBle's BleGattCallback (the library is not served here). */
package com.application.primoapplication.fastble.callback;

import android.bluetooth.BluetoothGatt;

import com.application.primoapplication.fastble.data.BleDevice;
import com.application.primoapplication.fastble.exception.BleException;

/**
 * Unlike FastBle's, this class does not extend BluetoothGattCallback.
 */
public abstract class BleGattCallback {
    public abstract void onStartConnect();

    public abstract void onConnectFail(BleDevice bleDevice, BleException exception);

    public abstract void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status);

    public abstract void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status);
}
