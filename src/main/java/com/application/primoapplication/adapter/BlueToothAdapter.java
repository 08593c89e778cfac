/*
 * Binds each BleDevice in the list to a row: it writes the name, MAC and RSSI text, then turns the
 * RSSI into a bar count for the row's SignalView.
 */
package com.application.primoapplication.adapter;

import com.application.primoapplication.R;
import com.application.primoapplication.fastble.data.BleDevice;
import com.application.primoapplication.view.SignalView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * One row per scanned device: name, MAC, RSSI and the RSSI as 0..5 signal bars.
 */
public class BlueToothAdapter extends BaseQuickAdapter<BleDevice, BaseViewHolder> {

    public BlueToothAdapter(int layoutResId, List<BleDevice> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BleDevice item) {
        int rssi = item.getRssi();
        helper.setText(R.id.text_bluetooth_name, item.getName())
                .setText(R.id.text_bluetooth_mac, item.getMac())
                .setText(R.id.text_bluetooth_rssi, rssi + "dBm");
        // The same mapping as MainActivity's signal view: 24 dBm per bar above -120.
        int bars = rssi >= 0 ? 5 : rssi <= -120 ? 0 : (int) ((120 + rssi) / 24.0 + 0.5);
        // Bars round to the nearest whole: -60 dBm gives 60/24 + 0.5 = 3.0, so 3 bars, and -84
        // gives 2. Anything at or above 0 gives 5, and anything at or below -120 gives 0. The
        // total is set again on every bind.
        SignalView signalView = helper.getView(R.id.bluetooth_signal);
        signalView.setTotalNum(5);
        signalView.setSignalIntensity(bars);
    }
}
