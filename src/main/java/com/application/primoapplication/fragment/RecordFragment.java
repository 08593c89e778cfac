/*
 * Shows a Bluetooth-connected device's stored torque records and drives fetching, syncing,
 * clearing and Excel export of them. onCreateView binds the views, registers a receiver for the
 * sync start and stop broadcasts, and builds the list. getMsg switches the syncing state from
 * those broadcasts, while blueToothProcessHandler installs a callback that appends each incoming
 * record both to the adapter and to the shared MainActivity.mRecordItemList. initButton runs after
 * every handled click, so button enablement follows connection state, list contents and syncing.
 * Saving may first pass a runtime storage permission check; getRecordData then turns the shared
 * list into rows, which exportExcel writes to a timestamped .xls under Downloads/Record.
 */
package com.application.primoapplication.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.application.primoapplication.CommConstants;
import com.application.primoapplication.R;
import com.application.primoapplication.activity.MainActivity;
import com.application.primoapplication.activity.RecordTableActivity;
import com.application.primoapplication.adapter.CatcheRecordInfoAdapter;
import com.application.primoapplication.database.RecordItem;
import com.application.primoapplication.dialog.PermissionsIntroDialog;
import com.application.primoapplication.global.BlueToothManager;
import com.application.primoapplication.global.ReceiverManager;
import com.application.primoapplication.module.ProtocalRecordInfo;
import com.application.primoapplication.utils.CmdUtils;
import com.application.primoapplication.utils.ExcelUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * 记录界面
 */
public class RecordFragment extends Fragment implements View.OnClickListener, ReceiverManager.Message {

    /**
     * Argument keys that newInstance writes into the bundle and onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Filled from the arguments bundle only when one was set, as newInstance does; otherwise they
     * stay null.
     */
    private String mParam1;
    private String mParam2;

    private TextView tvRecordInfo;
    private Button btnRecordGet, btnRecordSync, btnRecordInit, btnRecordClear, btnRecordSave;
    private ProgressBar pbRecordProgressBar;
    private ImageView ivRecordTable;
    private RecyclerView rvRecordList;

    /**
     * Becomes true once onCreateView has bound every view. setButtonSyncCmd, initButton and
     * updateRecordInfo return early while it is false, so calls made before the view exists do not
     * touch null fields.
     */
    private boolean isCreated = false;
    // 同步状态判断标志，true为同步中
    private boolean ButtonSyncing = false;

    /**
     * The adapter holds ProtocalRecordInfo objects for display, while MainActivity.mRecordItemList
     * holds the matching RecordItem copies that drive export and the clear and save buttons.
     */
    private CatcheRecordInfoAdapter mAdapter;
    private ReceiverManager mReceiver;

    public RecordFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Each button and the table icon route to onClick, which dispatches on the view id.
        View v = inflater.inflate(R.layout.fragment_record, container, false);
        btnRecordGet = (Button) v.findViewById(R.id.btn_record_get_info);
        btnRecordSync = (Button) v.findViewById(R.id.btn_record_sync_record);
        btnRecordInit = (Button) v.findViewById(R.id.btn_record_init_record);
        btnRecordClear = (Button) v.findViewById(R.id.btn_record_clear_record);
        btnRecordSave = (Button) v.findViewById(R.id.btn_record_save_record);

        tvRecordInfo = (TextView) v.findViewById(R.id.record_tv_record_info);
        pbRecordProgressBar = (ProgressBar) v.findViewById(R.id.record_progressBar);
        ivRecordTable = (ImageView) v.findViewById(R.id.iv_record_table);

        btnRecordGet.setOnClickListener(RecordFragment.this);
        btnRecordSync.setOnClickListener(RecordFragment.this);
        btnRecordInit.setOnClickListener(RecordFragment.this);
        btnRecordClear.setOnClickListener(RecordFragment.this);
        btnRecordSave.setOnClickListener(RecordFragment.this);
        ivRecordTable.setOnClickListener(RecordFragment.this);

