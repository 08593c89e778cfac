/* Stand-in for FastBle's BleScanCallback (the library is not served here). */
package com.application.primoapplication.fastble.callback;

import com.application.primoapplication.fastble.data.BleDevice;

import java.util.List;

public abstract class BleScanCallback {
    public abstract void onScanStarted(boolean success);

    public abstract void onScanning(BleDevice bleDevice);

    public abstract void onScanFinished(List<BleDevice> scanResultList);
}
