/*
 * Edits a device work mode (target torque, work ID and mode), seeded from the "torque", "workid",
 * "workmode" and "unit" extras and refreshed by broadcasts handled in getMsg. On open it registers
 * a ReceiverManager for the two WORK_MODE_EDIT actions and sends a newly built ProtocalWorkMode
 * through BlueToothManager with flag 0; on update it fills that same object, sends it with flag 1
 * and returns the entered text to the caller. The receiver registered in onCreate is unregistered
 * in onDestroy.
 */
package com.application.primoapplication.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.application.primoapplication.CommConstants;
import com.application.primoapplication.R;
import com.application.primoapplication.base.BaseActivity;
import com.application.primoapplication.global.BlueToothManager;
import com.application.primoapplication.global.ReceiverManager;
import com.application.primoapplication.module.ProtocalWorkMode;
import com.application.primoapplication.utils.CmdUtils;

public class WorkModeEditActivity extends BaseActivity implements View.OnClickListener, TextWatcher, ReceiverManager.Message {
    private Button btnUpdate;
    
    private Button btnReturn;
    
    private EditText editTargetTorque;
    
    private EditText editWorkID;
    
    private TextView tvTargetTorqueUnit;
    
    private Spinner spinnerMode;
    
    /**
     * Unit labels indexed by the device unit number; both the "unit" extra and getUnit() are used
     * as indexes into this array.
     */
    private String[] strUnits;
    
    private ReceiverManager mReceiver;
    