        // Must be set before the three calls below, or they would return early and leave the
        // buttons, progress bar and info text in their layout defaults.
        isCreated = true;
        initButton();
        // Forces the non-syncing look (sync label, hidden progress bar) on each new view, and also
        // resets ButtonSyncing to false.
        setButtonSyncCmd(false);
        // 更新显示记录信息
        updateRecordInfo();

        // 注册广播接收器
        mReceiver = new ReceiverManager();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(CommConstants.RECORD_SYN_START);
        intentFilter.addAction(CommConstants.RECORD_SYN_STOP);
        // requireNonNull throws if the fragment is not attached to a context at this point.
        Objects.requireNonNull(getContext()).registerReceiver(mReceiver, intentFilter);
        // getMsg is the handler that the receiver forwards the two sync actions to.
        mReceiver.setMessage(RecordFragment.this);

        // 记录列表
        rvRecordList = (RecyclerView) v.findViewById(R.id.rv_record_list);
        // Records are shown in a plain vertical list.
        rvRecordList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CatcheRecordInfoAdapter();
        rvRecordList.setAdapter(mAdapter);
        return v;
    }

    @Override
    public void onDestroyView() {
        // super runs first, then the receiver registered for this view is removed so it is not
        // registered again by the next onCreateView.
        super.onDestroyView();
        // Pairs with the registerReceiver call in onCreateView.
        Objects.requireNonNull(getContext()).unregisterReceiver(mReceiver);
    }

    /**
     * Stores both parameters in the arguments bundle so they survive fragment recreation and reach
     * onCreate.
     */
    public static RecordFragment newInstance(String param1, String param2) {
        RecordFragment fragment = new RecordFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View view) {
        // Cases that find no connected device show a toast and return, so the trailing initButton
        // call is skipped for them.
        switch (view.getId()) {
            // 获取设备信息
            case R.id.btn_record_get_info : {
                // A null mCurrentBleDevice is treated as no connection.
                if (BlueToothManager.getInstance().mCurrentBleDevice == null) {
                    Toast.makeText(getActivity(), getString(R.string.toast_info_bt_connect_tip),
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                BlueToothManager.getInstance().sendSelfCheckGet();
                break;
            }
            // 记录同步
            case R.id.btn_record_sync_record : {
                if (BlueToothManager.getInstance().mCurrentBleDevice == null) {
                    Toast.makeText(getActivity(), getString(R.string.toast_info_bt_connect_tip),
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                // Starting a sync sends 1 and empties both the shared list and the adapter, so
                // that records arriving through the callback start from an empty table.
                // ButtonSyncing is not set here. It only turns true when the RECORD_SYN_START
                // broadcast reaches getMsg. Stopping sends 0 and resets the UI locally without
                // waiting for a broadcast.
                if (!ButtonSyncing) {
                    BlueToothManager.getInstance().sendRecordBatchExport((byte) 1);
                    MainActivity.mRecordItemList.clear();
                    mAdapter.setNewData(new ArrayList<>());
                }
                else {
                    BlueToothManager.getInstance().sendRecordBatchExport((byte) 0);
                    setButtonSyncCmd(false);
                }
                break;
            }
            // 记录初始化
            case R.id.btn_record_init_record : {
                if (BlueToothManager.getInstance().mCurrentBleDevice == null) {
                    Toast.makeText(getActivity(), getString(R.string.toast_info_bt_connect_tip),
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only the device is told to clear; the local list and adapter keep their records.
                BlueToothManager.getInstance().sendRecordClear();
                break;
            }
            // 记录清空
            case R.id.btn_record_clear_record : {
                // The check is on laid-out child views of the RecyclerView, not on the size of the
                // shared list. After clearing, the trailing initButton disables the clear and save
                // buttons because the list is empty.
                if (rvRecordList.getChildCount() > 0) {
                    MainActivity.mRecordItemList.clear();
                    mAdapter.setNewData(new ArrayList<ProtocalRecordInfo>());
                    mAdapter.notifyDataSetChanged();
                }
                break;
            }
            // 记录保存
            case R.id.btn_record_save_record : {
                saveRecord();
                break;
            }
            // 表格显示
            case R.id.iv_record_table : {
                // The table screen stays closed while ButtonSyncing is true. Otherwise
                // RecordTableActivity opens with a "title" extra.
                if (ButtonSyncing) {
                    Toast.makeText(getActivity(), getString(R.string.toast_info_bt_syning_tip),
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(getActivity(), RecordTableActivity.class);
                intent.putExtra("title", getString(R.string.record_table_title));
                startActivity(intent);
                break;
            }
            default : {
                break;
            }
        }
        // Recomputes button states after the action, for example disabling save once a clear has
        // emptied the list.
        initButton();
    }

    /**
     * true shows the progress bar and the stop label. false hides the bar and resets it to 0 of 1,
     * so a later sync starts from an empty bar until the first record sets the real maximum.
     */
    public void setButtonSyncCmd(boolean swith) {

        if (!isCreated) {
            return;
        }
        if (!swith) {
            ButtonSyncing = false;
            btnRecordSync.setText(R.string.record_btn_sync_record);
            pbRecordProgressBar.setVisibility(View.GONE);
            pbRecordProgressBar.setMax(1);
            pbRecordProgressBar.setProgress(0);
        }
        else {
            ButtonSyncing = true;
            btnRecordSync.setText(R.string.record_btn_sync_stop);
            pbRecordProgressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 按钮初始化控制
     */
    public void initButton() {
        // 同步按钮控制
        if (!isCreated) {
            return;
        }

        // Get, sync and init all send device commands, so they are enabled only while a device is
        // connected.
        if (BlueToothManager.getInstance().mCurrentBleDevice != null) {
            btnRecordGet.setEnabled(true);
            btnRecordSync.setEnabled(true);
            btnRecordInit.setEnabled(true);
        }
        else {
            btnRecordGet.setEnabled(false);
            btnRecordSync.setEnabled(false);
            btnRecordInit.setEnabled(false);
        }

        // 清空按钮和保存按钮显示控制
        if (!MainActivity.mRecordItemList.isEmpty()) {
            btnRecordClear.setEnabled(true);
            if (!ButtonSyncing) {
                btnRecordSave.setEnabled(true);
            }
        }
        else {
            btnRecordClear.setEnabled(false);
            btnRecordSave.setEnabled(false);
        }
    }

    /**
     * 更新记录提示
     */
    public void updateRecordInfo() {
        String info;
        if (!isCreated) {
            return;
        }

        // Example: a record count of 120 and a storage volume of 35 produce the record title,
        // "120", the unit, two spaces, the storage title and "35%".
        info = getString(R.string.record_record_title) + String.valueOf(MainActivity.mDeviceInformation.getRecordTotleCnt())
                + getString(R.string.record_unit) + "  " +
                getString(R.string.record_storage_title) + String.valueOf(MainActivity.mDeviceInformation.getStorageVolume()) + "%";

        tvRecordInfo.setText(info);
    }

    /**
     * 蓝牙命令数据回调函数
     */
    public void blueToothProcessHandler() {

        // With no connected device nothing is registered, and the call has no effect.
        if (BlueToothManager.getInstance().mCurrentBleDevice != null) {

            BlueToothManager.getInstance().setRecordInfoCallBackListener(
                    new BlueToothManager.RecordInfoListenerBack() {
                @Override
                public void recordInfoReceive(ProtocalRecordInfo data) {
                    // Every field is copied into a RecordItem for export, while the original
                    // ProtocalRecordInfo goes to the adapter.
                    RecordItem item = new RecordItem();
                    item.recordNo = data.getNo();
                    item.totleCnt = data.getTotleCnt();
                    item.recordCalendar = data.getLogCalendar();
                    item.workID = data.getWorkID();
                    item.unit = data.getUnit();
                    item.errorScope = data.getErrorScope();
                    item.recordMode = data.getRecordMode();
                    item.targetTorque = data.getTargetTorque();
                    item.recordResult = data.getRecordResult();
                    item.recordTorque = data.getRecordTorque();
                    item.retryMode = data.getRetryMode();
                    item.recordCnt = data.getRecordCnt();
                    item.recordLastSec = data.getRecordLastSec();

                    // 更新进度条显示
                    pbRecordProgressBar.setMax(data.getTotleCnt());
                    pbRecordProgressBar.setProgress(data.getNo(), true);
                    mAdapter.addData(data);
                    mAdapter.notifyDataSetChanged();
                    // Added after the adapter, so each received record grows the display list and
                    // the shared list by one entry each.
                    MainActivity.mRecordItemList.add(item);
                }
            });
        }
    }

    /**
     * Runs for every broadcast forwarded by mReceiver, which onCreateView filters to the two sync
     * actions.
     */
    @Override
    public void getMsg(Intent intent) {
        // RECORD_SYN_START puts the UI into the syncing state and RECORD_SYN_STOP takes it back
        // out. Any other action only refreshes the buttons.
        if (intent.getAction().equals(CommConstants.RECORD_SYN_START)) {
            setButtonSyncCmd(true);
        }
        else if (intent.getAction().equals(CommConstants.RECORD_SYN_STOP)) {
            setButtonSyncCmd(false);
        }
        initButton();
    }

    /**
     * Set by exportExcel to the Record directory and the full path of the last written workbook.
     */
    private File file;
    private String fileName;

    /**
     * Header row, rebuilt from string resources on each export so it follows the current locale.
     */
    private static String[] title;
    /**
     * An empty shared list means there is nothing to export. Apps targeting M or later go through
     * the runtime permission path first.
     */
    private void saveRecord() {
        if (MainActivity.mRecordItemList.isEmpty()) {
            return;
        }

        if (getActivity().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
            requestPermission();
        } else {
            exportExcel();
        }
    }
    /**
     * The request code is matched in onRequestPermissionsResult to resume the export.
     */
    private final int REQUEST_EXTERNAL_STORAGE_CODE = CommConstants.PERMISSION_EXTERNAL_STORAGE;
    /**
     * Both storage permissions are requested and checked together.
     */
    private String[] pess = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * When permission is missing, an explanation dialog is shown and a request is made. The export
     * then happens only in onRequestPermissionsResult, not here.
     */
    private void requestPermission() {
        if (!checkPermission()) {
            PermissionsIntroDialog.showDialog(getActivity(), "存储权限使用说明", "用于帮助您进行记录数据的存盘工作");
            requestPermissions(pess, REQUEST_EXTERNAL_STORAGE_CODE);
        } else {
            exportExcel();
        }
    }

    /**
     * Returns false if any single permission in pess is not granted.
     */
    private boolean checkPermission() {
        boolean isAllGranted = true;
        for (String permission : pess) {
            if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                isAllGranted = false;
            }
        }
        return isAllGranted;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE_CODE: {
                boolean isAllGranted = true;
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        isAllGranted = false;
                        break;
                    }
                }
                if (isAllGranted) {
                    exportExcel();
                } else {
                    Toast.makeText(getActivity(),  getString(R.string.toast_info_external_storage_permission_deny),  Toast.LENGTH_LONG).show();
                }
                break;
            }
            default:
                break;
        }
    }

    private ArrayList<ArrayList<String>> recordList;
    /**
     * Builds one row of ten strings per shared record, in the same order as the ten header titles.
     * recordMode, unit and recordResult are used directly as indexes into the string arrays.
     */
    private ArrayList<ArrayList<String>> getRecordData() {
        String[] unitStr = getResources().getStringArray(R.array.units);
        String[] workModeStr = getResources().getStringArray(R.array.work_mode);
        String[] recordStr = getResources().getStringArray(R.array.result_record);
        recordList = new ArrayList<>();
        for (int i = 0; i < MainActivity.mRecordItemList.size(); i++) {
            RecordItem item = MainActivity.mRecordItemList.get(i);
            ArrayList<String> beanList = new ArrayList<>();
            beanList.add(String.valueOf(item.recordNo));
            beanList.add(workModeStr[item.recordMode]);
            beanList.add(item.recordCalendar);
            beanList.add(String.valueOf(item.workID));
            // 目标扭力
            beanList.add(String.valueOf(CmdUtils.torqueUnitConFromNm(item.unit, item.targetTorque) / 100));
            // 记录扭力， 扭矩单位由对应item设置
            beanList.add(String.valueOf(CmdUtils.torqueUnitConFromNm(item.unit, item.recordTorque) / 100));

            // 扭矩单位，对应item设置
            beanList.add(unitStr[item.unit]);
            // 扭矩误差百分比
            if (item.recordMode == 0 && item.targetTorque != 0) {
                // The error percentage is computed only for record mode 0 with a nonzero
                // targetTorque. Example: target 2000 and recorded 2100 give (2100 - 2000) *
                // 100 / 2000 = 5, shown as "5%".
                beanList.add(String.valueOf((item.recordTorque - item.targetTorque) * 100 / item.targetTorque) + "%");
            }
            else {
                // Records in other modes, or with a zero target, show a dash instead of a
                // percentage.
                beanList.add("-");
            }

            // Example: a duration of 12 is written as "12s".
            beanList.add(String.valueOf(item.recordLastSec) + "s");
            beanList.add(recordStr[item.recordResult]);
            recordList.add(beanList);
        }
        return recordList;
    }

    /**
     * The path is built before the null check, so a missing storage path yields a "null/Record"
     * File object. That object is never used because the method returns first.
     * getExternalStoragePath runs up to three times, and each failing call shows a toast.
     */
    private void exportExcel() {
        title = new String[] {
                getString(R.string.record_item_0), getString(R.string.record_item_1), getString(R.string.record_item_2), getString(R.string.record_item_3),
                getString(R.string.record_item_4), getString(R.string.record_item_5), getString(R.string.record_item_6), getString(R.string.record_item_7),
                getString(R.string.record_item_8), getString(R.string.record_item_9),
        };
        file = new File(getExternalStoragePath() + "/Record");
        // The name is "TorqueRecord" followed by the local date and time in _yyyyMMdd_HHmmss form
        // and ".xls". Files saved within the same second share a name.
        String recordName = "/TorqueRecord" +new SimpleDateFormat("_yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date(System.currentTimeMillis())) + ".xls";
        if (getExternalStoragePath() == null) {
            return;
        }
        // Creates the Record directory and any missing parents before the workbook is created
        // inside it.
        makeDir(file);
        // The workbook at this path is set up with the header titles first, and the rows from
        // getRecordData are written to the same path, since fileName equals file.toString() plus
        // recordName.
        new ExcelUtils(getContext()).initExcelRecord(file.toString() + recordName, title);
        fileName = getExternalStoragePath() + "/Record" + recordName;
        ExcelUtils.writeObjListToExcel2(getRecordData(), fileName, getContext());
    }

    //获取外存储路径
    private String getExternalStoragePath() {
        // Returns the public Downloads directory when external storage is mounted. Otherwise it
        // shows a toast and returns null.
        String sdPath = "";
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            sdPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
        } else {
            Toast.makeText(getActivity(), getString(R.string.toast_info_external_storage_permission_deny), Toast.LENGTH_LONG).show();
            sdPath = null;
        }
        return sdPath;
    }

    /**
     * Recurses up to the first existing ancestor, then creates each missing directory on the way
     * back down. The result of mkdir is ignored.
     */
    private void makeDir(File dir) {
        if (!dir.getParentFile().exists()) {
            makeDir(dir.getParentFile());
        }
        dir.mkdir();
    }
}
