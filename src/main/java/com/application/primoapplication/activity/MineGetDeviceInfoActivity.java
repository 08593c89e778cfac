/*
 * Shows factory data read from the connected tool. onCreate registers a listener with
 * BlueToothManager and then sends a factory info request; the Query button sends it again. Each
 * ProtocalFactoryInfo the manager delivers fills six text views, and onDestroy clears the
 * listener.
 */
package com.application.primoapplication.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.application.primoapplication.CommConstants;
import com.application.primoapplication.R;
import com.application.primoapplication.base.BaseActivity;
import com.application.primoapplication.global.BlueToothManager;
import com.application.primoapplication.module.ProtocalFactoryInfo;

public class MineGetDeviceInfoActivity extends BaseActivity implements View.OnClickListener {
    private Button btnQuery;
    private TextView tvDeviceInfoFactory;
    private TextView tvDeviceInfoSequence;
    private TextView tvDeviceInfoToolType;
    private TextView tvDeviceInfoToolNo;
    private TextView tvDeviceInfoTorqueMax;
    private TextView tvDeviceInfoTorqueMin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_get_device_info);

        setTitle(getIntent().getStringExtra(CommConstants.M_TITLE));
        btnQuery = (Button) findViewById(R.id.btn_mine_get_device_query);
        btnQuery.setOnClickListener(this);
        tvDeviceInfoFactory = (TextView) findViewById(R.id.tv_mine_get_device_info_factory);
        tvDeviceInfoSequence = (TextView) findViewById(R.id.tv_mine_get_device_info_sequence);
        tvDeviceInfoToolType = (TextView) findViewById(R.id.tv_mine_get_device_info_tool_type);
        tvDeviceInfoToolNo = (TextView) findViewById(R.id.tv_mine_get_device_info_tool_no);
        tvDeviceInfoTorqueMax = (TextView) findViewById(R.id.tv_mine_get_device_info_torque_max);
        tvDeviceInfoTorqueMin = (TextView) findViewById(R.id.tv_mine_get_device_info_torque_min);

        // Registering before sending lets even a fast reply reach the listener.
        blueToothProcessHandler();
        BlueToothManager.getInstance().sendFactoryInfoGet();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_mine_get_device_query) {//查询
            // Each tap sends a new request; the next reply overwrites all six fields.
            BlueToothManager.getInstance().sendFactoryInfoGet();
        }
    }

    public void blueToothProcessHandler() {
        // With no current device no listener is set, so requests still go out but replies are not
        // shown here.
        if (BlueToothManager.getInstance().mCurrentBleDevice != null) {
            //刷新屏幕中所有厂商数据
            BlueToothManager.getInstance().setFactoryInfoCallBackListener(new BlueToothManager.FactoryInfoListenerBack() {
                @Override
                public void factoryInfoReceive(ProtocalFactoryInfo pfi) {
                    tvDeviceInfoFactory.setText(pfi.getFactoryName());
                    tvDeviceInfoSequence.setText(pfi.getFactorySequence());
                    tvDeviceInfoToolType.setText(pfi.getHwType());
                    tvDeviceInfoToolNo.setText(String.valueOf(pfi.getUniqueID()));
                    // Torque limits are always labelled Nm, whatever unit codes CommConstants
                    // defines.
                    tvDeviceInfoTorqueMax.setText(pfi.getMaxTorque() + "Nm");
                    tvDeviceInfoTorqueMin.setText(pfi.getMinTorque() + "Nm");
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The socket's replies no longer reach this screen.
        BlueToothManager.getInstance().setFactoryInfoCallBackListener(null);
    }
}
