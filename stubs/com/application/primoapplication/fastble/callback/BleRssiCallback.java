/* Stand-in for FastBle's BleRssiCallback (the library is not served here). */
package com.application.primoapplication.fastble.callback;

import com.application.primoapplication.fastble.exception.BleException;

public abstract class BleRssiCallback {
    public abstract void onRssiFailure(BleException exception);

    public abstract void onRssiSuccess(int rssi);
}
