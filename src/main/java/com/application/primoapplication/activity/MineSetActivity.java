/*
 * Shows the device settings menu. Four rows open the parameter, Bluetooth-name, password and
 * device-info screens, and each passes its own label as the "title" extra that those screens show
 * as their title. A factory-reset button opens a confirmation dialog, and only a confirmed choice
 * sends the reset command through the shared BlueToothManager singleton. Every click first checks
 * that a BLE device is connected; if none is, it shows a toast and nothing else happens.
 */
package com.application.primoapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.application.primoapplication.R;
import com.application.primoapplication.base.BaseActivity;
import com.application.primoapplication.global.BlueToothManager;
import com.application.primoapplication.utils.OrdinaryDialog;

public class MineSetActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout llMineSetItem1;
    private LinearLayout llMineSetItem2;
    private LinearLayout llMineSetItem3;
    private LinearLayout llMineSetItem4;
    private Button btnMineFactorySetting;

    /**
     * Built once in onCreate and reused on each reset click, so the dialog's text and listener are
     * set only one time.
     */
    private OrdinaryDialog confirmInitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_set);
        setTitle(getIntent().getStringExtra("title"));

        llMineSetItem1 = (LinearLayout) findViewById(R.id.ll_mine_set_item1);
        llMineSetItem2 = (LinearLayout) findViewById(R.id.ll_mine_set_item2);
        llMineSetItem3 = (LinearLayout) findViewById(R.id.ll_mine_set_item3);
        llMineSetItem4 = (LinearLayout) findViewById(R.id.ll_mine_set_item4);
        btnMineFactorySetting = (Button) findViewById(R.id.btn_mine_factory_setting);
        llMineSetItem1.setOnClickListener(this);
        llMineSetItem2.setOnClickListener(this);
        llMineSetItem3.setOnClickListener(this);
        llMineSetItem4.setOnClickListener(this);
        btnMineFactorySetting.setOnClickListener(this);

        confirmInitDialog = new OrdinaryDialog(this, new OrdinaryDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // A cancel or dismiss reaches this callback with confirm false and sends nothing
                // to the device.
                if (confirm){
                    BlueToothManager.getInstance().sendFactorySettingInitial();
                }
            }
        });
        confirmInitDialog.setContent(getString(R.string.confirm_init_device));
        confirmInitDialog.setShowCancel(true);

        // This is checked only once, when the screen is created, and nothing in this class updates
        // it afterwards. If the connection drops later, the button stays enabled, but the guard in
        // onClick still stops the reset.
        if (BlueToothManager.getInstance().mCurrentBleDevice != null){
            btnMineFactorySetting.setEnabled(true);
        }else{
            btnMineFactorySetting.setEnabled(false);
        }

    }

    @Override
    public void onClick(View view) {
        // The guard runs before the switch, so it covers all five views, the reset button
        // included. Nothing opens while disconnected.
        if (BlueToothManager.getInstance().mCurrentBleDevice == null){
            Toast.makeText(this,getString(R.string.toast_info_bt_connect_tip),Toast.LENGTH_SHORT).show();
            return;
        }
        switch (view.getId()){
            case R.id.ll_mine_set_item1:
                Intent intent1 = new Intent(this, MineSetParameterActivity.class);
                intent1.putExtra("title", getString(R.string.mine_set_item1));
                startActivity(intent1);
                break;
            case R.id.ll_mine_set_item2:
                Intent intent2 = new Intent(this, MineSetBluetoothNameActivity.class);
                intent2.putExtra("title", getString(R.string.mine_set_item2));
                startActivity(intent2);
                break;
            case R.id.ll_mine_set_item3:
                Intent intent3 = new Intent(this, MineSetDevicePasswordActivity.class);
                intent3.putExtra("title", getString(R.string.mine_set_item3));
                startActivity(intent3);
                break;
            case R.id.ll_mine_set_item4:
                Intent intent4 = new Intent(this, MineGetDeviceInfoActivity.class);
                intent4.putExtra("title", getString(R.string.mine_set_item4));
                startActivity(intent4);
                break;
            case R.id.btn_mine_factory_setting:
                confirmInitDialog.show();
            default:
                break;
        }
    }

    /**
     * Back ends this screen with finish() rather than passing the event to the superclass.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
