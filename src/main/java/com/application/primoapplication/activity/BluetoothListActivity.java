/*
 * Lists BLE devices found by a 5000 ms scan and asks the shared BlueToothManager to connect to the
 * one tapped. A TimeThread posts a tick every 500 ms to timerHandler, which, once the manager
 * reports a connection, posts receiveData to mHandler; that handler returns the current device's
 * name under "result" with result code RESULT_BLUETOOTH_CONNECT and finishes the screen. The
 * volatile isRun flag is shared by the thread and both handlers: it ends the polling loop and
 * stops a second result. Device bytes arrive through receive, which makes sure the manager holds a
 * device info object named after the current device.
 */
package com.application.primoapplication.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.application.primoapplication.CommConstants;
import com.application.primoapplication.R;
import com.application.primoapplication.adapter.BlueToothAdapter;
import com.application.primoapplication.base.BaseActivity;
import com.application.primoapplication.fastble.BleManager;
import com.application.primoapplication.fastble.callback.BleScanCallback;
import com.application.primoapplication.fastble.data.BleDevice;
import com.application.primoapplication.fastble.data.BleScanState;
import com.application.primoapplication.fastble.scan.BleScanRuleConfig;
import com.application.primoapplication.global.BlueToothManager;
import com.application.primoapplication.module.BlueToothDeviceInfo;
import com.application.primoapplication.view.NToast;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class BluetoothListActivity extends BaseActivity implements View.OnClickListener, BlueToothManager.ReceiveCallBack {
    private String TAG = BluetoothListActivity.class.getName();
    private RecyclerView recyclerView;
    private BlueToothAdapter blueToothAdapter;
    private BroadcastReceiver mReceiver;
    private IntentFilter filter;
    private boolean isGetDeviceInfo = false;
    private boolean isGetDeviceStateInfo = false;
    /**
     * Message codes for mHandler only; TimeThread sends its own code 1 to timerHandler, which
     * equals refreshData in value but reaches a different handler.
     */
    final private int refreshData = 1;
    final private int waitData = 2;
    final private int receiveData = 3;
    /**
     * Volatile because the main thread writes it while TimeThread reads it as its loop condition.
     */
    private volatile boolean isRun = true;
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (refreshData == msg.what) {
                blueToothAdapter.notifyDataSetChanged();
            } else if (receiveData == msg.what) {
                Intent intent = new Intent();
                // The caller gets the name of the manager's current device, the one whose
                // connection timerHandler just saw.
                intent.putExtra("result", BlueToothManager.getInstance().mCurrentBleDevice.getName());
                setResult(CommConstants.RESULT_BLUETOOTH_CONNECT, intent);
                finish();
            } else if (waitData == msg.what) {
                // Each waitData message posts another 100 ms later, so once started the loop runs
                // until onDestroy removes it.
                mHandler.sendEmptyMessageDelayed(waitData, 100);
            }
            return true;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bluetooth_list);

        setTitle(getString(R.string.bt_list_item_title));//设置标题
        setHeadRightText(getString(R.string.bt_list_item_rescan));//设置右边标题
        setHeadRightTextVisibility(View.VISIBLE);//设置右边标题可见性
        getHeadRightText().setOnClickListener(this);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        blueToothAdapter = new BlueToothAdapter(R.layout.item_bluetooth, new ArrayList<BleDevice>());
        blueToothAdapter.setEmptyView(R.layout.view_empty, recyclerView);
        recyclerView.setAdapter(blueToothAdapter);
        // Before connecting, classic discovery is stopped, any device still connected is
        // disconnected and cleared, and a running BLE scan is cancelled, so only the new
        // connection is in progress.
        blueToothAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (BlueToothManager.getInstance().getBluetoothAdapter().isDiscovering()) {
                    BlueToothManager.getInstance().getBluetoothAdapter().cancelDiscovery();
                }
                if (BleManager.getInstance().isConnected(BlueToothManager.getInstance().mCurrentBleDevice)) {
                    BleManager.getInstance().disconnect(BlueToothManager.getInstance().mCurrentBleDevice);
                    BlueToothManager.getInstance().mCurrentBleDevice = null;
                }

                BleDevice bleDevice = (BleDevice) adapter.getData().get(position);
                if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
                    BleManager.getInstance().cancelScan();
                }
                BlueToothManager.getInstance().connectDevice(bleDevice);
            }
        });

        // Without BLE support the method returns before the scan, the receive callback and the
        // timer thread are set up, leaving the list empty.
        if (!BleManager.getInstance().isSupportBle()) {
            NToast.shortToast(this, getString(R.string.toast_info_bt_not_support));
            return;
        }

        if (!BleManager.getInstance().isBlueEnable()) {
            BleManager.getInstance().enableBluetooth();
        }

        // Global BLE settings: up to 3 reconnect tries 5000 ms apart, writes split at 20, and 5000
        // ms limits for connecting and for each operation.
        BleManager.getInstance()
                .enableLog(true)
                .setReConnectCount(3, 5000)
                .setSplitWriteNum(20)
                .setConnectOverTime(5000)
                .setOperateTimeout(5000);
        // The scan starts first, then the receive callback is registered and the polling thread
        // started; isRun is already true from its initializer.
        scanDevice();
        BlueToothManager.getInstance().setReceiveCallBackListener(this);
        new TimeThread().start();
        isRun = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The self-repeating waitData loop is removed before the handler is dropped; clearing
        // isRun ends TimeThread after its current 500 ms sleep.
        mHandler.removeMessages(waitData);
        mHandler = null;
        isRun = false;
        // Device data no longer reaches this screen, whose handler is gone.
        BlueToothManager.getInstance().setReceiveCallBackListener(null);
    }

    private void scanDevice() {
        // No autoConnect on connection, and the scan stops by itself after 5000 ms, which then
        // calls onScanFinished.
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setAutoConnect(false)      // 连接时的autoConnect参数
                .setScanTimeOut(5000)       // 扫描超时时间
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);

        // A scan still running is cancelled so the new one starts from an empty list.
        if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
            BleManager.getInstance().cancelScan();
        }

        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                setHeadRightTextVisibility(View.VISIBLE);//得到数据显示刷新按钮
            }

            @Override
            public void onScanStarted(boolean success) {
                // The list is cleared on every scan start, and the rescan button stays hidden
                // until onScanFinished so taps can't start overlapping scans.
                blueToothAdapter.setNewData(new ArrayList());
                setHeadRightTextVisibility(View.GONE);//扫描时不显示刷新按钮
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                // Only devices reporting a non-empty name are listed.
                if (bleDevice != null && bleDevice.getName() != null && !"".equals(bleDevice.getName())) {
                    blueToothAdapter.addData(bleDevice);
                    blueToothAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed has begun finishing, so a scan in progress doesn't
        // outlive the screen.
        if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
            BleManager.getInstance().cancelScan();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == getHeadRightText().getId()) {//刷新列表
            scanDevice();
        }
    }

    @Override
    public void receive(byte[] bytes) {
        // Data arriving while the screen is closing is ignored.
        if (this.isFinishing()) {
            return;
        }
        // The new object is stored only if the manager has none; otherwise the existing one is
        // kept and just renamed.
        final BlueToothDeviceInfo deviceInfo = new BlueToothDeviceInfo();
        if (BlueToothManager.getInstance().getBlueToothDeviceInfo() == null) {
            BlueToothManager.getInstance().setBlueToothDeviceInfo(deviceInfo);
        }
        if (BlueToothManager.getInstance().mCurrentBleDevice != null) {
            BlueToothManager.getInstance().getBlueToothDeviceInfo().setDeviceName(BlueToothManager.getInstance().mCurrentBleDevice.getName());
        }

        // Starts a waitData chain; each further receive call starts another chain of its own.
        mHandler.sendEmptyMessageDelayed(waitData, 100);
    }

    //定时线程
    class TimeThread extends Thread {
        @Override
        public void run() {
            // A do-while always posts at least one tick; an InterruptedException is logged and the
            // loop keeps going while isRun holds.
            do {
                try {
                    Thread.sleep(500);
                    Message msg = new Message();
                    msg.what = 1;
                    timerHandler.sendMessage(msg);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } while (isRun);
        }
    }

    //定时检查设备是否已连接，连接后返回结果
    private Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // timerHandler is created on the main thread, so ticks run there; clearing isRun after
            // sending receiveData makes the result go out once and also ends TimeThread.
            if (msg.what == 1) {
                if (BlueToothManager.getInstance().mDeviceConnected && isRun) {
                    mHandler.sendEmptyMessage(receiveData);
                    isRun = false;
                }
            }
        }
    };
}
