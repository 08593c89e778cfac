/*
 * Shows live torque readings from a Bluetooth torque device, plots them on a two-line chart and
 * exports captured samples or final results to Excel files. blueToothProcessHandler registers
 * three BlueToothManager listeners. Each listener first updates the shared
 * MainActivity.mDeviceInformation and then refreshes the labels. While real-time mode is on, each
 * sample is stored in curRealtimeTorque and a delayed tick is posted to lineChartHandler, which
 * appends one point to each line. Button state is driven by the flags isRealtiming,
 * isContiuneRecording and isWaveRecording, which updateButton turns into enabled and visible
 * states after every click and chart tick. Saving goes through saveRecord, an optional runtime
 * storage-permission request, and then exportExcel.
 */
package com.application.primoapplication.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.application.primoapplication.CommConstants;
import com.application.primoapplication.R;
import com.application.primoapplication.activity.MainActivity;
import com.application.primoapplication.activity.WorkModeEditActivity;
import com.application.primoapplication.global.BlueToothManager;
import com.application.primoapplication.module.ProtocalRealtimeResult;
import com.application.primoapplication.module.ProtocalRealtimeTorque;
import com.application.primoapplication.module.ProtocalWorkMode;
import com.application.primoapplication.utils.CmdUtils;
import com.application.primoapplication.utils.ExcelUtils;
import com.application.primoapplication.view.LineChartMarkView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jxl.Workbook;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link RealtimeFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class RealtimeFragment extends Fragment implements View.OnClickListener {
    /**
     * Keys under which newInstance stores its two string arguments in the fragment's argument
     * Bundle.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Wall-clock start of the current chart session, reset by initLineChart. Every plotted x value
     * is milliseconds elapsed since this moment, and the x-axis formatter adds it back to print
     * clock times.
     */
    private static long currentTimeMillis;

    private TextView tvRealtimeTargetInfo;
    private TextView tvRealtimeWorkIDInfo;
    private TextView tvRealtimeWorkModeInfo;
    private TextView tvRealtimeRealtime;
    private TextView tvRealtimeRealtimeValue;
    private TextView tvRealtimeRealtimeUnit;
    private TextView tvRealtimeDynamic;
    private TextView tvRealtimeDynamicValue;
    private TextView tvRealtimeDynamicUnit;
    private TextView tvTitleLineChart;
    private ImageView ivScreenLineChart;
    private TextView tvRealtimeMode;
    private GridLayout glRealtimeRealtime;
    private ImageView ivRealtimeResult;

    /**
     * configParam holds the "config" preferences that name the result files. saveParam receives
     * the start and stop times of a wave recording.
     */
    private SharedPreferences configParam, saveParam;
    private String fileName;

    /**
     * Runs on the thread that created the fragment, so chart and button updates from Bluetooth
     * samples happen here rather than inside the listener. Only REALTIME_ADD_ENTRY messages do any
     * work.
     */
    private Handler lineChartHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            // Each tick plots curRealtimeTorque, the latest sample stored by the torque listener.
            // Samples that arrive while a tick is already queued only replace that field, so at
            // most one point per line is added per tick.
            if(msg.what == CommConstants.REALTIME_ADD_ENTRY)
            {
                // The unit is read once so that both plotted values below use the same conversion.
                int unit = MainActivity.mDeviceInformation.getUnit();

                // The running maximum is kept in the device's raw value, not the converted one,
                // and it only grows until initLineChart resets it to zero.
                if(curRealtimeTorque.getCurTorque() > curMaxTorqueValue) {
                    curMaxTorqueValue = curRealtimeTorque.getCurTorque();

                    // Converted to the display unit and divided by 100, with integer truncation,
                    // to match the scale of the plotted values.
                    int maxValue = CmdUtils.torqueUnitConFromNm(
                                    MainActivity.mDeviceInformation.getUnit(), curMaxTorqueValue) / 100;
                    // The default y range from setXYAxis ends at 900. Once the peak passes 750,
                    // both axes get 20% headroom: a peak of 800 gives a maximum of 960. The
                    // maximum is never lowered here.
                    if (maxValue > 750) {
                        mLeftYAxis.setAxisMaximum(maxValue * 1.2f);
                        mRightYAxis.setAxisMaximum(maxValue * 1.2f);
                    }
                }

                // Scrolls the x-axis once more than 55 s have elapsed, keeping a 60 s window with
                // the newest point 5 s from its right edge. At 70000 ms elapsed the axis spans
                // 15000 to 75000.
                if((System.currentTimeMillis() - currentTimeMillis) > (LINE_AXS_X_VISIBLE_MAX - 5000)) {
                    mXAxis.setAxisMinimum((System.currentTimeMillis() - currentTimeMillis) - (LINE_AXS_X_VISIBLE_MAX - 5000));
                    mXAxis.setAxisMaximum((System.currentTimeMillis() - currentTimeMillis) + 5000);
                }

                // The two data sets are attached lazily on the first tick after initLineChart.
                // initLineChart installs a fresh, empty LineData, and addEntry needs data sets at
                // indexes 0 and 1.
                if(isInitLine == false){
                    isInitLine = true;
                    initLine();
                }
                addLine1Data(System.currentTimeMillis() - currentTimeMillis,
                                CmdUtils.torqueUnitConFromNm(unit, curRealtimeTorque.getCurTorque())/100);
                addLine2Data(System.currentTimeMillis() - currentTimeMillis,
                                CmdUtils.torqueUnitConFromNm(unit, curRealtimeTorque.getDynamicTorque())/100);
                // Refreshes the initialise button, which depends on whether the chart has entries.
                updateButton();
            }
        }
    };
    private LineChart mLineChart;
    private LineData mLineData;
    private YAxis mLeftYAxis;
    private YAxis mRightYAxis;
    private XAxis mXAxis;
    private Legend mLegend;
    private LimitLine mLimitline;

    LineDataSet mLineDataSet1;
    LineDataSet mLineDataSet2;

    public static final int LINE_NUMBER_1 = 0;

    public static final int LINE_NUMBER_2 = 1;

    /**
     * Width of the visible time window in milliseconds (60 s). It is used for the initial x-axis
     * maximum and for the scrolling rule in the handler.
     */
    private static final long LINE_AXS_X_VISIBLE_MAX = 60 * 1000;

    private LinearLayout llRealtimeMode;
    private Button btnRealtimeUpdate;
    private Button btnRealtimeRealtime;
    private Button btnRealtimeOff;
    private Button btnRealtimeContinueRecordStart;
    private Button btnRealtimeContinueRecordStop;
    private Button btnRealtimeWaveRecordStart;
    private Button btnRealtimeWaveRecordStop;
    private Button btnRealtimeIntial;
    private Button btnRealtimeSave;

    /**
     * Set in onCreateView once every view and both data sets exist. Each method that touches views
     * or data sets returns early while it is false, because the Bluetooth listeners can fire
     * before the view is built.
     */
    private boolean isCreated = false;
    /**
     * Mode flags read by updateButton and the listeners. Continuous recording saves every result,
     * wave recording captures samples for export, and real-time mode feeds the chart.
     */
    private boolean isContiuneRecording = false;
    private boolean isWaveRecording = false;
    private boolean isRealtiming = false;
    /**
     * True while the chart is shown full-screen in landscape; toggled only by updateScreenChange.
     */
    public boolean isScreenLineChartChange = false;

    /**
     * Latest sample to plot. It is replaced by the torque listener only while isRealtiming is
     * true.
     */
    private ProtocalRealtimeTorque curRealtimeTorque = new ProtocalRealtimeTorque();
    ProtocalRealtimeResult mRealtimeResult;
    /**
     * Samples captured during wave recording. Its rows become the wave Excel file, and its
     * emptiness gates the save button and saveRecord.
     */
    List<ProtocalRealtimeTorque> mRealtimeTorque = new ArrayList<ProtocalRealtimeTorque>();

    /**
     * Seed values that createLine turns into entries. initLineChart empties them before each
     * session.
     */
    List<Float> mList1 = new ArrayList<Float>(), mList2 = new ArrayList<Float>();

    /**
     * Backing lists of the two data sets. updateButton checks them to decide whether the chart has
     * content to clear.
     */
    List<Entry> mEntries1 = new ArrayList<Entry>(), mEntries2 = new ArrayList<Entry>();

    /**
     * Largest raw current torque seen this chart session. It drives the y-axis growth in the
     * handler.
     */
    private int curMaxTorqueValue = 0;
    /**
     * False until the first tick of a session has attached the data sets through initLine.
     */
    private boolean isInitLine = false;

    /**
     * Resource arrays, both indexed directly by device values: strUnits by unit code and workMode
     * by work-mode code.
     */
    private String[] strUnits, workMode;
    /**
     * These are static, so they persist across fragment instances. Unit labels are rewritten only
     * when the unit differs from the last one seen; onCreateView forgets it, so a new view gets
     * its labels.
     */
    static int oldUnit = -1;
    static int oldMode = -1;
    /**
     * Static, so it survives fragment instances. The work ID label is rewritten from the torque
     * listener only when the device's work ID differs from this value.
     */
    static int mWorkID;
    /**
     * Either "Wave" or "Result". It is kept in a field because the export may run later, from
     * onRequestPermissionsResult, after the permission dialog.
     */
    private String recordType;
    /**
     * Rebuilt on each export by getRealtimeSaveData or getResultSaveData; each inner list is one
     * spreadsheet row.
     */
    private ArrayList<ArrayList<String>> saveList;

    /**
     * Both storage permissions must be granted before checkPermission reports true.
     */
    private String[] pess = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
    };
    /**
     * Header row for the current export, chosen by exportExcel to match the column order of the
     * row builder.
     */
    private static String[] title;

    private String mParam1;
    private String mParam2;

    private File file;



    public RealtimeFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment RealtimeFragment.
     */
    public static RealtimeFragment newInstance(String param1, String param2) {
        // Arguments go through a Bundle so the framework can restore them when it recreates the
        // fragment.
        RealtimeFragment fragment = new RealtimeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_realtime, container, false);
        // Private preference files. "config" supplies work type, machine number and work face for
        // result file names; "save" stores wave recording times.
        configParam = this.getActivity().getSharedPreferences("config", Context.MODE_PRIVATE);
        saveParam = this.getActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        // 设置参数
        strUnits = getResources().getStringArray(R.array.units);
        workMode = getResources().getStringArray(R.array.work_mode);

        llRealtimeMode = (LinearLayout)view.findViewById(R.id.ll_realtime_mode);
        glRealtimeRealtime = (GridLayout)view.findViewById(R.id.gl_realtime_realtime);
        btnRealtimeUpdate = (Button)view.findViewById(R.id.btn_realtime_update);
        btnRealtimeRealtime = (Button)view.findViewById(R.id.btn_realtime_realtime);
        btnRealtimeOff = (Button)view.findViewById(R.id.btn_realtime_off);
        btnRealtimeContinueRecordStart = (Button)view.findViewById(R.id.btn_continue_record_start);
        btnRealtimeContinueRecordStop = (Button)view.findViewById(R.id.btn_continue_record_stop);
        btnRealtimeWaveRecordStart = (Button)view.findViewById(R.id.btn_wave_record_start);
        btnRealtimeWaveRecordStop = (Button)view.findViewById(R.id.btn_wave_record_stop);
        btnRealtimeIntial = (Button)view.findViewById(R.id.btn_realtime_intial);
        btnRealtimeSave = (Button)view.findViewById(R.id.btn_realtime_save);

        // All buttons share this fragment as listener; onClick dispatches on the view ID.
        btnRealtimeUpdate.setOnClickListener(this);
        btnRealtimeRealtime.setOnClickListener(this);
        btnRealtimeOff.setOnClickListener(this);
        btnRealtimeContinueRecordStart.setOnClickListener(this);
        btnRealtimeContinueRecordStop.setOnClickListener(this);
        btnRealtimeWaveRecordStart.setOnClickListener(this);
        btnRealtimeWaveRecordStop.setOnClickListener(this);
        btnRealtimeIntial.setOnClickListener(this);
        btnRealtimeSave.setOnClickListener(this);

        this.tvRealtimeTargetInfo = (TextView)view.findViewById(R.id.tv_realtime_target_info);
        this.tvRealtimeWorkIDInfo = (TextView)view.findViewById(R.id.tv_realtime_work_id_info);
        this.tvRealtimeWorkModeInfo = (TextView)view.findViewById(R.id.tv_realtime_work_mode_info);

        this.tvRealtimeRealtime = (TextView)view.findViewById(R.id.tv_realtime_realtime);
        this.tvRealtimeRealtimeValue = (TextView)view.findViewById(R.id.tv_realtime_realtime_value);
        this.tvRealtimeRealtimeUnit= (TextView)view.findViewById(R.id.tv_realtime_realtime_unit);
        this.tvRealtimeDynamic = (TextView)view.findViewById(R.id.tv_realtime_dynamic);
        this.tvRealtimeDynamicValue = (TextView)view.findViewById(R.id.tv_realtime_dynamic_value);
        this.tvRealtimeDynamicUnit = (TextView)view.findViewById(R.id.tv_realtime_dynamic_unit);
        this.tvTitleLineChart = (TextView)view.findViewById(R.id.tv_title_linechart);
        this.ivScreenLineChart = (ImageView)view.findViewById(R.id.iv_screen_linechart);
        this.ivScreenLineChart.setOnClickListener(this);
        tvRealtimeMode = (TextView)view.findViewById(R.id.tv_realtime_mode);
        this.ivRealtimeResult = (ImageView)view.findViewById(R.id.iv_realtime_result);

        // The chart view is reused across sessions; only its data and axis settings are rebuilt by
        // initLineChart.
        mLineChart = (LineChart)view.findViewById(R.id.mv_detail_linechart);

        // Must be set before the calls below, since each of them returns immediately while
        // isCreated is false.
        isCreated = true;

        // The data sets must exist before initLineChart, which clears them, and before
        // updateTorqueUnit, which relabels the second one.
        mLineDataSet1 = new LineDataSet(mEntries1, this.getString(R.string.realtime_lengend_realtime));
        mLineDataSet2 = new LineDataSet(mEntries2, this.getString(R.string.realtime_lengend_target));

        // Starts a fresh chart session with a new start time and empty data.
        initLineChart();
        // Forces updateTorqueUnit to write the unit labels into the newly inflated views even if
        // the unit is unchanged.
        oldUnit = -1;
        updateTorqueUnit();
        updateWorkMode();
        // Resets all mode flags and the buttons to their idle state for the current connection.
        initButton();
        // 向主控板发送工作模式设置指令
        ProtocalWorkMode protocalWorkMode = new ProtocalWorkMode();
        // A work-mode set command is sent to the device each time the view is created, built from
        // a fresh ProtocalWorkMode and a zero byte argument.
        BlueToothManager.getInstance().sendWorkModeSet(protocalWorkMode, (byte) 0);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Without a connected device no button acts; the user only gets a toast, and updateButton
        // is not reached.
        if(BlueToothManager.getInstance().mCurrentBleDevice == null){
            Toast.makeText(this.getActivity(), this.getString(R.string.toast_info_bt_connect_tip), Toast.LENGTH_SHORT).show();
            return;
        }
        // Each case changes flags and buttons directly; the updateButton call after the switch
        // then reconciles the whole button set with the flags.
        switch (v.getId()){
            case R.id.btn_realtime_update:
                // Opens the editor with the current title, target torque already converted to the
                // display unit, work ID, mode and unit code. On return, onActivityResult refreshes
                // the labels.
                Intent workModeEditIntent = new Intent(this.getActivity(), WorkModeEditActivity.class);
                workModeEditIntent.putExtra("title", this.tvRealtimeMode.getText().toString());
                // Same conversion as the on-screen target: convert to the display unit, then
                // integer-divide by 100.
                workModeEditIntent.putExtra("torque", CmdUtils.torqueUnitConFromNm(
                        MainActivity.mDeviceInformation.getUnit(), MainActivity.mDeviceInformation.getTargetTorque()) / 100);
                workModeEditIntent.putExtra("workid", MainActivity.mDeviceInformation.getWorkID());
                workModeEditIntent.putExtra("workmode", MainActivity.mDeviceInformation.getWorkMode());
                workModeEditIntent.putExtra("unit", MainActivity.mDeviceInformation.getUnit());

                // The result code is not checked when the activity returns; onActivityResult
                // refreshes the labels for any result.
                this.startActivityForResult(workModeEditIntent, CommConstants.REALTIME_ITEM_WORK_MODE_EDIT_RESULT);
                break;
            case R.id.btn_realtime_realtime:
                // Enabling real-time mode lets the torque listener feed the chart. initLineChart
                // then restarts the session so elapsed time starts at zero now.
                isRealtiming = true;
                this.btnRealtimeRealtime.setEnabled(false);
                this.btnRealtimeRealtime.setVisibility(View.GONE);
                this.btnRealtimeOff.setEnabled(true);
                this.btnRealtimeOff.setVisibility(View.VISIBLE);
                // Clears any earlier curve and resets the start time and y-range growth.
                initLineChart();
                break;
            case R.id.btn_realtime_off:
                // Turning real-time off also stops both recordings, because initButton clears all
                // three flags.
                initButton();
                break;
            case R.id.btn_continue_record_start:
                // Only the flag is set here; every later result received by the result listener is
                // appended to the day's result file through saveRecord.
                isContiuneRecording = true;
                this.btnRealtimeContinueRecordStart.setEnabled(false);
                this.btnRealtimeContinueRecordStart.setVisibility(View.GONE);
                this.btnRealtimeContinueRecordStop.setEnabled(true);
                this.btnRealtimeContinueRecordStop.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_continue_record_stop:
                isContiuneRecording = false;
                this.btnRealtimeContinueRecordStart.setEnabled(true);
                this.btnRealtimeContinueRecordStart.setVisibility(View.VISIBLE);
                this.btnRealtimeContinueRecordStop.setEnabled(false);
                this.btnRealtimeContinueRecordStop.setVisibility(View.GONE);
                break;
            case R.id.btn_wave_record_start:
                isWaveRecording = true;
                this.btnRealtimeWaveRecordStart.setEnabled(false);
                this.btnRealtimeWaveRecordStart.setVisibility(View.GONE);
                this.btnRealtimeWaveRecordStop.setEnabled(true);
                this.btnRealtimeWaveRecordStop.setVisibility(View.VISIBLE);

                // 保存起始时间
                mLineDataSet1.setDrawFilled(isWaveRecording);
                // Two formats: date alone for "calendar", date plus time for "starttime". Both
                // come from the same clock reading pattern, though the clock is read twice.
                SimpleDateFormat simpleCalender = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
                SimpleDateFormat simpleDataFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
                // apply writes asynchronously; the values are not read anywhere else in this
                // class.
                SharedPreferences.Editor editor = saveParam.edit();
                editor.putString("calendar", simpleCalender.format(new Date(System.currentTimeMillis())));
                editor.putString("starttime", simpleDataFormat.format(new Date(System.currentTimeMillis())));
                editor.apply();

                break;
            case R.id.btn_wave_record_stop:
                // Stopping wave capture keeps mRealtimeTorque intact, so the save button can still
                // export it while real-time mode lasts.
                isWaveRecording = false;
                this.btnRealtimeWaveRecordStart.setEnabled(true);
                this.btnRealtimeWaveRecordStart.setVisibility(View.VISIBLE);
                this.btnRealtimeWaveRecordStop.setEnabled(false);
                this.btnRealtimeWaveRecordStop.setVisibility(View.GONE);

                // 保存终止时间
                mLineDataSet1.setDrawFilled(isWaveRecording);
                // Only the stop time is written; the date stored at start is left as it is.
                SimpleDateFormat simpleDataFormat1 = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
                SharedPreferences.Editor editor1 = saveParam.edit();
                editor1.putString("stoptime", simpleDataFormat1.format(new Date(System.currentTimeMillis())));
                editor1.apply();
                break;
            case R.id.btn_realtime_intial:
                // Clears both curves and restarts elapsed time without leaving real-time mode.
                initLineChart();
                break;
            case R.id.btn_realtime_save:
                // The record type must be set before saveRecord, since the export may be deferred
                // to the permission callback, which reads this field.
                recordType = "Wave";
                saveRecord();

                break;
            case R.id.iv_screen_linechart:
                // The chart icon toggles between full-screen landscape and normal portrait.
                updateScreenChange();
                break;
            default:
                break;

        }
        // Runs after every handled click so buttons always match the flags, whatever case ran.
        updateButton();
    }

    /**
     * Switches between portrait with all panels and landscape with only the chart. It broadcasts
     * MAIN_ACTIVITY_SCREEN_GONE or MAIN_ACTIVITY_SCREEN_VISIBLE so receivers elsewhere can react,
     * and hides or shows the value grid and mode panel.
     */
    public void updateScreenChange() {
        // The flag flips only when the requested orientation actually differs from the target. A
        // repeated call in the same state therefore changes nothing.
        if (isScreenLineChartChange == false) {
            if (this.getActivity().getRequestedOrientation()
                    != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                isScreenLineChartChange = true;
                // The broadcast is sent before the orientation change is requested.
                Intent intent = new Intent(CommConstants.MAIN_ACTIVITY_SCREEN_GONE);
                this.getActivity().sendBroadcast(intent);
                glRealtimeRealtime.setVisibility(View.GONE);
                llRealtimeMode.setVisibility(View.GONE);
                this.getActivity().setRequestedOrientation(
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        } else {
            // Restores portrait and the hidden panels in the reverse order of the branch above.
            if (getActivity().getRequestedOrientation()
                    != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                isScreenLineChartChange = false;
                Intent intent = new Intent(CommConstants.MAIN_ACTIVITY_SCREEN_VISIBLE);
                this.getActivity().sendBroadcast(intent);
                glRealtimeRealtime.setVisibility(View.VISIBLE);
                llRealtimeMode.setVisibility(View.VISIBLE);
                getActivity().setRequestedOrientation(
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes target, work ID and mode labels from the shared device information, which may
        // have changed while the editor was open.
        updateWorkMode();
    }
    /**
     * Installs the three BlueToothManager listeners for torque samples, tightening results and
     * work-mode replies. Until a device is connected nothing is registered, so this must be called
     * again after connecting. Each listener replaces any earlier one; onDestroy sets all three to
     * null.
     */
    public void blueToothProcessHandler(){
        // No listeners are registered without a connected device.
        if(BlueToothManager.getInstance().mCurrentBleDevice ==null){
            return;
        }


        // Called per torque sample. Shared device information is updated before the isCreated
        // check, so MainActivity.mDeviceInformation stays current even when this fragment has no
        // view.
        BlueToothManager.getInstance().setRealtimeTorqueCallBackListener(new BlueToothManager.RealtimeTorqueListenerBack() {
            @Override
            public void realtimeTorqueReceive(ProtocalRealtimeTorque realtimeTorque) {
                // Copies six fields into MainActivity.mDeviceInformation. updateTorqueUnit,
                // updateWorkMode and the exports all read from there rather than from the sample.
                MainActivity.mDeviceInformation.setWorkMode(realtimeTorque.getWorkMode());
                MainActivity.mDeviceInformation.setDynamicTorque(realtimeTorque.getDynamicTorque());
                MainActivity.mDeviceInformation.setCurTorque(realtimeTorque.getCurTorque());
                MainActivity.mDeviceInformation.setRecordResult(realtimeTorque.getRecordResult());
                MainActivity.mDeviceInformation.setWorkID(realtimeTorque.getWorkID());
                MainActivity.mDeviceInformation.setUnit(realtimeTorque.getUnit());
                // 添加日期时间戳
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS", Locale.getDefault());
                // Millisecond timestamp stored on the sample; it becomes the time column of wave
                // exports.
                realtimeTorque.setCalendar(simpleDateFormat.format(new Date(System.currentTimeMillis())));

                // The lines below touch views, which exist only after onCreateView.
                if(isCreated == false){
                    return;
                }

                // A non-zero work mode is treated as peak mode: the dynamic torque is stored as
                // the peak. Mode 0 stores it as the target torque. updateTorqueUnit then shows the
                // matching one.
                if(MainActivity.mDeviceInformation.getWorkMode() != 0){
                    RealtimeFragment.this.tvRealtimeWorkModeInfo.setText(R.string.realtime_tv_work_mode_peak);
                    RealtimeFragment.this.tvRealtimeDynamic.setText(R.string.item_peak);
                    MainActivity.mDeviceInformation.setPeakTorque(realtimeTorque.getDynamicTorque());
                }
                else{
                    RealtimeFragment.this.tvRealtimeWorkModeInfo.setText(R.string.realtime_tv_work_mode_target);
                    RealtimeFragment.this.tvRealtimeDynamic.setText(R.string.item_target);
                    MainActivity.mDeviceInformation.setTargetTorque(realtimeTorque.getDynamicTorque());
                }

                // Refreshes the displayed current and dynamic values, and the unit labels if the
                // unit changed.
                updateTorqueUnit();

                // Colours the value grid by record result. Results 2 and 4 also show the success
                // or fail icon; 1, 3 and any other value clear the icon, and values outside 1 to 4
                // make the background transparent.
                switch (MainActivity.mDeviceInformation.getRecordResult()){
                    case 1:
                        // 背景色
                        RealtimeFragment.this.glRealtimeRealtime.setBackgroundColor(Color.argb(255, 255, 255, 100));
                        RealtimeFragment.this.ivRealtimeResult.setImageResource(0);
                        break;
                    case 2:
                        // 背景色
                        RealtimeFragment.this.glRealtimeRealtime.setBackgroundColor(Color.argb(255, 0, 187, 158));
                        RealtimeFragment.this.ivRealtimeResult.setImageResource(R.mipmap.result_succ);
                        break;
                    case 3:
                        // 背景色
                        RealtimeFragment.this.glRealtimeRealtime.setBackgroundColor(Color.argb(255, 255, 165, 0));
                        RealtimeFragment.this.ivRealtimeResult.setImageResource(0);
                        break;
                    case 4:
                        // 背景色
                        RealtimeFragment.this.glRealtimeRealtime.setBackgroundColor(Color.argb(255, 218, 50, 50));
                        RealtimeFragment.this.ivRealtimeResult.setImageResource(R.mipmap.result_fail);
                        break;
                    default:
                        // 背景色
                        RealtimeFragment.this.glRealtimeRealtime.setBackgroundColor(Color.TRANSPARENT);
                        RealtimeFragment.this.ivRealtimeResult.setImageResource(0);
                        break;
                }

                // Only the newest sample is kept for plotting; sendStartAddEntry posts a tick only
                // if none is pending.
                if(RealtimeFragment.this.isRealtiming){
                    RealtimeFragment.this.curRealtimeTorque = realtimeTorque;
                    sendStartAddEntry();
                }

                // mWorkID starts at 0 and is static, so the label is rewritten only when the ID
                // changes, across fragment instances too.
                if(mWorkID != MainActivity.mDeviceInformation.getWorkID()){
                    mWorkID = MainActivity.mDeviceInformation.getWorkID();
                    tvRealtimeWorkIDInfo.setText(String.valueOf(MainActivity.mDeviceInformation.getWorkID()));
                }

                // 曲线数据处理
                if (RealtimeFragment.this.isWaveRecording) {
                    // 滤掉噪音
                    if (realtimeTorque.getCurTorque() > 10000)
                        mRealtimeTorque.add(realtimeTorque);
                }

            }
        });

        // Each tightening result is stored in mRealtimeResult. It is written to file only while
        // continuous recording is on.
        BlueToothManager.getInstance().setRealtimeResultCallBackListener(new BlueToothManager.RealtimeResultListenerBack() {
            @Override
            public void realtimeResultReceive(ProtocalRealtimeResult realtimeResult) {
                mRealtimeResult = realtimeResult;
                // 连续记录数据处理
                if (RealtimeFragment.this.isContiuneRecording) {
                    // The type is set before saveRecord so the deferred permission path exports a
                    // result row, not wave data.
                    recordType = "Result";
                    saveRecord();

                }
            }
        });

        // A work-mode reply updates mode, target and work ID. Once the view exists it refreshes
        // the labels and broadcasts WORK_MODE_EDIT_WORK_MODE so other receivers can update.
        BlueToothManager.getInstance().setWorkModeCallBackListener(new BlueToothManager.WorkModeListenerBack() {
            @Override
            public void workModeReceive(ProtocalWorkMode workMode) {
                // As in the torque listener, shared state is written before the isCreated check.
                MainActivity.mDeviceInformation.setWorkMode(workMode.getWorkMode());
                MainActivity.mDeviceInformation.setTargetTorque(workMode.getTargetTorque());
                MainActivity.mDeviceInformation.setWorkID(workMode.getWorkID());

                // Without a view there is nothing to refresh and no broadcast is sent.
                if(isCreated == false){
                    return;
                }

                updateWorkMode();

                // getActivity() is dereferenced here, so this path needs the fragment to be
                // attached.
                Intent intent = new Intent(CommConstants.WORK_MODE_EDIT_WORK_MODE);
                getActivity().sendBroadcast(intent);
            }
        });
    }
    /**
     * Writes target torque with its unit, work ID and work-mode name. The unit and mode codes
     * index strUnits and workMode directly, so they must lie within those arrays.
     */
    public void updateWorkMode(){
        if(isCreated == false){
            return;
        }
        // Target torque is converted to the display unit and integer-divided by 100, the same
        // scaling used everywhere in this class.
        int unit = MainActivity.mDeviceInformation.getUnit();
        this.tvRealtimeTargetInfo.setText(String.valueOf(CmdUtils.torqueUnitConFromNm(
                        unit, MainActivity.mDeviceInformation.getTargetTorque())/100)
                + strUnits[unit]);
        this.tvRealtimeWorkIDInfo.setText(String.valueOf(MainActivity.mDeviceInformation.getWorkID()));
        this.tvRealtimeWorkModeInfo.setText(workMode[MainActivity.mDeviceInformation.getWorkMode()]);
    }

    /**
     * Idle state: all mode flags off, record, initialise and save buttons disabled, start buttons
     * visible and stop buttons hidden. The only difference a connection makes is that the edit and
     * real-time buttons are enabled.
     */
    public void initButton(){
        if(isCreated == false){
            return;
        }
        // Clearing the flags stops chart feeding and both recordings; captured samples and the
        // curve are kept.
        isContiuneRecording = false;
        isWaveRecording = false;
        isRealtiming = false;
        // No device: every button is disabled, so only reconnecting can leave this state.
        if(BlueToothManager.getInstance().mCurrentBleDevice == null) {
            this.btnRealtimeUpdate.setEnabled(false);
            this.btnRealtimeRealtime.setEnabled(false);
            this.btnRealtimeRealtime.setVisibility(View.VISIBLE);
            this.btnRealtimeOff.setEnabled(false);
            this.btnRealtimeOff.setVisibility(View.GONE);
            this.btnRealtimeContinueRecordStart.setEnabled(false);
            this.btnRealtimeContinueRecordStart.setVisibility(View.VISIBLE);
            this.btnRealtimeContinueRecordStop.setEnabled(false);
            this.btnRealtimeContinueRecordStop.setVisibility(View.GONE);
            this.btnRealtimeWaveRecordStart.setEnabled(false);
            this.btnRealtimeWaveRecordStart.setVisibility(View.VISIBLE);
            this.btnRealtimeWaveRecordStop.setEnabled(false);
            this.btnRealtimeWaveRecordStop.setVisibility(View.GONE);
            this.btnRealtimeIntial.setEnabled(false);
            this.btnRealtimeSave.setEnabled(false);
        }
        else {
            // Connected: only editing and starting real-time are allowed from idle.
            this.btnRealtimeUpdate.setEnabled(true);
            this.btnRealtimeRealtime.setEnabled(true);
            this.btnRealtimeRealtime.setVisibility(View.VISIBLE);
            this.btnRealtimeOff.setEnabled(false);
            this.btnRealtimeOff.setVisibility(View.GONE);
            this.btnRealtimeContinueRecordStart.setEnabled(false);
            this.btnRealtimeContinueRecordStart.setVisibility(View.VISIBLE);
            this.btnRealtimeContinueRecordStop.setEnabled(false);
            this.btnRealtimeContinueRecordStop.setVisibility(View.GONE);
            this.btnRealtimeWaveRecordStart.setEnabled(false);
            this.btnRealtimeWaveRecordStart.setVisibility(View.VISIBLE);
            this.btnRealtimeWaveRecordStop.setEnabled(false);
            this.btnRealtimeWaveRecordStop.setVisibility(View.GONE);
            this.btnRealtimeIntial.setEnabled(false);
            this.btnRealtimeSave.setEnabled(false);
        }
    }

    /**
     * Maps the flags to button states. For each pair (real-time/off, record start/stop), exactly
     * one button is visible. Recording buttons are usable only while real-time mode is on.
     */
    private void updateButton(){
        if(isCreated == false){
            return;
        }
        // With no device, everything falls to the disabled branch at the end, whatever the flags
        // say.
        if(BlueToothManager.getInstance().mCurrentBleDevice != null) {
            this.btnRealtimeUpdate.setEnabled(true);
            // Real-time start and off buttons swap places according to isRealtiming.
            if(isRealtiming == false) {
                this.btnRealtimeRealtime.setEnabled(true);
                this.btnRealtimeRealtime.setVisibility(View.VISIBLE);
                this.btnRealtimeOff.setEnabled(false);
                this.btnRealtimeOff.setVisibility(View.GONE);
            }
            else{
                this.btnRealtimeRealtime.setEnabled(false);
                this.btnRealtimeRealtime.setVisibility(View.GONE);
                this.btnRealtimeOff.setEnabled(true);
                this.btnRealtimeOff.setVisibility(View.VISIBLE);
            }

            // Outside real-time mode both recording pairs show their disabled start buttons, even
            // if a recording flag is still set.
            if(isRealtiming){
                if(isContiuneRecording == false){
                    this.btnRealtimeContinueRecordStart.setEnabled(true);
                    this.btnRealtimeContinueRecordStart.setVisibility(View.VISIBLE);
                    this.btnRealtimeContinueRecordStop.setEnabled(false);
                    this.btnRealtimeContinueRecordStop.setVisibility(View.GONE);
                }
                else {
                    this.btnRealtimeContinueRecordStart.setEnabled(false);
                    this.btnRealtimeContinueRecordStart.setVisibility(View.GONE);
                    this.btnRealtimeContinueRecordStop.setEnabled(true);
                    this.btnRealtimeContinueRecordStop.setVisibility(View.VISIBLE);
                }

                if(isWaveRecording == false){
                    this.btnRealtimeWaveRecordStart.setEnabled(true);
                    this.btnRealtimeWaveRecordStart.setVisibility(View.VISIBLE);
                    this.btnRealtimeWaveRecordStop.setEnabled(false);
                    this.btnRealtimeWaveRecordStop.setVisibility(View.GONE);
                }
                else{
                    this.btnRealtimeWaveRecordStart.setEnabled(false);
                    this.btnRealtimeWaveRecordStart.setVisibility(View.GONE);
                    this.btnRealtimeWaveRecordStop.setEnabled(true);
                    this.btnRealtimeWaveRecordStop.setVisibility(View.VISIBLE);
                }
            }
            else {
                this.btnRealtimeContinueRecordStart.setEnabled(false);
                this.btnRealtimeContinueRecordStart.setVisibility(View.VISIBLE);
                this.btnRealtimeContinueRecordStop.setEnabled(false);
                this.btnRealtimeContinueRecordStop.setVisibility(View.GONE);
                this.btnRealtimeWaveRecordStart.setEnabled(false);
                this.btnRealtimeWaveRecordStart.setVisibility(View.VISIBLE);
                this.btnRealtimeWaveRecordStop.setEnabled(false);
                this.btnRealtimeWaveRecordStop.setVisibility(View.GONE);
            }

            // Initialise is enabled only in real-time mode with at least one entry on either line.
            if ((mEntries1.isEmpty() && mEntries2.isEmpty()) || !isRealtiming) {
                this.btnRealtimeIntial.setEnabled(false);
            } else {
                this.btnRealtimeIntial.setEnabled(true);
            }

            // Saving needs real-time mode and at least one captured wave sample, the same
            // condition under which saveRecord exports anything.
            if (mRealtimeTorque.isEmpty() || !isRealtiming) {
                this.btnRealtimeSave.setEnabled(false);
            } else {
                this.btnRealtimeSave.setEnabled(true);
            }
        }else {
            // Disconnected: same layout as initButton's no-device branch.
            this.btnRealtimeUpdate.setEnabled(false);
            this.btnRealtimeRealtime.setEnabled(false);
            this.btnRealtimeRealtime.setVisibility(View.VISIBLE);
            this.btnRealtimeOff.setEnabled(false);
            this.btnRealtimeOff.setVisibility(View.GONE);
            this.btnRealtimeContinueRecordStart.setEnabled(false);
            this.btnRealtimeContinueRecordStart.setVisibility(View.VISIBLE);
            this.btnRealtimeContinueRecordStop.setEnabled(false);
            this.btnRealtimeContinueRecordStop.setVisibility(View.GONE);
            this.btnRealtimeWaveRecordStart.setEnabled(false);
            this.btnRealtimeWaveRecordStart.setVisibility(View.VISIBLE);
            this.btnRealtimeWaveRecordStop.setEnabled(false);
            this.btnRealtimeWaveRecordStop.setVisibility(View.GONE);
            this.btnRealtimeIntial.setEnabled(false);
            this.btnRealtimeSave.setEnabled(false);
        }
    }

    /**
     * Always rewrites the current value and the dynamic value. The unit labels, target text and
     * chart title are rewritten only when the unit differs from the static oldUnit, which
     * onCreateView resets to force one full write.
     */
    public void updateTorqueUnit(){
        if(isCreated == false){
            return;
        }
        // The unit code indexes strUnits below, so it must be a valid index into that array.
        int unit = MainActivity.mDeviceInformation.getUnit();
        this.tvRealtimeRealtimeValue.setText(String.valueOf(CmdUtils.torqueUnitConFromNm(
                        unit, MainActivity.mDeviceInformation.getCurTorque())/100));

        // oldUnit is static, so a unit change already seen by another instance would not rewrite
        // this view's labels; onCreateView resets it for that reason.
        if(oldUnit != unit){
            oldUnit = unit;
            this.tvRealtimeRealtimeUnit.setText(strUnits[unit]);
            this.tvRealtimeDynamicUnit.setText(strUnits[unit]);
            this.tvRealtimeTargetInfo.setText(String.valueOf(CmdUtils.torqueUnitConFromNm(
                            unit, MainActivity.mDeviceInformation.getTargetTorque())/100)
                    + strUnits[unit]);
            this.tvTitleLineChart.setText(getString(R.string.realtime_tv_wave_title) + "(" + strUnits[unit] + ")");
        }
        // In peak mode (non-zero work mode) the dynamic field and the second line's legend show
        // the peak; in mode 0 they show the target.
        if(MainActivity.mDeviceInformation.getWorkMode() != 0) {
            this.tvRealtimeDynamicValue.setText(String.valueOf(CmdUtils.torqueUnitConFromNm(
                            unit, MainActivity.mDeviceInformation.getPeakTorque())/100));
            mLineDataSet2.setLabel(this.getString(R.string.realtime_lengend_peak));
        }
        else {
            this.tvRealtimeDynamicValue.setText(String.valueOf(CmdUtils.torqueUnitConFromNm(
                            unit, MainActivity.mDeviceInformation.getTargetTorque())/100));
            mLineDataSet2.setLabel(this.getString(R.string.realtime_lengend_target));
        }
    }

    /**
     * Called on each initLineChart. Touch is disabled, so the chart view moves only through the
     * viewport calls in this class. An empty description hides the corner text.
     */
    private void setChartBasicAttr(LineChart lineChart)
    {
//去掉网格
        lineChart.setDrawGridBackground(false);
//设置是否绘制线性图表的边框，false为不显示
        lineChart.setDrawBorders(true);
//设置是否可以拖拽
        lineChart.setDragEnabled(true);
//设置是否允许缩放
        lineChart.setScaleEnabled(true);
//设置是否可以触摸
        lineChart.setTouchEnabled(false);

//自定义描述
        Description description = new Description();
        // An empty text leaves nothing to draw in the description slot.
        description.setText("");
        description.setTextSize(12);
        lineChart.setDescription(description);
//显示动画
        lineChart.animateX(1000);
    }

    /**
     * X values are elapsed milliseconds, labelled as clock times. Both y-axes get the same range
     * so the handler can raise them together, but only the left one is drawn.
     */
    private void setXYAxis(LineChart lineChart, XAxis xAxis, YAxis lAxis, YAxis rAxis)
    {
        // A new formatter is installed on each session reset; its SimpleDateFormat is owned by
        // this formatter alone.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            final String DatePattern = "HH:mm:ss";
            final SimpleDateFormat mFormat = new SimpleDateFormat(DatePattern, Locale.getDefault());

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Adds the session start back to the elapsed offset. With a start at 10:00:00, a
                // value of 30000 prints 10:00:30. The static start time is read at draw time, so
                // labels follow any later reset.
                Date date = new Date((long) value + currentTimeMillis);
                return mFormat.format(date);
            }
        });
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Initial window is 0 to 60000 ms. The handler moves it once 55 s have passed.
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(LINE_AXS_X_VISIBLE_MAX);
        // Forces exactly five evenly spaced labels, 15 s apart on a 60 s window.
        xAxis.setLabelCount(5, true);
        xAxis.setGranularity(100f);
        // Allows up to 600000 ms (ten 60 s windows) in view at once.
        lineChart.setVisibleXRangeMaximum(10 * LINE_AXS_X_VISIBLE_MAX);//一共10屏

//设置左右坐标轴范围
        lAxis.setAxisMinimum(-100);
        rAxis.setAxisMinimum(-100);

        // Default range -100 to 900. The handler may raise the maximum for the session, and the
        // next setXYAxis call resets it.
        lAxis.setAxisMaximum(900);
        rAxis.setAxisMaximum(900);

        lAxis.setGranularity(1);
        rAxis.setGranularity(1);

        lAxis.setLabelCount(10);
        rAxis.setLabelCount(10);

        // Caps the visible y span at 1000 units on each axis, equal to the default range.
        lineChart.setVisibleYRangeMaximum(1000, YAxis.AxisDependency.LEFT);
        lineChart.setVisibleYRangeMaximum(1000, YAxis.AxisDependency.RIGHT);
        lAxis.setEnabled(true);
        // The right axis keeps its range settings but is not drawn.
        rAxis.setEnabled(false);
    }

    /**
     * Applies colour, width and fill styling to one line. A null mode falls back to cubic Bézier
     * smoothing.
     */
    private void initLineDataSet(LineDataSet lineDataSet, int color, LineDataSet.Mode mode)
    {

        lineDataSet.setColor(color);
        lineDataSet.setCircleColor(color);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setLineWidth(1.0f);
        lineDataSet.setCircleRadius(3);
        lineDataSet.setValueTextSize(10);
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFormLineWidth(1f);
        lineDataSet.setFormSize(15.f);
        // initLine later turns off values, circles and fill, overriding some of these settings for
        // the live lines.
        if(mode == null)
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        else
            lineDataSet.setMode(mode);
    }
    /**
     * Makes the data set at this index visible and redraws. The index must already exist in the
     * chart's LineData, which initLine ensures.
     */
    private void showLine(int index)
    {
        ILineDataSet set = mLineChart.getLineData().getDataSets().get(index);
        set.setVisible(true);
        mLineChart.invalidate();

    }


    /**
     * Seeds entries from list, styles the data set, and attaches it to the chart. When lineData is
     * null, a new LineData is created and set on the chart. Otherwise the set is appended to the
     * chart's current LineData, so the order of calls decides each set's index.
     */
    private void createLine(List<Float> list, List<Entry> entries, LineDataSet lineDataSet, int color, LineData lineData, LineChart lineChart)
    {


        // Every seed value gets the same x, the session start time; with the emptied seed lists
        // used by initLine, no entries are added.
        for (int k = 0; k < list.size(); k++) {
            float val = list.get(k);

            // Entries go into the list the data set was built on.
            Entry entry = new Entry(currentTimeMillis, val);
            entries.add(entry);
        }

//LineDataSet 的作用是设置标签及折线的颜色。
        initLineDataSet(lineDataSet, color, LineDataSet.Mode.CUBIC_BEZIER);

//将数据集加到数据容器
        if(lineData == null) {
            // Replaces the chart data with a new LineData that holds just this set.
            LineData data = new LineData();
            data.addDataSet(lineDataSet);

            lineChart.setData(data);
        }else {
            // Appends to the chart's own LineData, not to the lineData argument.
            lineChart.getLineData().addDataSet(lineDataSet);
        }

        lineChart.invalidate();
    }

    private void initLine()
    {
        // mLineData is the object initLineChart set on the chart, so both calls take the appending
        // branch of createLine.
        createLine(mList1, mEntries1, mLineDataSet1, Color.BLUE, mLineData, mLineChart);
        createLine(mList2, mEntries2, mLineDataSet2, Color.RED, mLineData, mLineChart);

        mLineDataSet1.setDrawValues(false);
        mLineDataSet1.setDrawCircles(false);
        mLineDataSet1.setDrawFilled(false);

        mLineDataSet2.setDrawValues(false);
        mLineDataSet2.setDrawCircles(false);
        mLineDataSet2.setDrawFilled(false);

        // Both sets are made visible explicitly after being attached.
        showLine(LINE_NUMBER_1);
        showLine(LINE_NUMBER_2);
    }

    /**
     * Line-shaped legend keys at the top right, laid out horizontally, outside the plot area.
     */
    private void createLegend(Legend legend)
    {
//设置显示类型，LINE CIRCLE SQUARE EMPTY 等等 多种方式，查看LegendForm 即可
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(12f);
        //显示位置 右上方
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
//是否绘制在图表里面
        legend.setDrawInside(false);
//设置是否显示图例标签
        legend.setEnabled(true);
    }
    /**
     * Installs a LineChartMarkView bound to this chart as the point marker; a new one is made on
     * each session reset.
     */
    private void setMarkerView(LineChart lineChart)
    {
        LineChartMarkView mv = new LineChartMarkView(getContext());
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);
        lineChart.invalidate();
    }

    /**
     * Appends one point to the data set at lineNumber. Data and chart are both notified, so axis
     * bounds and rendering take in the new point. The view then animates to it.
     */
    private void addEntry(LineData mLineData, LineChart mLineChart, float x, float y, int lineNumber)
    {
        // The LineData passed in must already hold data sets at this index, which the handler
        // ensures by calling initLine before the first point.
        mLineData.addEntry(new Entry(x, y), lineNumber);
        mLineData.notifyDataChanged();
        mLineChart.notifyDataSetChanged();

        // Moves the viewport toward the newest point over 1000 ms. With ticks at least 100 ms
        // apart, these animations overlap.
        mLineChart.moveViewToAnimated(x, y, YAxis.AxisDependency.LEFT, 1000);
        mLineChart.invalidate();
    }
    /**
     * Thin wrappers that fix the target line: current torque goes to index 0, dynamic torque to
     * index 1.
     */
    private void addLine1Data(float x, float y)
    {
        addEntry(mLineData, mLineChart, x, y, LINE_NUMBER_1);
    }
    private void addLine2Data(float x, float y)
    {
        addEntry(mLineData, mLineChart, x, y, LINE_NUMBER_2);
    }

    /**
     * Starts a new chart session: it drops captured wave samples and all entries, resets the start
     * time, peak and lazy-init flag, installs an empty LineData, and reapplies chart, axis, legend
     * and marker settings. The data sets are attached again by initLine on the first tick.
     */
    public void initLineChart(){
        if(isCreated == false){
            return;
        }
        // Captured wave samples are discarded too, so a reset also empties what the save button
        // would export.
        mRealtimeTorque.clear();
        mList1.clear();
        mList2.clear();
        mEntries1.clear();
        mEntries2.clear();
        mLineDataSet1.clear();
        mLineDataSet2.clear();
        // Elapsed time restarts at zero; the x-axis labels now count from this moment.
        currentTimeMillis = System.currentTimeMillis();
        curMaxTorqueValue = 0;
        isInitLine = false;

        mXAxis = mLineChart.getXAxis();
        mLeftYAxis = mLineChart.getAxisLeft();
        mRightYAxis = mLineChart.getAxisRight();
        mLegend = mLineChart.getLegend();
//创建一个数据集的数据对象
        mLineData = new LineData();
        // The old data sets are detached from the chart with the old LineData. The handler
        // reattaches them because isInitLine is now false.
        mLineChart.setData(mLineData);

        setChartBasicAttr(mLineChart);
        setXYAxis(mLineChart, mXAxis, mLeftYAxis, mRightYAxis);
        createLegend(mLegend);
        setMarkerView(mLineChart);

        // Fixed pixel offsets (left 100, top 60, right 60, bottom 60) leave room for the left axis
        // labels and the legend.
        mLineChart.setViewPortOffsets(100f, 60f, 60f, 60f);
        mLineChart.invalidate();
    }

    /**
     * Posts at most one tick 100 ms ahead; later samples before it runs only update
     * curRealtimeTorque. The hasMessages check keeps ticks from piling up.
     */
    private void sendStartAddEntry(){
        if(lineChartHandler.hasMessages(CommConstants.REALTIME_ADD_ENTRY) == false)
            lineChartHandler.sendEmptyMessageDelayed(CommConstants.REALTIME_ADD_ENTRY, 100);
    }

    /**
     * Removes every queued tick and callback on the chart handler.
     */
    private void sendPauseAddEntry(){
        lineChartHandler.removeCallbacksAndMessages(null);
    }

    /**
     * The socket's listeners are cleared, so later samples cannot post to lineChartHandler, and
     * pending ticks are removed before the handler is nulled, so a queued tick cannot run against
     * the destroyed chart.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        BlueToothManager.getInstance().setRealtimeTorqueCallBackListener(null);
        BlueToothManager.getInstance().setRealtimeResultCallBackListener(null);
        BlueToothManager.getInstance().setWorkModeCallBackListener(null);
        lineChartHandler.removeCallbacksAndMessages(null);
        this.lineChartHandler = null;
        mLineChart.clearAllViewportJobs();
        mLineChart.removeAllViewsInLayout();
        mLineChart.removeAllViews();
    }

    /**
     * Row index for the next result row, read from the existing file before each result write. It
     * keeps its previous value if reading the file fails.
     */
    int writeCurRow = 0;

    /**
     * 保存记录
     */
    private void saveRecord() {

        // A wave save with no captured samples does nothing. Result saves always continue, using
        // the last received mRealtimeResult.
        if (this.mRealtimeTorque.isEmpty() && recordType.equals("Wave")) {
            return;
        }

        // 保存Excel
        int targetSdkVersion = getActivity().getApplicationInfo().targetSdkVersion;
        // From target SDK 23 on, storage access needs the runtime check. The export then happens
        // either at once or later in onRequestPermissionsResult with PERMISSION_EXTERNAL_STORAGE.
        if (targetSdkVersion >= 23) {
            this.requestPermission();
        } else {
            this.exportExcel(recordType);
        }
    }

    /**
     * Exports immediately when both permissions are held. Otherwise it asks for them, and the
     * export happens in onRequestPermissionsResult if they are granted.
     */
    private void requestPermission() {
        // The request code lets onRequestPermissionsResult tell this request apart.
        if (!this.checkPermission()) {
            //第三个参数是requestCode，主要用于回调的时候检测
            requestPermissions(pess, CommConstants.PERMISSION_EXTERNAL_STORAGE);
        } else {
            this.exportExcel(recordType);
        }
    }

    /**
     * 检测SD卡读写权限
     */
    private boolean checkPermission() {

        // Returns false at the first permission not granted; both must be held.
        for (String per : pess) {
            if (ContextCompat.checkSelfPermission(this.getActivity(), per) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Exports with the record type stored before the request. Any denial shows a toast and nothing
     * is written.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //先检测回调的code，调用保存文件
        if (requestCode == CommConstants.PERMISSION_EXTERNAL_STORAGE) {
            // The flag starts true, so an empty grantResults array counts as granted and the
            // export runs.
            boolean flag = true;
            // 用户是否给权限
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    flag = false;
                    break;
                }
            }
            if (flag) {
                this.exportExcel(recordType);
            } else {
                Toast.makeText(this.getActivity(), this.getString(R.string.toast_info_external_storage_permission_deny), Toast.LENGTH_LONG).show();
            }
        }
    }

    // 存储数据
    private ArrayList<ArrayList<String>> getRealtimeSaveData(){

        // The three arrays are indexed by each sample's unit, work mode and record result, so
        // those codes must fall within them.
        String[] unitName = getResources().getStringArray(R.array.units);
        String[] workModeName = getResources().getStringArray(R.array.work_mode);
        String[] recordResult = getResources().getStringArray(R.array.result_realtime);

        // A new list is built each call, so exports never carry rows from an earlier save.
        saveList = new ArrayList<>();

        for(int i = 0; i < mRealtimeTorque.size(); i++) {
            ProtocalRealtimeTorque realTimeTorque = mRealtimeTorque.get(i);
            ArrayList<String> list = new ArrayList<>();

            // One row per captured sample, in the same column order as the wave title in
            // exportExcel. The first column is a 1-based sequence number.
            list.add(String.valueOf(i + 1));
            list.add(realTimeTorque.getCalendar());
            list.add(String.valueOf(realTimeTorque.getWorkID()));
            list.add(workModeName[realTimeTorque.getWorkMode()]);
            // Each row uses the unit stored on its own sample, so rows stay correct if the unit
            // changed during capture.
            list.add(String.valueOf(CmdUtils.torqueUnitConFromNm(
                            realTimeTorque.getUnit(), realTimeTorque.getDynamicTorque()) / 100));
            list.add(String.valueOf(CmdUtils.torqueUnitConFromNm(realTimeTorque.getUnit(), realTimeTorque.getCurTorque()) / 100));
            // The unit name comes from the sample, matching the conversion just above.
            list.add(unitName[realTimeTorque.getUnit()]);
            list.add(recordResult[realTimeTorque.getRecordResult()]);

            this.saveList.add(list);
        }
        return this.saveList;
    }

    /**
     * Builds a single row from the last tightening result. Unlike wave rows, torque values and
     * unit name use the device's current unit, not a unit stored on the result.
     */
    private ArrayList<ArrayList<String>> getResultSaveData() {
        String[] unitName = getResources().getStringArray(R.array.units);
        String[] workModeName = getResources().getStringArray(R.array.work_mode);
        String[] recordResult = getResources().getStringArray(R.array.result_record);

        // Always exactly one row, which writeObjListToExcel1 writes at writeCurRow.
        saveList = new ArrayList<>();
        //存储数据
        ArrayList<String> list = new ArrayList<>();

        // The first column is the work-mode name, matching realtime_item_3 at the head of the
        // result title.
        list.add(workModeName[this.mRealtimeResult.getWorkMode()]);
        list.add(this.mRealtimeResult.getCalendar());
        list.add(String.valueOf(this.mRealtimeResult.getWorkID()));
        list.add(String.valueOf(CmdUtils.torqueUnitConFromNm(
                        MainActivity.mDeviceInformation.getUnit(), this.mRealtimeResult.getDynamicTorque()) / 100));

        list.add(String.valueOf(CmdUtils.torqueUnitConFromNm(
                        MainActivity.mDeviceInformation.getUnit(), this.mRealtimeResult.getStopTorque()) / 100));

        // Unit name from the shared device information, the same unit used for the two converted
        // torques above.
        list.add(unitName[MainActivity.mDeviceInformation.getUnit()]);
        // 获取误差率
        if(mRealtimeResult.getWorkMode() == 0 && mRealtimeResult.getDynamicTorque() != 0) {
            // The error rate is computed only in work mode 0 with a non-zero dynamic torque, relative
            // to it. For example, stop 10500 and dynamic 10000 give (500 × 100) / 10000 = 5, shown
            // as "5%".
            list.add(String.valueOf(((mRealtimeResult.getStopTorque() - mRealtimeResult.getDynamicTorque()) * 100)
                    / mRealtimeResult.getDynamicTorque()) + "%");
        }
        else{
            list.add("-");
        }
        // Record result names come from result_record here, a different array from the
        // result_realtime used for wave rows.
        list.add(recordResult[mRealtimeResult.getRecordResult()]);
        this.saveList.add(list);

        return this.saveList;
    }

    /**
     * Writes either a fresh wave workbook with a seconds-stamped name, or appends one result row
     * to a day file. Both go under Record in the public Downloads directory.
     */
    private void exportExcel(String recordType) {

        if (recordType.equals("Wave")) {
            // Eight headers matching the eight fields per row in getRealtimeSaveData.
            title = new String[]{
                    this.getString(R.string.realtime_item_0),
                    this.getString(R.string.realtime_item_1),
                    this.getString(R.string.realtime_item_2),
                    this.getString(R.string.realtime_item_3),
                    this.getString(R.string.realtime_item_4),
                    this.getString(R.string.realtime_item_5),
                    this.getString(R.string.realtime_item_6),
                    this.getString(R.string.realtime_item_7)};

            // Null when external storage is not mounted; getExternalStoragePath has already shown
            // a toast.
            String filePath = this.getExternalStoragePath();
            this.file = new File(filePath + "/Record");
            // Timestamp to the second, so each wave save creates its own file.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("_yyyyMMdd_HHmmss", Locale.getDefault());
            String fileName = "/TorqueWaveData" + simpleDateFormat.format(new Date(System.currentTimeMillis())) + ".xls";

            // Without storage the export stops here, before any directory or file is written.
            if (filePath == null) {
                return;
            }
            // Creates Record and any missing parent directories.
            this.makeDir(file);

            ExcelUtils excelUtils = new ExcelUtils(this.getContext());
            // initExcelSave creates the workbook with the title row before the data rows are
            // written.
            excelUtils.initExcelSave(file.toString() + fileName, title);
            this.fileName = filePath + "/Record" + fileName;
            // The same path is rebuilt from filePath and kept in this.fileName, so it matches the
            // file just initialised.
            ExcelUtils.writeObjListToExcel(this.getRealtimeSaveData(), this.fileName, this.getContext());
        }
        else if(recordType.equals("Result")){

            // Eight headers matching the eight cells built by getResultSaveData, in the same
            // order.
            title = new String[]{
                    this.getString(R.string.realtime_item_3),
                    this.getString(R.string.realtime_item_8),
                    this.getString(R.string.realtime_item_2),
                    this.getString(R.string.realtime_item_9),
                    this.getString(R.string.realtime_item_10),
                    this.getString(R.string.realtime_item_11),
                    this.getString(R.string.realtime_item_12),
                    this.getString(R.string.realtime_item_13)

            };

            // Same storage root and Record folder as wave exports.
            String filePath = this.getExternalStoragePath();
            this.file = new File(filePath + "/Record");
            // The name combines a prefix chosen by the stored work type, machine number, work
            // face, converted target torque with unit, and the date. All results with the same
            // settings on one day append to one file.
            String fileName;
            // Date only, no time, which is what groups a day's results into one file.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("_yyyyMMdd", Locale.getDefault());
            // 对工作和复检文件名进行区分
            if(configParam.getInt("worktype", 0) != 0)
                fileName = "/复检_"
                    + configParam.getString("machineno", "") + "_"
                    + configParam.getString("workface", "") + "__"
                    + String.valueOf(CmdUtils.torqueUnitConFromNm(
                            MainActivity.mDeviceInformation.getUnit(), MainActivity.mDeviceInformation.getTargetTorque()) / 100)
                    + strUnits[MainActivity.mDeviceInformation.getUnit()]
                    + simpleDateFormat.format(new Date(System.currentTimeMillis())) + ".xls";
            else
                fileName = "/作业_"
                        + configParam.getString("machineno", "") + "_"
                        + configParam.getString("workface", "") + "__"
                        + String.valueOf(CmdUtils.torqueUnitConFromNm(
                        MainActivity.mDeviceInformation.getUnit(), MainActivity.mDeviceInformation.getTargetTorque()) / 100)
                        + strUnits[MainActivity.mDeviceInformation.getUnit()]
                        + simpleDateFormat.format(new Date(System.currentTimeMillis())) + ".xls";

            // As in the wave branch, nothing is written without external storage.
            if (filePath == null) {
                return;
            }
            this.makeDir(file);
            ExcelUtils excelUtils = new ExcelUtils(this.getContext());
            // 先判断文件是否存在，不存在则新建生成文件
            File xlsFile = new File(file.toString() + fileName);
            // A new file gets its header block first. The next row is then read from the file
            // itself, so each result lands below the rows already there (row 6 in a new file).
            if(!xlsFile.exists()){
                excelUtils.initExcelSave1(file.toString() + fileName, title);
            }
            // Opening the workbook with jxl gives the used row count of the first sheet, so each
            // new result goes after the rows already in the file.
            try {
                Workbook workbook = Workbook.getWorkbook(xlsFile);
                // getRows counts rows up to the last one used, so the next zero-based row index
                // equals this count.
                writeCurRow = workbook.getSheet(0).getRows();
                workbook.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Same path as xlsFile, rebuilt from filePath.
            this.fileName = filePath + "/Record" + fileName;
            // The row built here is written at writeCurRow, just after the existing content.
            ExcelUtils.writeObjListToExcel1(this.getResultSaveData(), this.fileName, writeCurRow, this.getContext());
        }
    }

    /**
     * Returns the public Downloads directory path, or null with a toast when external storage is
     * not mounted.
     */
    private String getExternalStoragePath() {
        String path = null;
        // 判断外部存储是否可用
        boolean sdCardExist = Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED);
        // Only the MEDIA_MOUNTED state yields a path; read-only or absent storage gives null.
        if (sdCardExist) {
            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
        }
        // The toast reuses the permission-denied text for the no-storage case.
        if (path == null)
            Toast.makeText(this.getActivity(), this.getString(R.string.toast_info_external_storage_permission_deny), Toast.LENGTH_LONG).show();
        return path;
    }

    /**
     * Creates dir and any missing ancestors by recursing up until an existing parent is found,
     * then creating each level on the way back down.
     */
    private void makeDir(File dir) {
        // For an absolute path under an existing storage root the recursion stops at that root.
        if (!dir.getParentFile().exists()) {
            makeDir(dir.getParentFile());
        }
        // The result of mkdir is ignored; a directory that already exists or cannot be made gives
        // no error here.
        dir.mkdir();
    }
}
