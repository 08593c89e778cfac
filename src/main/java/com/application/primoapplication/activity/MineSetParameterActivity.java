/*
 * Edits the connected device's settings: torque unit and language (spinner positions), sync
 * frequency in ms, error range in percent, and an optional auto-shutdown time in seconds. On
 * creation it registers a reply listener, then requests the current settings; the reply fills
 * every widget. Update builds one ProtocalParameterSet from the widgets, raising values that fall
 * below each minimum. It sends 0 as the shutdown time when the switch is off. Query asks for the
 * settings again, and the listener is cleared when the screen is destroyed.
 */
package com.application.primoapplication.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.application.primoapplication.R;
import com.application.primoapplication.base.BaseActivity;
import com.application.primoapplication.global.BlueToothManager;
import com.application.primoapplication.module.ProtocalParameterSet;
import com.kyleduo.switchbutton.SwitchButton;

public class MineSetParameterActivity extends BaseActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    private Button btnUpdate;
    private Button btnQuery;

    private Spinner spTorqueUnit;
    private Spinner spDeviceLanguage;
    private TextView tvSynFrequency;
    private TextView tvErrScope;
    private TextView tvShutdownSec;
    private SeekBar sbSynFrequency;
    private SeekBar sbErrScope;
    private SeekBar sbShutdownSec;
    private SwitchButton swShutdownSwitch;
    private LinearLayout llShutdownSec;

    private ProtocalParameterSet protocalParameterSet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_set_device_param);
        setTitle(getIntent().getStringExtra("title"));

        btnUpdate = (Button) findViewById(R.id.btn_mine_set_param_update);
        btnQuery = (Button) findViewById(R.id.btn_mine_set_param_query);
        btnUpdate.setOnClickListener(this);
        btnQuery.setOnClickListener(this);

        spTorqueUnit = (Spinner) findViewById(R.id.sp_mine_set_param_torque_unit);
        spDeviceLanguage = (Spinner) findViewById(R.id.sp_mine_set_param_device_language);
        tvSynFrequency = (TextView) findViewById(R.id.tv_mine_set_param_syn_frequency);
        tvErrScope = (TextView) findViewById(R.id.tv_mine_set_param_error_scope);
        tvShutdownSec = (TextView) findViewById(R.id.tv_mine_set_param_shutdown_sec);
        sbSynFrequency = (SeekBar) findViewById(R.id.sb_mine_set_param_syn_frequency);
        sbErrScope = (SeekBar) findViewById(R.id.sb_mine_set_param_error_scope);
        sbShutdownSec = (SeekBar) findViewById(R.id.sb_mine_set_param_shutdown_sec);
        // Listeners are attached before the starting progress is set below, so those changes also
        // fill the value labels, for example "100ms".
        sbSynFrequency.setOnSeekBarChangeListener(this);
        sbErrScope.setOnSeekBarChangeListener(this);
        sbShutdownSec.setOnSeekBarChangeListener(this);
        // The ranges are set before any progress value. Otherwise the bars would still have the
        // default maximum of 100, and a later value such as 150 ms would be capped at 100.
        setRestrictions();
        sbSynFrequency.setProgress(100);
        sbErrScope.setProgress(1);
        sbShutdownSec.setProgress(60);

        llShutdownSec = (LinearLayout) findViewById(R.id.ll_mine_set_param_shutdown_sec);
        swShutdownSwitch = (SwitchButton) findViewById(R.id.sw_mine_set_param_shutdown_switch);
        // The shutdown row starts hidden to match the switch's off state. Only the switch listener
        // or a device reply shows it.
        swShutdownSwitch.setChecked(false);
        btnUpdate.setEnabled(true);
        /*第一次进来关机时间隐藏*/
        llShutdownSec.setVisibility(View.GONE);

        swShutdownSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    llShutdownSec.setVisibility(View.VISIBLE);
                }else{
                    llShutdownSec.setVisibility(View.GONE);
                }
            }
        });

        // One instance is reused for every Update, and each field is overwritten before each send.
        protocalParameterSet = new ProtocalParameterSet();

        blueToothProcessHandler();
        // The request goes out after the listener is registered so the reply can fill the widgets.
        // If no device is connected, no listener exists and the reply is not shown.
        BlueToothManager.getInstance().sendDeviceParamGet();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_mine_set_param_update:
                // Retry mode is always sent as 0 from this screen. No widget here controls it.
                protocalParameterSet.setRetryMode(0);
                // The spinner positions are sent as the codes themselves. The reply handler sets
                // the positions back from the same codes, so the spinner order and the device
                // codes must match.
                protocalParameterSet.setUnit(spTorqueUnit.getSelectedItemPosition());
                protocalParameterSet.setLanguage(spDeviceLanguage.getSelectedItemPosition());
                // For example, a bar left at 5 on an older device sends 20, and 120 is sent as
                // 120.
                protocalParameterSet.setSynFrequency(Math.max(20, sbSynFrequency.getProgress()));
                protocalParameterSet.setErrorScope(Math.max(1, sbErrScope.getProgress()));
                // A shutdown time of 0 means the feature is off. The reply handler reads 0 the
                // same way, to uncheck the switch.
                if (!swShutdownSwitch.isChecked()){
                    protocalParameterSet.setShutDownSec(0);
                }else{
                    protocalParameterSet.setShutDownSec(Math.max(10, sbShutdownSec.getProgress()));
                }
                BlueToothManager.getInstance().sendDeviceParamSet(protocalParameterSet);
                break;
            case R.id.btn_mine_set_param_query:
                BlueToothManager.getInstance().sendDeviceParamGet();
                break;
            default:
                break;
        }
    }

    private void setRestrictions(){
        // Ranges: sync frequency 20–250 ms, error range 1–99 %, shutdown time 10–180 s.
        sbSynFrequency.setMax(250);
        // Below API 26 a bar's lower bound stays 0. onClick then raises values under 20, 1 or 10
        // to those minimums.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            sbSynFrequency.setMin(20); //只有在API 26及以上才支持设置最小值
        }

        sbErrScope.setMax(99);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            sbErrScope.setMin(1); //只有在API 26及以上才支持设置最小值
        }

        sbShutdownSec.setMax(180);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            sbShutdownSec.setMin(10); //只有在API 26及以上才支持设置最小值
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // The label suffix gives each value's unit.
        switch (seekBar.getId()){
            case R.id.sb_mine_set_param_syn_frequency:
                tvSynFrequency.setText(String.valueOf(i)+"ms");
                break;
            case R.id.sb_mine_set_param_error_scope:
                tvErrScope.setText(String.valueOf(i)+"%");
                break;
            case R.id.sb_mine_set_param_shutdown_sec:
                tvShutdownSec.setText(String.valueOf(i)+"s");
                break;
            default:
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    public void blueToothProcessHandler(){
        if (BlueToothManager.getInstance().mCurrentBleDevice != null){
            BlueToothManager.getInstance().setParameterSetCallBackListener(new BlueToothManager.ParameterSetListenerBack() {
                @Override
                public void parameterSetReceive(ProtocalParameterSet parameterSet) {
                    spTorqueUnit.setSelection(parameterSet.getUnit());
                    spDeviceLanguage.setSelection(parameterSet.getLanguage());
                    // setProgress keeps values inside the bar's range, so a reply of 300 would
                    // show as 250.
                    sbSynFrequency.setProgress(parameterSet.getSynFrequency());
                    sbErrScope.setProgress(parameterSet.getErrorScope());
                    // When the reply's time is 0, the old shutdown progress is kept and only
                    // hidden. If the user then turns the switch on, that earlier value is shown.
                    if (parameterSet.getShutDownSec() != 0){
                        swShutdownSwitch.setChecked(true);
                        llShutdownSec.setVisibility(View.VISIBLE);
                        sbShutdownSec.setProgress(parameterSet.getShutDownSec());
                    }else{
                        swShutdownSwitch.setChecked(false);
                        llShutdownSec.setVisibility(View.GONE);
                    }
                }
            });
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The socket's replies no longer reach this screen.
        BlueToothManager.getInstance().setParameterSetCallBackListener(null);
    }
}
