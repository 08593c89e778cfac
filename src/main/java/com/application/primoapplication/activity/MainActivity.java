/*
 * Hosts four tab fragments in one container and drives a status bar for the connected BLE device.
 * A TimeThread posts a message every second to timerHandler. Each tick refreshes the clock in the
 * first fragment and, once a heartbeat has arrived, advances the run-time counter, polls RSSI and
 * steps a startup sequence: a date/time set after the first self-check reply, then a work-mode
 * request. Tapping the Bluetooth icon checks permissions and GPS, then opens the device list for a
 * result. A successful result registers heartbeat and self-check listeners that fill mDeviceStatus
 * and mDeviceInformation. A disconnect, from the confirm dialog or the disConnected callback,
 * resets the fragments and the progress flags so the sequence restarts on the next connection.
 */
package com.application.primoapplication.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetFileDescriptor;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.primoapplication.CommConstants;
import com.application.primoapplication.R;
import com.application.primoapplication.base.BaseActivity;
import com.application.primoapplication.database.RecordItem;
import com.application.primoapplication.dialog.PermissionsIntroDialog;
import com.application.primoapplication.fastble.BleManager;
import com.application.primoapplication.fastble.callback.BleRssiCallback;
import com.application.primoapplication.fastble.exception.BleException;
import com.application.primoapplication.fragment.MineFragment;
import com.application.primoapplication.fragment.RealtimeFragment;
import com.application.primoapplication.fragment.RecordFragment;
import com.application.primoapplication.fragment.WorkFragment;
import com.application.primoapplication.global.BlueToothManager;
import com.application.primoapplication.global.ReceiverManager;
import com.application.primoapplication.module.DeviceInformation;
import com.application.primoapplication.module.DeviceStatus;
import com.application.primoapplication.module.ProtocalHeartBeat;
import com.application.primoapplication.module.ProtocalSelfCheck;
import com.application.primoapplication.module.ProtocalWorkMode;
import com.application.primoapplication.utils.ActivityCollector;
import com.application.primoapplication.utils.OrdinaryDialog;
import com.application.primoapplication.view.BatteryView;
import com.application.primoapplication.view.NToast;
import com.application.primoapplication.view.SignalView;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Serves as click listener for the four tabs, the Bluetooth icon and the connected bar, as
 * EasyPermissions callback target, as the BLE disconnect callback and as the ReceiverManager
 * message target for the screen broadcasts.
 */
