/* Stand-in for FastBle's BleWriteCallback (the library is not served here). */
package com.application.primoapplication.fastble.callback;

import com.application.primoapplication.fastble.exception.BleException;

public abstract class BleWriteCallback {
    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}