    /**
     * 发送给设备的指令参数
     */
    private ProtocalWorkMode workMode;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_mode_edit);
        setTitle(getIntent().getStringExtra("title"));
        btnUpdate = findViewById(R.id.btn_realtime_edit_update);
        btnReturn = findViewById(R.id.btn_realtime_edit_return);
        btnUpdate.setOnClickListener(this);
        btnReturn.setOnClickListener(this);
        editTargetTorque = findViewById(R.id.et_realtime_edit_target_torque);
        tvTargetTorqueUnit = findViewById(R.id.tv_realtime_edit_target_torque_unit);
        editWorkID = findViewById(R.id.et_realtime_edit_work_id);
        // Number-only input and both watchers are set before the initial setText calls, so
        // onTextChanged already sets the update button for the seeded values; defaults are 1000
        // for torque and 0 for work ID.
        setRestrictions();
        editTargetTorque.addTextChangedListener(this);
        editWorkID.addTextChangedListener(this);
        editTargetTorque.setText(String.valueOf(getIntent().getIntExtra("torque", 1000)));
        editWorkID.setText(String.valueOf(getIntent().getIntExtra("workid", 0)));
        strUnits = getResources().getStringArray(R.array.units);
        spinnerMode = (Spinner) findViewById(R.id.sp_realtime_edit_work_mode);
        
        // The "workmode" extra is a spinner position, matching getSelectedItemPosition used on
        // update.
        spinnerMode.setSelection(getIntent().getIntExtra("workmode", 0));
        tvTargetTorqueUnit.setText(strUnits[getIntent().getIntExtra("unit", 0)]);
        mReceiver = new ReceiverManager();
        IntentFilter filter = new IntentFilter();
        filter.addAction(CommConstants.WORK_MODE_EDIT_SELF_CHECK);
        filter.addAction(CommConstants.WORK_MODE_EDIT_WORK_MODE);
        registerReceiver(mReceiver, filter);
        mReceiver.setMessage(this);
        workMode = new ProtocalWorkMode();
        // This first send uses the object as just constructed, before any field is set here, and
        // flag 0; the update send reuses the same object with flag 1.
        BlueToothManager.getInstance().sendWorkModeSet(workMode, (byte) 0);
    }
    
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_realtime_edit_return: {
                onBackPressed();
            }
            break;
            
            case R.id.btn_realtime_edit_update: {
                // Both fields are number-only and update is enabled only when both are non-empty,
                // so these parses receive digit strings.
                workMode.setWorkID(Integer.valueOf(editWorkID.getText().toString()));
                workMode.setWorkMode(spinnerMode.getSelectedItemPosition());
                final int torque = Integer.valueOf(editTargetTorque.getText().toString());
                // The typed torque is in the device's current unit: it is converted to Nm and
                // multiplied by 100, so if the conversion yields 12, 1200 is sent; getMsg divides
                // by 100 to reverse this.
                workMode.setTargetTorque(CmdUtils.torqueUnitConToNm(MainActivity.mDeviceInformation.getUnit(), torque) *
                                                 100);
                BlueToothManager.getInstance().sendWorkModeSet(workMode, (byte) 1);
                Intent intent = new Intent();
                // The caller receives the typed text rather than the converted value, and the mode
                // as the spinner's label rather than its position.
                intent.putExtra("restorque", editTargetTorque.getText().toString());
                intent.putExtra("resworkid", editWorkID.getText().toString());
                intent.putExtra("resworkmode", spinnerMode.getSelectedItem().toString());
                setResult(CommConstants.REALTIME_ITEM_WORK_MODE_EDIT_RESULT, intent);
                finish();
            }
            break;
            
            default: {
            
            }
            break;
        }
    }
    
    @Override
    public void onBackPressed() {
        // Backing out returns REALTIME_ITEM_EDIT_BACK with an empty intent and sends nothing
        // further to the device.
        setResult(CommConstants.REALTIME_ITEM_EDIT_BACK, new Intent());
        finish();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mReceiver);
    }
    
    private void setRestrictions() {
        editTargetTorque.setInputType(InputType.TYPE_CLASS_NUMBER);
        editWorkID.setInputType(InputType.TYPE_CLASS_NUMBER);
    }
    
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    
    }
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both watchers call this same check, so editing either field re-evaluates both; update
        // needs each of them non-empty.
        if (editTargetTorque.length() > 0 && editWorkID.length() > 0) {
            btnUpdate.setEnabled(true);
        } else {
            btnUpdate.setEnabled(false);
        }
    }
    
    @Override
    public void afterTextChanged(Editable s) {
    
    }
    
    @Override
    public void getMsg(Intent intent) {
        // WORK_MODE_EDIT_SELF_CHECK refreshes unit and torque only, while WORK_MODE_EDIT_WORK_MODE
        // also refreshes work mode and ID. Both read MainActivity.mDeviceInformation, so it must be
        // set before either broadcast arrives.
        if (intent.getAction().equals(CommConstants.WORK_MODE_EDIT_SELF_CHECK)) {
            // The stored target torque is converted from Nm into the current unit, then divided by
            // 100 to undo the scaling applied on update.
            tvTargetTorqueUnit.setText(strUnits[MainActivity.mDeviceInformation.getUnit()]);
            editTargetTorque.setText(String.valueOf(CmdUtils.torqueUnitConFromNm(MainActivity.mDeviceInformation.getUnit(),
                                                                                 MainActivity.mDeviceInformation.getTargetTorque()) /
                                                            100));
        } else if (intent.getAction().equals(CommConstants.WORK_MODE_EDIT_WORK_MODE)) {
            // The device's work mode number is used directly as the spinner position, the same
            // mapping the update path sends.
            spinnerMode.setSelection(MainActivity.mDeviceInformation.getWorkMode());
            editWorkID.setText(String.valueOf(MainActivity.mDeviceInformation.getWorkID()));
            tvTargetTorqueUnit.setText(strUnits[MainActivity.mDeviceInformation.getUnit()]);
            editTargetTorque.setText(String.valueOf(CmdUtils.torqueUnitConFromNm(MainActivity.mDeviceInformation.getUnit(),
                                                                                 MainActivity.mDeviceInformation.getTargetTorque()) /
                                                            100));
        }
    }
}