public class MainActivity extends BaseActivity
        implements View.OnClickListener, ViewPager.OnPageChangeListener, EasyPermissions.PermissionCallbacks, BlueToothManager.BleDisConnectedCallBack, ReceiverManager.Message {

    private String TAG = MainActivity.class.getName();

    /**
     * onActivityResult acts only on resultCode RESULT_BLUETOOTH_CONNECT, so a return carrying this
     * request code changes nothing by itself.
     */
    private static final int PRIVATE_CODE = 0x0523;///< 开启GPS权限的requestCode

    /**
     * Replaced by a new instance in every onCreate, then filled by the heartbeat and self-check
     * listeners registered in blueToothProcessHandler.
     */
    public static DeviceStatus mDeviceStatus;//设备状态信息
    /**
     * Gets the unique ID from heartbeats and the record count, storage, unit and hardware type
     * from self-check replies.
     */
    public static DeviceInformation mDeviceInformation;//设备混合信息
    /**
     * Both colors stay 0 until initView loads them from resources; recoveryColor and onClick apply
     * them to the tab labels.
     */
    private int mNormalColor = 0;
    private int mSelectedColor = 0;

    private RelativeLayout mBtnWork;  ///< Work tab
    private ImageView mImageWork;
    private TextView mTextWork;

    private RelativeLayout mBtnRealtime;   ///< Realtime tab
    private ImageView mImageRealtime;
    private TextView mTextRealtime;

    private RelativeLayout mBtnRecord;   ///< Record tab
    private ImageView mImageRecord;
    private TextView mTextRecord;

    private RelativeLayout mBtnMine;   ///< Mine tab
    private ImageView mImageMine;
    private TextView mTextMine;

    /**
     * The three bars are toggled together by updateScreenChange; the connected bar is also shown
     * or hidden on connect and disconnect.
     */
    public LinearLayout llTopContainer;
    public LinearLayout llBottomContainer;
    public LinearLayout llConnectedContainer;

    //TopView属性
    private ArrayList<String> strTitleArray = new ArrayList<>();
    private SignalView mSignalView;
    private BatteryView mBatteryView;

    private TextView mTextTitle;
    private TextView mTextBTDeviceName;
    private TextView mTextBTDeviceRunTime;//设备运行时长
    /**
     * Overwritten by each heartbeat with the device's own count, and incremented once per timer
     * tick in between, so the shown run time keeps moving between heartbeats.
     */
    private int totleRunSeconds = 0;
    private ImageView mIvTopBlueTooth;

    /**
     * Set by selectFragment to the position passed in, which indexes both mFragments and
     * strTitleArray.
     */
    private int mCurrentIndex = 0;///< Current selected tab.
    private Fragment mCurrentFrgment; ///< Current Fragment.

    /**
     * Both flags gate notifyUser: isShock starts 3-second vibrations and isPlayVoice starts the
     * alarm sound and its 5-second replay loop.
     */
    private boolean isShock = false;
    private boolean isPlayVoice = false;
    private Vibrator vibrator;
    private MediaPlayer mediaplayer;
    /**
     * Created lazily on the main looper the first time the alarm sound completes, then reused for
     * every delayed replay.
     */
    private Handler mHandler = null;

    public static boolean isForeground;//记录当前是否处于活跃状态
    private ReceiverManager mReceiver;

    public static List<RecordItem> mRecordItemList = new ArrayList<RecordItem>();
    /**
     * These four flags form one per-connection sequence: heartbeat sets isRunTimeRdy, self-check
     * reply sets isBatteryRdy, then the timer sends the date/time set and the work-mode request
     * once each. Both disconnect paths clear all four.
     */
    private boolean isDateTimeCalib = false;//是否进行过日期时间校准
    private boolean isRunTimeRdy = false;//是否已经收到过运行时长
    private boolean isBatteryRdy = false;//是否已经收到过电压
    private boolean isWorkModeGet = false;//是否下发获取工作模式的请求
    private TimeThread timeThread;

    /**
     * Built with the no-argument Handler during activity construction on the main thread, so
     * handleMessage runs on the UI thread and may touch views posted from TimeThread.
     */
    private Handler timerHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://定时间：1s
                    // The cast relies on initFragments putting WorkFragment at index 0; any
                    // reordering there breaks this line and every other indexed cast.
                    WorkFragment workFragment = (WorkFragment) mFragments.get(0);
                    workFragment.setCurrentTime(System.currentTimeMillis());
                    //顶部状态栏更新
                    if (isRunTimeRdy) {
                        // Splits the total into days, hours, minutes and seconds; for 90061
                        // seconds: days = 1 (86400), hours = (90061 - 86400) / 3600 = 1, minutes =
                        // (3661 - 3600) / 60 = 1, seconds = 90061 % 60 = 1.
                        int secondCnt = (totleRunSeconds) % 60;
                        int dayCnt = (totleRunSeconds) / (24 * 3600);
                        int hourCnt = (totleRunSeconds - dayCnt * 24 * 3600) / 3600;
                        int minuteCnt = (totleRunSeconds - dayCnt * 24 * 3600 - hourCnt * 3600) / 60;
                        // Incremented after the parts are computed, so the text shows the value
                        // before this tick's increment.
                        totleRunSeconds++;
                        mTextBTDeviceRunTime.setVisibility(View.VISIBLE);
                        String strRunTime = getString(R.string.container_tv_runtime) + dayCnt + getString(R.string.container_tv_day) + hourCnt + getString(R.string.container_tv_hour) + minuteCnt + getString(R.string.container_tv_minute) + secondCnt + getString(R.string.container_tv_second);
                        mTextBTDeviceRunTime.setText(strRunTime);

                        // readRssi reports through a callback, so the strength computed below
                        // comes from whatever mRssi held when it runs, which can be a reading from
                        // an earlier tick; before any reading mRssi is 0 and shows full signal.
                        BleManager.getInstance().readRssi(BlueToothManager.getInstance().mCurrentBleDevice, new BleRssiCallback() {
                            @Override
                            public void onRssiFailure(BleException exception) {
                            }

                            @Override
                            public void onRssiSuccess(int rssi) {
                                mRssi = rssi;
                            }
                        });
                        // Maps RSSI onto 0..5 bars to match setTotalNum(5): -60 gives (120 - 60) /
                        // 24 = 2.5, rounded up by +0.5 to 3; -1 gives 5.458, truncated to 5; -120
                        // or lower leaves 0.
                        int signalStrength = 0;
                        if (mRssi >= 0) {//RSSI正值视为异常或满信号，按满信号显示；过小的负数按信号弱处理
                            signalStrength = 5;
                        } else if (mRssi <= -120) {

                        } else {
                            double intervalTemp = (120 + mRssi) / 24.0;
                            signalStrength = (int) (intervalTemp + 0.5);
                        }

                        mSignalView.setSignalIntensity(signalStrength);
                    } else {
                        mTextBTDeviceRunTime.setVisibility(View.GONE);
                    }

                    // The battery view appears only after a self-check reply has set the level, so
                    // no stale level is drawn while connecting.
                    if (isBatteryRdy) {
                        mBatteryView.setVisibility(View.VISIBLE);
                    } else {
                        mBatteryView.setVisibility(View.GONE);
                    }
                    //日期时间校准
                    if (isDateTimeCalib == false && isBatteryRdy == true) {
                        BlueToothManager.getInstance().sendDeviceDateTimeSet();
                        isDateTimeCalib = true;
                    }

                    //获取手机端保存的工作模式
                    if (isWorkModeGet == false && isDateTimeCalib == true) {
                        ProtocalWorkMode protocalWorkMode = new ProtocalWorkMode();
                        BlueToothManager.getInstance().sendWorkModeSet(protocalWorkMode, (byte) 0x00);
                        isWorkModeGet = true;
                    }
                    break;
            }
        }
    };//每一秒更新一次
    /**
     * Order is fixed by initFragments: 0 Work, 1 Realtime, 2 Record, 3 Mine; the casts in the
     * handler, dialogs, callbacks and onBackPressed depend on it.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Written only by the RSSI callback; a default of 0 falls in the full-signal branch of the
     * mapping.
     */
    private int mRssi;
    /**
     * Starts empty; this activity never reads it.
     */
    public String deviceIds = "";
    /**
     * Shown by onBackPressed; confirm calls ActivityCollector.removeAllActivity, cancel does
     * nothing.
     */
    private OrdinaryDialog confirmOutDialog;//对话框，提示是否确认取消
    /**
     * Shown from the Bluetooth icon when a device is set and from the connected bar; confirm tears
     * the connection down.
     */
    private OrdinaryDialog ordinaryDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setToolbarVisibility(View.GONE);
        mDeviceStatus = new DeviceStatus();
        mDeviceInformation = new DeviceInformation();
        // initFragments must run before initView, because initView calls selectFragment(0), which
        // reads mFragments and strTitleArray.
        initFragments();
        initView();

        // Started after initView because the first tick, about a second later, writes to views
        // that initView looks up.
        timeThread = new TimeThread();
        timeThread.start();//启动计时每隔1s更新一次
        BlueToothManager.getInstance().init(this);
        BleManager.getInstance().init(getApplication());

        // The listener gets confirm true only for the confirm button; nothing happens on cancel.
        confirmOutDialog = new OrdinaryDialog(this, new OrdinaryDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    ActivityCollector.removeAllActivity();
                }
            }
        });
        confirmOutDialog.setContent(getString(R.string.confirm_exit_application));
        confirmOutDialog.setShowCancel(true);

        // Confirm performs the same UI and flag reset as disConnected, but also disconnects and
        // destroys BleManager; the two paths must be kept in step when either changes.
        ordinaryDialog = new OrdinaryDialog(MainActivity.this, new OrdinaryDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    // Clearing the current device makes the Bluetooth icon offer a new scan and
                    // makes updateScreenChange keep the connected bar hidden.
                    BlueToothManager.getInstance().mCurrentBleDevice = null;
                    BleManager.getInstance().disconnectAllDevice();
                    BleManager.getInstance().destroy();
                    llConnectedContainer.setVisibility(View.GONE);
                    mIvTopBlueTooth.setImageResource(R.mipmap.bt_discon);

                    //蓝牙断开重置界面数据
                    //RealtimeFragment
                    ((RealtimeFragment) mFragments.get(1)).initButton();
                    ((RealtimeFragment) mFragments.get(1)).initLineChart();
                    //RecordFragment
                    ((RecordFragment) mFragments.get(2)).initButton();
                    ((RecordFragment) mFragments.get(2)).setButtonSyncCmd(false);
                    //MineFragment
                    ((MineFragment) mFragments.get(3)).setDeviceFindLayout(View.GONE);

                    // Clearing the flags stops the run-time and battery display on the next tick
                    // and lets the date/time and work-mode requests go out again after the next
                    // connection.
                    isDateTimeCalib = false;//是否进行过日期时间校准
                    isRunTimeRdy = false;//是否已经收到过运行时长
                    isBatteryRdy = false;//是否已经收到过电压
                    isWorkModeGet = false;//是否下发获取工作模式的请求
                }
            }
        });
        ordinaryDialog.setContent(getString(R.string.confirm_bluetooth_disconnect));
        ordinaryDialog.setShowCancel(true);

        // Registered here and unregistered in onDestroy; getMsg receives the two screen actions
        // through setMessage.
        mReceiver = new ReceiverManager();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(CommConstants.MAIN_ACTIVITY_SCREEN_VISIBLE);
        intentFilter.addAction(CommConstants.MAIN_ACTIVITY_SCREEN_GONE);
        registerReceiver(mReceiver, intentFilter);
        mReceiver.setMessage(this);
    }

    /**
     * While the realtime chart is in its changed screen state, back restores it through the
     * fragment instead of asking to leave the app.
     */
    @Override
    public void onBackPressed() {
        if (((RealtimeFragment) mFragments.get(1)).isScreenLineChartChange) {
            ((RealtimeFragment) mFragments.get(1)).updateScreenChange();
        } else {
            confirmOutDialog.show();
        }
    }

    /**
     * Adds the fragments in tab order and the titles in the same order, so one position selects
     * both in selectFragment.
     */
    private void initFragments() {
        WorkFragment workFragment = WorkFragment.newInstance("test", "test");
        mFragments.add(workFragment);

        RealtimeFragment realtimeFragment = RealtimeFragment.newInstance("test", "test");
        mFragments.add(realtimeFragment);

        RecordFragment recordFragment = RecordFragment.newInstance("test", "test");
        mFragments.add(recordFragment);

        MineFragment mineFragment = MineFragment.newInstance("test", "test");
        mFragments.add(mineFragment);

        strTitleArray.add(getString(R.string.title_work));
        strTitleArray.add(getString(R.string.title_realtime));
        strTitleArray.add(getString(R.string.title_record));
        strTitleArray.add(getString(R.string.title_mine));
    }


    /**
     * Looks up all views and wires click listeners, then highlights the Work tab and shows
     * fragment 0.
     */
    private void initView() {
        mNormalColor = getResources().getColor(R.color.text_home_normal);
        mSelectedColor = getResources().getColor(R.color.text_selected_color);
        llTopContainer = (LinearLayout) findViewById(R.id.main_layout_top);
        llBottomContainer = (LinearLayout) findViewById(R.id.main_layout_bottom);
        llTopContainer.setVisibility(View.VISIBLE);
        llBottomContainer.setVisibility(View.VISIBLE);

        mTextTitle = (TextView) findViewById(R.id.tv_top_title);
        mTextBTDeviceName = (TextView) findViewById(R.id.tv_device_name);
        mTextBTDeviceRunTime = (TextView) findViewById(R.id.tv_device_run_time);
        mSignalView = (SignalView) findViewById(R.id.signal_view);
        // Five bars, matching the 0..5 range produced by the RSSI mapping in timerHandler.
        mSignalView.setTotalNum(5);
        mBatteryView = (BatteryView) findViewById(R.id.battery_view);

        mImageWork = (ImageView) findViewById(R.id.tab_img_work);
        mTextWork = (TextView) findViewById(R.id.tab_text_work);
        mImageRealtime = (ImageView) findViewById(R.id.tab_img_realtime);
        mTextRealtime = (TextView) findViewById(R.id.tab_text_realtime);
        mImageRecord = (ImageView) findViewById(R.id.tab_img_record);
        mTextRecord = (TextView) findViewById(R.id.tab_text_record);
        mImageMine = (ImageView) findViewById(R.id.tab_img_mine);
        mTextMine = (TextView) findViewById(R.id.tab_text_mine);
        mBtnWork = (RelativeLayout) findViewById(R.id.tab_rl_work);
        mBtnRealtime = (RelativeLayout) findViewById(R.id.tab_rl_realtime);
        mBtnRecord = (RelativeLayout) findViewById(R.id.tab_rl_record);
        mBtnMine = (RelativeLayout) findViewById(R.id.tab_rl_mine);
        mBtnWork.setOnClickListener(this);
        mBtnRealtime.setOnClickListener(this);
        mBtnRecord.setOnClickListener(this);
        mBtnMine.setOnClickListener(this);

        llConnectedContainer = (LinearLayout) findViewById(R.id.connected_container);
        llConnectedContainer.setOnClickListener(this);

        // The initial highlight is set by hand because selectFragment changes only the fragment
        // and title, not the tab icons or colors.
        mImageWork.setImageResource(R.mipmap.icon_work_pre);
        mTextWork.setTextColor(mSelectedColor);
        selectFragment(0);

        mIvTopBlueTooth = (ImageView) findViewById(R.id.iv_top_bluetooth);
        mIvTopBlueTooth.setOnClickListener(this);
    }

    /**
     * Hides the current fragment and shows the one at position in a single container, adding it on
     * first use so switching tabs keeps each fragment's state.
     */
    public void selectFragment(int position) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (mCurrentFrgment != null) {
            transaction.hide(mCurrentFrgment);
        }

        // Looks up by class-name tag first, so a fragment the FragmentManager already holds under
        // that tag is reused instead of adding a second copy.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(mFragments.get(position).getClass().getName());
        if (fragment == null) {
            fragment = mFragments.get(position);
        }
        // Only a fragment not yet added is added; later selections just hide the old one and show
        // this one.
        if (!fragment.isAdded()) {
            // 如果 Fragment 还没有 added，则添加到 Fragment 管理器中
            transaction.add(R.id.fragment_content, fragment, fragment.getClass().getName());
        }
        transaction.commit();

        transaction.show(fragment);
        mCurrentFrgment = fragment;
        mCurrentIndex = position;
        // The title comes from strTitleArray at the same position, so titles and fragments must
        // stay in the same order.
        mTextTitle.setText(strTitleArray.get(position));
    }

    public List<Fragment> getFragments() {
        return mFragments;
    }

    /**
     * Sets all four tabs to their unselected icon and normal color; onClick then highlights only
     * the tapped one.
     */
    private void recoveryColor() {
        mImageWork.setImageResource(R.mipmap.icon_work);
        mTextWork.setTextColor(mNormalColor);
        mImageRealtime.setImageResource(R.mipmap.icon_realtime);
        mTextRealtime.setTextColor(mNormalColor);
        mImageRecord.setImageResource(R.mipmap.icon_record);
        mTextRecord.setTextColor(mNormalColor);
        mImageMine.setImageResource(R.mipmap.icon_mine);
        mTextMine.setTextColor(mNormalColor);
    }

    /**
     * Each tab tap also sends a self-check request, so battery, storage and unit values are
     * refreshed as the user moves between tabs.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == mBtnWork.getId()) {
            recoveryColor();
            mImageWork.setImageResource(R.mipmap.icon_work_pre);
            mTextWork.setTextColor(mSelectedColor);
            selectFragment(0);
            BlueToothManager.getInstance().sendSelfCheckGet();
        } else if (v.getId() == mBtnRealtime.getId()) {
            recoveryColor();
            mImageRealtime.setImageResource(R.mipmap.icon_realtime_pre);
            mTextRealtime.setTextColor(mSelectedColor);
            selectFragment(1);
            BlueToothManager.getInstance().sendSelfCheckGet();
        } else if (v.getId() == mBtnRecord.getId()) {
            recoveryColor();
            mImageRecord.setImageResource(R.mipmap.icon_record_pre);
            mTextRecord.setTextColor(mSelectedColor);
            selectFragment(2);
            BlueToothManager.getInstance().sendSelfCheckGet();
        } else if (v.getId() == mBtnMine.getId()) {
            recoveryColor();
            mImageMine.setImageResource(R.mipmap.icon_mine_pre);
            mTextMine.setTextColor(mSelectedColor);
            selectFragment(3);
            BlueToothManager.getInstance().sendSelfCheckGet();
        } else if (v.getId() == mIvTopBlueTooth.getId()) {
            // With no device the tap starts the permission chain (Bluetooth permissions, then fine
            // location, then toBluetoothPage); with a device it asks whether to disconnect.
            if (BlueToothManager.getInstance().mCurrentBleDevice == null) {
                if (EasyPermissions.hasPermissions(this, "android.permission.BLUETOOTH") && EasyPermissions.hasPermissions(this, "android.permission.BLUETOOTH_ADMIN")
                        && EasyPermissions.hasPermissions(this, "android.permission.BLUETOOTH_SCAN") && EasyPermissions.hasPermissions(this, "android.permission.BLUETOOTH_CONNECT")) {
                    // 持有蓝牙权限
                    if (EasyPermissions.hasPermissions(this, "android.permission.ACCESS_FINE_LOCATION")) {
                        toBluetoothPage();
                    } else {
                        // The intro dialog stays up during the system request and is hidden in
                        // onPermissionsGranted or onPermissionsDenied.
                        PermissionsIntroDialog.showDialog(MainActivity.this, "位置权限使用说明", "在 Android 6.0 及以上版本中，需要获取位置权限才能扫描附近的蓝牙设备");
                        EasyPermissions.requestPermissions(this, getString(R.string.toast_info_gps_permission),
                                CommConstants.PERMISSION_BLUETOOTH, "android.permission.ACCESS_FINE_LOCATION");
                    }
                } else {
                    PermissionsIntroDialog.showDialog(MainActivity.this, "蓝牙权限使用说明", "用于扫描附近的蓝牙智能扭矩套筒设备");
                    // All four Bluetooth permissions are requested under PERMISSION_BLUETOOTH, the
                    // same code the location request uses, so both grants lead to toBluetoothPage.
                    EasyPermissions.requestPermissions(this, getString(R.string.permission_bluetooth_operate),
                            CommConstants.PERMISSION_BLUETOOTH, "android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN", "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT");
                }
            } else {
                if (ordinaryDialog != null) {
                    ordinaryDialog.show();
                }
            }
        } else if (v.getId() == llConnectedContainer.getId()) {
            if (ordinaryDialog != null) {
                ordinaryDialog.show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_BLUETOOTH_CONNECT counts as a successful connection from the device list,
        // which is opened with REQUEST_BLUETOOTH_CONNECT. Other results, including a return from
        // location settings, change nothing, so the user has to tap the icon again.
        if (resultCode == CommConstants.RESULT_BLUETOOTH_CONNECT) {
            // Runs the view update first, then registers this activity for disconnects, then the
            // heartbeat and self-check listeners, then lets the realtime and record fragments set
            // up their own handlers.
            connectedContainerUpdateView(data);
            BlueToothManager.getInstance().setBleDisConnectedCallBackListener(this);
            blueToothProcessHandler();
            //刷新其他界面
            ((RealtimeFragment) mFragments.get(1)).blueToothProcessHandler();
            ((RecordFragment) mFragments.get(2)).blueToothProcessHandler();
        }
    }

    /**
     * Takes the device name from the "result" extra; when no current device is set, it only shows
     * the disconnected icon and hides the connected bar.
     */
    public void connectedContainerUpdateView(Intent data) {
        if (BlueToothManager.getInstance().mCurrentBleDevice != null) {
            llConnectedContainer.setVisibility(View.VISIBLE);
            mTextBTDeviceName.setText(data.getStringExtra("result"));
            mIvTopBlueTooth.setImageResource(R.mipmap.bt_con);

            //RealtimeFragment
            ((RealtimeFragment) mFragments.get(1)).initButton();
            ((RealtimeFragment) mFragments.get(1)).initLineChart();
            //RecordFragment
            ((RecordFragment) mFragments.get(2)).initButton();
            //MineFragment
            ((MineFragment) mFragments.get(3)).setDeviceFindLayout(View.VISIBLE);

        } else {
            llConnectedContainer.setVisibility(View.GONE);
            mIvTopBlueTooth.setImageResource(R.mipmap.bt_discon);
        }
    }

    /**
     * Registers listeners only while a device is set; each reply then updates the shared status
     * objects and the flags that the timer's startup sequence waits on.
     */
    public void blueToothProcessHandler() {
        if (BlueToothManager.getInstance().mCurrentBleDevice != null) {
            //BLE_COMMAND_HEART_BEAT_GET_REQ
            BlueToothManager.getInstance().setHeartBeatCallBackListener(new BlueToothManager.HeartBeatListenerBack() {
                @Override
                public void heartBeatReceive(ProtocalHeartBeat receiveProtocalHeartBeat) {
                    // Sets the running counter from the device and enables the run-time branch of
                    // the timer through isRunTimeRdy.
                    totleRunSeconds = receiveProtocalHeartBeat.getTotleRunSecCnt();
                    mDeviceStatus.setTotleRunSecCnt(totleRunSeconds);
                    mDeviceInformation.setUniqueID(receiveProtocalHeartBeat.getUniqueID());
                    isRunTimeRdy = true;

                    // Until the first self-check reply arrives, every heartbeat asks for one
                    // again, so a lost self-check request is retried at the heartbeat rate.
                    if (isBatteryRdy == false) {
                        BlueToothManager.getInstance().sendSelfCheckGet();
                    }
                }
            });
            //BLE_COMMAND_SELF_CHECK_GET_REQ
            BlueToothManager.getInstance().setSelfCheckGetCallBackListener(new BlueToothManager.SelfCheckGetListenerBack() {
                @Override
                public void selfCheckGetReceive(ProtocalSelfCheck receiveProtocalSelfCheck) {
                    mDeviceStatus.setBatVolume(receiveProtocalSelfCheck.getBatVolume());
                    mDeviceInformation.setRecordTotleCnt(receiveProtocalSelfCheck.getRecordTotleCnt());
                    mDeviceInformation.setStorageVolume(receiveProtocalSelfCheck.getStorageVolume());
                    mDeviceInformation.setUnit(receiveProtocalSelfCheck.getUnit());
                    mDeviceInformation.setHwType(receiveProtocalSelfCheck.getHwType());

                    ((RealtimeFragment) mFragments.get(1)).updateTorqueUnit();
                    ((RecordFragment) mFragments.get(2)).updateRecordInfo();
                    isBatteryRdy = true;

                    // Maps a battery volume of 0..99 to hundredths by text: 7 becomes "0.07" and
                    // 0.07f, 45 becomes 0.45f; anything above 99 is drawn as full.
                    if (mDeviceStatus.getBatVolume() > 99) {
                        mBatteryView.setPower(1.00f);
                    } else {
                        mBatteryView.setPower(Float.parseFloat("0." + String.format("%02d", mDeviceStatus.getBatVolume())));
                    }

                    //发送广播信息
                    Intent intent = new Intent(CommConstants.WORK_MODE_EDIT_SELF_CHECK);
                    // Sent after the shared status objects are updated, so receivers of
                    // WORK_MODE_EDIT_SELF_CHECK see the new values.
                    sendBroadcast(intent);
                }
            });
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        PermissionsIntroDialog.hideDialog();
        // From Android 12 the scan needs BLUETOOTH_SCAN and BLUETOOTH_CONNECT, so a grant of only
        // the other permissions asked with them does not open the scan page.
        if (requestCode == CommConstants.PERMISSION_BLUETOOTH && (Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                || EasyPermissions.hasPermissions(this, "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"))) {
            //启动定位服务
            toBluetoothPage();
        }
    }

    /**
     * Shows the Bluetooth denial toast only for PERMISSION_BLUETOOTH, yet hides the intro dialog
     * for any request code.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == CommConstants.PERMISSION_BLUETOOTH) {
            NToast.shortToast(this, getString(R.string.toast_info_bt_permission_deny));
        }
        PermissionsIntroDialog.hideDialog();
    }

    /**
     * Opens the device list for REQUEST_BLUETOOTH_CONNECT only when GPS is on and fine location is
     * granted; otherwise it asks for the permission or sends the user to location settings.
     */
    private void toBluetoothPage() {
        LocationManager mgr = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (mgr.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // Checked again because onPermissionsGranted reaches this method after either the
            // Bluetooth or the location grant.
            if (EasyPermissions.hasPermissions(this, "android.permission.ACCESS_FINE_LOCATION")) {
                Intent bluetoothListIntent = new Intent(MainActivity.this, BluetoothListActivity.class);
                startActivityForResult(bluetoothListIntent, CommConstants.REQUEST_BLUETOOTH_CONNECT);
            } else {
                PermissionsIntroDialog.showDialog(MainActivity.this, "位置权限使用说明", "在 Android 6.0 及以上版本中，需要获取位置权限才能扫描附近的蓝牙设备");
                EasyPermissions.requestPermissions(this, getString(R.string.toast_info_gps_permission),
                        CommConstants.PERMISSION_BLUETOOTH, "android.permission.ACCESS_FINE_LOCATION");
            }
        } else {
            NToast.shortToast(this, getString(R.string.toast_info_gps_permission_deny));
            //需要手动开启GPS
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS); // 系统相关操作Intent
            // The result of the settings screen is not acted on, so after turning GPS on the user
            // taps the icon again to reach the scan page.
            startActivityForResult(intent, PRIVATE_CODE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Returns at once while the alarm is still playing, so repeated calls do not restart it;
     * otherwise it starts the vibration and the sound according to isShock and isPlayVoice.
     */
    private void notifyUser() {
        if (mediaplayer != null && mediaplayer.isPlaying()) {
            return;
        } else {
            if (isShock) {//震动
                vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(3000);//3秒震动
            }

            if (isPlayVoice) {//播放声音文件
                // Any earlier player is stopped and released before a new one is built, so only
                // one player holds the alarm resource.
                if (mediaplayer != null) {
                    mediaplayer.stop();
                    mediaplayer.release();
                    mediaplayer.setOnCompletionListener(null);
                    mediaplayer = null;
                }
                mediaplayer = new MediaPlayer();
                try {
                    final AssetFileDescriptor afd = mContext.getResources().openRawResourceFd(R.raw.sos_alarm); //sos_alarm位于res/raw目录下
                    // Uses the offset and length from the descriptor because a raw resource is
                    // read from inside the packaged file.
                    mediaplayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    mediaplayer.prepare();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mediaplayer.start();

                // The listener stays set on the player, so each completion schedules another
                // replay and the alarm keeps looping every 5 seconds while isPlayVoice stays true.
                mediaplayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (isPlayVoice) {
                            if (mHandler == null) {
                                mHandler = new Handler(getMainLooper());
                            }
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Checked because closeNotify or onDestroy may have stopped or
                                    // released the player during the 5-second delay.
                                    if (mediaplayer != null) {
                                        mediaplayer.start();
                                    }
                                    if (isShock && vibrator != null) {
                                        vibrator.vibrate(3000);
                                    }
                                }
                            }, 5000);
                        }
                    }
                });
            }
        }
    }

    /**
     * Stops the vibration and the sound but keeps the player object; onDestroy is where it is
     * released.
     */
    private void closeNotify() {
        if (vibrator != null) {
            vibrator.cancel();
        }
        if (mediaplayer != null && mediaplayer.isPlaying()) {
            mediaplayer.stop();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //关闭蓝牙
        // The destroyed screens no longer hear the disconnect; onActivityResult sets the listener again on the next connect.
        BlueToothManager.getInstance().setBleDisConnectedCallBackListener(null);
        BleManager.getInstance().disconnectAllDevice();
        BleManager.getInstance().destroy();

        // Undoes the registerReceiver call from onCreate.
        unregisterReceiver(mReceiver);
        // Interrupting TimeThread makes its sleep throw, which ends its loop, so no further ticks
        // are posted.
        timeThread.interrupt();
        if (mediaplayer != null) {
            mediaplayer.stop();
            mediaplayer.release();
            mediaplayer = null;
        }
    }

    /**
     * Resets the same views, fragments and flags as the disconnect dialog; it does not call
     * disconnectAllDevice or destroy on BleManager.
     */
    @Override
    public void disConnected(boolean isActiveDisConnected) {
        llConnectedContainer.setVisibility(View.GONE);
        mIvTopBlueTooth.setImageResource(R.mipmap.bt_discon);
        // Clearing the device makes the next icon tap start a new scan rather than offer a
        // disconnect.
        BlueToothManager.getInstance().mCurrentBleDevice = null;

        //RealtimeFragment
        ((RealtimeFragment) mFragments.get(1)).initButton();
        ((RealtimeFragment) mFragments.get(1)).initLineChart();
        //RecordFragment
        ((RecordFragment) mFragments.get(2)).initButton();
        ((RecordFragment) mFragments.get(2)).setButtonSyncCmd(false);
        //MineFragment
        ((MineFragment) mFragments.get(3)).setDeviceFindLayout(View.GONE);

        isDateTimeCalib = false;//是否进行过日期时间校准
        isRunTimeRdy = false;//是否已经收到过运行时长
        isBatteryRdy = false;//是否已经收到过电压
        isWorkModeGet = false;//是否下发获取工作模式的请求
    }

    @Override
    public void getMsg(Intent intent) {
        // Only the two actions registered in onCreate arrive here; any other action leaves the
        // layout unchanged.
        if (intent.getAction().equals(CommConstants.MAIN_ACTIVITY_SCREEN_VISIBLE)) {
            updateScreenChange(View.VISIBLE);
        } else if (intent.getAction().equals(CommConstants.MAIN_ACTIVITY_SCREEN_GONE)) {
            updateScreenChange(View.GONE);
        }
    }

    /**
     * GONE hides the top, bottom and connected bars; VISIBLE restores the top and bottom bars and
     * shows the connected bar only while a device is set.
     */
    public void updateScreenChange(int visibility) {
        if (visibility == View.GONE) {
            llTopContainer.setVisibility(View.GONE);
            llBottomContainer.setVisibility(View.GONE);
            llConnectedContainer.setVisibility(View.GONE);
        } else {
            llTopContainer.setVisibility(View.VISIBLE);
            llBottomContainer.setVisibility(View.VISIBLE);
            if (BlueToothManager.getInstance().mCurrentBleDevice == null) {
                llConnectedContainer.setVisibility(View.GONE);
            } else {
                llConnectedContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    private String getScreenSize(int curSize) {
        return "xxhdpi";
    }

    /**
     * Posts one message with what = 1 to timerHandler roughly every 1000 ms. The first tick
     * arrives about one second after onCreate; onDestroy interrupts it, which ends the thread.
     */
    class TimeThread extends Thread {
        @Override
        public void run() {
            do {
                try {
                    // Sleeps before each post, so the first tick comes about one second after
                    // start; an interrupt raised while a message is being sent is seen at the next
                    // sleep, which throws at once.
                    Thread.sleep(1000);
                    Message msg = new Message();
                    msg.what = 1;  //消息(一个整型值)
                    timerHandler.sendMessage(msg);// 每隔1秒发送一个msg给timerHandler
                } catch (InterruptedException e) {
                    return;
                }
            } while (true);
        }
    }
}
