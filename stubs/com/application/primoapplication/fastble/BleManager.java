/*
 * Stand-in for FastBle's BleManager (the library is not served here; the project vendors only some
 * of its classes). No radio exists under Robolectric: the device in range is the stand-in
 * TorqueSocket, found by scan while it is powered on, linked on connect and fed the written bytes.
 * Adapter-level calls go to the host's BluetoothAdapter and PackageManager. Callbacks run on the
 * main Looper, as the library's do.
 */
package com.application.primoapplication.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.application.primoapplication.fastble.callback.BleGattCallback;
import com.application.primoapplication.fastble.callback.BleNotifyCallback;
import com.application.primoapplication.fastble.callback.BleRssiCallback;
import com.application.primoapplication.fastble.callback.BleScanCallback;
import com.application.primoapplication.fastble.callback.BleWriteCallback;
import com.application.primoapplication.fastble.data.BleDevice;
import com.application.primoapplication.fastble.data.BleScanState;
import com.application.primoapplication.fastble.exception.OtherException;
import com.application.primoapplication.fastble.exception.TimeoutException;
import com.application.primoapplication.fastble.scan.BleScanRuleConfig;
import com.application.primoapplication.fastble.utils.BleLog;
import com.application.primoapplication.standin.TorqueSocket;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BleManager {
    private static final int CONNECT_MS = 100;
    private static final int ADVERTISE_MS = 200;
    private static BleManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Application context;
    private BluetoothAdapter bluetoothAdapter;
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();
    private BleScanState scanState = BleScanState.STATE_IDLE;
    private BleScanCallback scanCallback;
    private List<BleDevice> scanResults;
    private int reConnectCount;
    private long reConnectInterval;
    private int splitWriteNum = 20;
    private long connectOverTime = 10000;
    private int operateTimeout = 5000;

    private static class Connection implements TorqueSocket.Link {
        final BleDevice device;
        final BleGattCallback gattCallback;
        BleNotifyCallback notifyCallback;

        Connection(BleDevice device, BleGattCallback gattCallback) {
            this.device = device;
            this.gattCallback = gattCallback;
        }

        @Override
        public void deliver(byte[] frame) {
            if (notifyCallback != null) notifyCallback.onCharacteristicChanged(frame);
        }

        @Override
        public void dropped() {
            gattCallback.onDisConnected(false, device, null, BluetoothGatt.GATT_FAILURE);
        }
    }

    public static BleManager getInstance() {
        if (instance == null) instance = new BleManager();
        return instance;
    }

    public void init(Application app) {
        context = app;
        BluetoothManager manager = (BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE);
        if (manager != null) bluetoothAdapter = manager.getAdapter();
    }

    public boolean isSupportBle() {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public boolean isBlueEnable() {
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    public void enableBluetooth() {
        if (bluetoothAdapter != null) bluetoothAdapter.enable();
    }

    public BleManager enableLog(boolean enable) {
        BleLog.isPrint = enable;
        return this;
    }

    public BleManager setReConnectCount(int count, long interval) {
        reConnectCount = count;
        reConnectInterval = interval;
        return this;
    }

    public BleManager setSplitWriteNum(int num) {
        if (num > 0) splitWriteNum = num;
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        connectOverTime = time;
        return this;
    }

    /** Kept only: the stand-in link answers every operation at once, so none can time out. */
    public BleManager setOperateTimeout(int timeout) {
        operateTimeout = timeout;
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRule = config;
    }

    public BleScanState getScanSate() {
        return scanState;
    }

    public void scan(BleScanCallback callback) {
        if (!isBlueEnable() || scanState == BleScanState.STATE_SCANNING) {
            BleLog.e("Bluetooth not enable or already scanning!");
            callback.onScanStarted(false);
            return;
        }
        scanState = BleScanState.STATE_SCANNING;
        scanCallback = callback;
        scanResults = new ArrayList<>();
        callback.onScanStarted(true);
        handler.postDelayed(advertisement, ADVERTISE_MS);
        handler.postDelayed(scanEnd, scanRule.getScanTimeOut());
    }

    private final Runnable advertisement = new Runnable() {
        @Override
        public void run() {
            TorqueSocket socket = TorqueSocket.get();
            // Any advertising socket is reported: only the scan rule's time-out is used, whereas
            // FastBle also filters by the names, mac and service UUIDs set with initScanRule.
            if (socket.advertising() && !scanned(socket.mac)) {
                BleDevice device = new BleDevice(socket.name, socket.mac, socket.rssi);
                scanResults.add(device);
                scanCallback.onScanning(device);
            }
            handler.postDelayed(this, ADVERTISE_MS);
        }
    };

    private final Runnable scanEnd = new Runnable() {
        @Override
        public void run() {
            cancelScan();
        }
    };

    private boolean scanned(String mac) {
        for (BleDevice device : scanResults) {
            if (device.getMac().equals(mac)) return true;
        }
        return false;
    }

    public void cancelScan() {
        if (scanState != BleScanState.STATE_SCANNING) return;
        handler.removeCallbacks(advertisement);
        handler.removeCallbacks(scanEnd);
        scanState = BleScanState.STATE_IDLE;
        scanCallback.onScanFinished(scanResults);
    }

    public BluetoothGatt connect(BleDevice bleDevice, BleGattCallback callback) {
        if (!isBlueEnable()) {
            callback.onConnectFail(bleDevice, new OtherException("Bluetooth not enable!"));
            return null;
        }
        callback.onStartConnect();
        attempt(bleDevice, callback, 0);
        // Always null here, where FastBle returns the BluetoothGatt of the connection it starts.
        return null;
    }

    /** An unreachable device gives no answer until the connect time-out; then it is retried. */
    private void attempt(final BleDevice device, final BleGattCallback callback, final int tried) {
        final TorqueSocket socket = TorqueSocket.get();
        final boolean reachable = socket.advertising() && socket.mac.equals(device.getMac());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (reachable && socket.link(new Connection(device, callback))) {
                    callback.onConnectSuccess(device, null, BluetoothGatt.GATT_SUCCESS);
                } else if (tried < reConnectCount) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            attempt(device, callback, tried + 1);
                        }
                    }, reConnectInterval);
                } else {
                    callback.onConnectFail(device, new TimeoutException());
                }
            }
        }, reachable ? CONNECT_MS : connectOverTime);
    }

    private Connection connection(BleDevice device) {
        TorqueSocket.Link link = TorqueSocket.get().getLink();
        if (device != null && link instanceof Connection && ((Connection) link).device.getMac().equals(device.getMac())) {
            return (Connection) link;
        }
        return null;
    }

    public boolean isConnected(BleDevice device) {
        return connection(device) != null;
    }

    public void disconnect(BleDevice device) {
        Connection c = connection(device);
        if (c == null) return;
        TorqueSocket.get().unlink();
        c.gattCallback.onDisConnected(true, c.device, null, BluetoothGatt.GATT_SUCCESS);
    }

    public void disconnectAllDevice() {
        TorqueSocket.Link link = TorqueSocket.get().getLink();
        if (link instanceof Connection) disconnect(((Connection) link).device);
    }

    /** Cancels a scan and drops every link without callbacks. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        scanState = BleScanState.STATE_IDLE;
        if (TorqueSocket.get().getLink() instanceof Connection) TorqueSocket.get().unlink();
    }

    private static boolean socketUuids(String service, String characteristic, String expected) {
        return TorqueSocket.SERVICE_UUID.equalsIgnoreCase(service) && expected.equalsIgnoreCase(characteristic);
    }

    public void notify(BleDevice device, String uuidService, String uuidNotify, final BleNotifyCallback callback) {
        Connection c = connection(device);
        if (c == null) {
            callback.onNotifyFailure(new OtherException("This device not connect!"));
        } else if (!socketUuids(uuidService, uuidNotify, TorqueSocket.NOTIFY_UUID)) {
            callback.onNotifyFailure(new OtherException("this characteristic not support notify!"));
        } else {
            c.notifyCallback = callback;
            TorqueSocket.get().subscribe();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onNotifySuccess();
                }
            });
        }
    }

    /** Writes data in chunks of setSplitWriteNum bytes; each reaches the socket in order. */
    public void write(BleDevice device, String uuidService, String uuidWrite, byte[] data, final BleWriteCallback callback) {
        if (data == null || data.length == 0) {
            callback.onWriteFailure(new OtherException("the data to be written is empty"));
            return;
        }
        final Connection c = connection(device);
        if (c == null) {
            callback.onWriteFailure(new OtherException("This device not connect!"));
            return;
        }
        if (!socketUuids(uuidService, uuidWrite, TorqueSocket.WRITE_UUID)) {
            callback.onWriteFailure(new OtherException("this characteristic not support write!"));
            return;
        }
        final int total = (data.length + splitWriteNum - 1) / splitWriteNum;
        for (int i = 0; i < total; i++) {
            final int current = i + 1;
            final byte[] chunk = Arrays.copyOfRange(data, i * splitWriteNum, Math.min(data.length, current * splitWriteNum));
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (TorqueSocket.get().getLink() != c) {
                        callback.onWriteFailure(new OtherException("This device not connect!"));
                        return;
                    }
                    TorqueSocket.get().receive(chunk);
                    callback.onWriteSuccess(current, total, chunk);
                }
            });
        }
    }

    public void readRssi(BleDevice device, final BleRssiCallback callback) {
        if (!isConnected(device)) {
            callback.onRssiFailure(new OtherException("This device is not connected!"));
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Reports the socket's rssi field rather than a reading taken from the device.
                callback.onRssiSuccess(TorqueSocket.get().rssi);
            }
        });
    }
}
