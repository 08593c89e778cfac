/*
 * Reads and changes the name the connected device advertises over Bluetooth. On creation it first
 * registers a reply listener, then sends a query (mode 0); the listener writes the returned name
 * into the text field. Update sends the typed name with mode 1, and Query repeats the mode-0
 * request. All of these share one ProtocalBluetoothName object, and the listener is cleared when
 * the screen is destroyed.
 */
package com.application.primoapplication.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.application.primoapplication.R;
import com.application.primoapplication.base.BaseActivity;
import com.application.primoapplication.global.BlueToothManager;
import com.application.primoapplication.module.ProtocalBluetoothName;

public class MineSetBluetoothNameActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    private Button btnUpdate;
    private Button btnQuery;
    private EditText etBluetoothName;

    /**
     * One instance is used for both queries and updates. An update stores the typed name in it
     * before sending, so later queries carry that name too.
     */
    private ProtocalBluetoothName protocalBluetoothName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_set_bluetooth_name);
        setTitle(getIntent().getStringExtra("title"));

        btnUpdate = (Button) findViewById(R.id.btn_mine_set_bluetooth_name_update);
        btnQuery = (Button) findViewById(R.id.btn_mine_set_bluetooth_name_query);
        btnUpdate.setOnClickListener(this);
        btnQuery.setOnClickListener(this);

        etBluetoothName = (EditText) findViewById(R.id.et_mine_set_bluetooth_name);
        etBluetoothName.addTextChangedListener(this);

        // The field starts empty, so Update stays off until the watcher sees at least one
        // character.
        btnUpdate.setEnabled(false);

        protocalBluetoothName = new ProtocalBluetoothName();

        // The listener has to be registered before the query goes out, or the reply would have no
        // screen to fill. If no device is connected, no listener is set, but the query is still
        // sent.
        blueToothProcessHandler();
        // mode 0 queries the current name, mode 1 writes a new one
        BlueToothManager.getInstance().sendBluetoothNameSet(protocalBluetoothName,(byte) 0);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_mine_set_bluetooth_name_update:
                protocalBluetoothName.setBtName(etBluetoothName.getText().toString());
                BlueToothManager.getInstance().sendBluetoothNameSet(protocalBluetoothName,(byte) 1);
                break;
            case  R.id.btn_mine_set_bluetooth_name_query:
                BlueToothManager.getInstance().sendBluetoothNameSet(protocalBluetoothName,(byte) 0);
                break;
            default:
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Text put in the field by a device reply also triggers this watcher. A reply such as
        // "Tool01" therefore enables Update with no typing, and clearing the field disables it
        // again.
        if (etBluetoothName.length() > 0){
            btnUpdate.setEnabled(true);
        }else{
            btnUpdate.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    public void blueToothProcessHandler(){
        // The listener is registered only once, here. If the device connects after this screen
        // opens, replies are not shown.
        if (BlueToothManager.getInstance().mCurrentBleDevice != null){
            BlueToothManager.getInstance().setBluetoothNameCallBackListener(new BlueToothManager.BluetoothNameListenerBack() {
                @Override
                public void bluetoothNameReceive(ProtocalBluetoothName btInfo) {
                    etBluetoothName.setText(btInfo.getBtName());
                }
            });
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The socket's replies no longer reach this screen.
        BlueToothManager.getInstance().setBluetoothNameCallBackListener(null);
    }
}
