/* Stand-in for FastBle's BleNotifyCallback (the library is not served here). */
package com.application.primoapplication.fastble.callback;

import com.application.primoapplication.fastble.exception.BleException;

public abstract class BleNotifyCallback {
    public abstract void onNotifySuccess();

    public abstract void onNotifyFailure(BleException exception);

    public abstract void onCharacteristicChanged(byte[] data);
}
