/*
 * Drives MainActivity through Robolectric against the TorqueSocket instance from
 * TorqueSocket.get(). It covers permission prompts, scanning and connecting, disconnects, live
 * Realtime readings, the chart, work-mode editing and the Excel records written under the public
 * Downloads/Record folder. Each test starts with startMain and turns autoTighten off, so readings
 * come only from tighten calls, and it advances time with idle so posted work and timers run. The
 * socket's received list holds the frames the app sent, and sent filters them by command byte.
 * Saved sheets are read back with jxl and compared with assertRow, which ignores the time column.
 */
package com.application.primoapplication.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.os.Environment;
import android.provider.Settings;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.application.primoapplication.CommConstants;
import com.application.primoapplication.R;
import com.application.primoapplication.fragment.RealtimeFragment;
import com.application.primoapplication.standin.TorqueSocket;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jxl.Sheet;
import jxl.Workbook;

import static com.application.primoapplication.JobTestSupport.connect;
import static com.application.primoapplication.JobTestSupport.grantHost;
import static com.application.primoapplication.JobTestSupport.idle;
import static com.application.primoapplication.JobTestSupport.mainController;
import static com.application.primoapplication.JobTestSupport.openDeviceList;
import static com.application.primoapplication.JobTestSupport.pickFirst;
import static com.application.primoapplication.JobTestSupport.row;
import static com.application.primoapplication.JobTestSupport.startMain;
import static com.application.primoapplication.JobTestSupport.tick;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Connection and the Realtime tab against the stand-in socket. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionRealtimeJobsTest {
    /**
     * Order matters because grant and assertArrayEquals compare the whole array against the app's
     * request.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Walks the connect path in the order the app enforces: Bluetooth permissions, then location
     * with a GPS check, then the device list, then the connected bar.
     */
    @Test
    public void connectAsksPermissionsChecksGpsScansAndShowsTheSocket() {
        MainActivity main = startMain();
        TorqueSocket socket = TorqueSocket.get();
        socket.autoTighten = false;
        // 90061 seconds is 1 day, 1 hour, 1 minute and 1 second (86400 + 3600 + 60 + 1). Doubled
        // for half-seconds and less two, it is 180120 half-seconds, which is 90060 seconds and
        // still 1 day 1 hour 1 minute. So the runtime prefix checked below, which stops at
        // minutes, holds for this value and for the seconds after it.
        socket.runHalfSec = 2 * 90061 - 2;
        LocationManager location = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // GPS is on for now and is switched off just before location is granted, so that the GPS
        // check is reached and fails.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        String[] bluetooth = {Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
        // The first click shows the Bluetooth permission explanation dialog and files a request
        // for the four Bluetooth permissions.
        main.findViewById(R.id.iv_top_bluetooth).performClick();
        assertEquals("蓝牙权限使用说明", text(ShadowDialog.getLatestDialog(), R.id.tv_title));
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // Only the two older permissions are granted in the shadow, matching the result array
        // passed next, in which scan and connect are denied.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN);
        main.onRequestPermissionsResult(asked.requestCode, bluetooth, new int[] {PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(context.getString(R.string.toast_info_bt_permission_deny), toast());
        // A partly denied result must show the deny toast without asking again, so the last
        // request is still the same object.
        assertSame(asked, shadowOf(main).getLastRequestedPermission());
        main.findViewById(R.id.iv_top_bluetooth).performClick();
        // The second click asks again, and granting all four leads on to the location explanation
        // dialog.
        grant(main, bluetooth);
        assertEquals("位置权限使用说明", text(ShadowDialog.getLatestDialog(), R.id.tv_title));
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // With location granted but GPS off, the app shows the GPS toast and opens the location
        // source settings for a result.
        grant(main, Manifest.permission.ACCESS_FINE_LOCATION);
        assertEquals(context.getString(R.string.toast_info_gps_permission_deny), toast());
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).getNextStartedActivityForResult().intent.getAction());

        grantHost();
        BluetoothListActivity list = openDeviceList(main);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // The first row must describe the socket by its name, its MAC and an RSSI of -60dBm.
        View socketRow = row(rows, 0);
        assertEquals(socket.name, text(socketRow, R.id.text_bluetooth_name));
        assertEquals(socket.mac, text(socketRow, R.id.text_bluetooth_mac));
        assertEquals("-60dBm", text(socketRow, R.id.text_bluetooth_rssi));
        // The head-right text stays hidden until 5000 ms of idle time have passed. Clicking it
        // hides it again and leaves the list with a no-data row.
        assertEquals(View.GONE, list.getHeadRightText().getVisibility());
        idle(5000);
        assertEquals(View.VISIBLE, list.getHeadRightText().getVisibility());
        list.getHeadRightText().performClick();
        assertEquals(View.GONE, list.getHeadRightText().getVisibility());
        assertTrue(row(rows, 0).findViewById(R.id.tv_no_data) != null);
        idle(300);

        // Choosing the first row must finish the list with RESULT_BLUETOOTH_CONNECT and the device
        // name in the "result" extra, and must show the connected bar on MainActivity.
        pickFirst(main, list);
        assertEquals(CommConstants.RESULT_BLUETOOTH_CONNECT, shadowOf(list).getResultCode());
        assertEquals(socket.name, shadowOf(list).getResultIntent().getStringExtra("result"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.connected_container).getVisibility());
        assertEquals(socket.name, text(main.findViewById(R.id.connected_container), R.id.tv_device_name));
        idle(1000);
        tick();
        tick();
        String runTime = ((TextView) main.findViewById(R.id.tv_device_run_time)).getText().toString();
        assertTrue(runTime, runTime.startsWith(context.getString(R.string.container_tv_runtime) + "1"
                + context.getString(R.string.container_tv_day) + "1" + context.getString(R.string.container_tv_hour) + "1"
                + context.getString(R.string.container_tv_minute)));
        assertEquals(3, (int) ReflectionHelpers.getField(main.findViewById(R.id.signal_view), "mSignalIntensity"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.battery_view).getVisibility());
        assertEquals(0.85f, (float) ReflectionHelpers.getField(main.findViewById(R.id.battery_view), "mPower"), 1e-6);
        // Frames are matched on their command byte. Connecting must send exactly one 0x47 and one
        // 0x46 frame, with byte 4 of the 0x46 frame equal to 0.
        assertEquals(1, sent(0x47).size());
        assertEquals(1, sent(0x46).size());
        assertEquals(0, sent(0x46).get(0)[4]);
    }

    /**
     * Covers three ways out of a connection: the connected bar, the top icon, and the socket
     * dropping the link itself.
     */
    @Test
    public void disconnectFromIconOrBarAndWhenTheSocketDrops() {
        MainActivity main = startMain();
        TorqueSocket.get().autoTighten = false;
        connect(main);
        // Leaving for the Mine tab and returning shows the find-device row while connected.
        // assertReset later expects that row hidden again.
        main.findViewById(R.id.tab_rl_mine).performClick();
        main.findViewById(R.id.tab_rl_realtime).performClick();
        idle(0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.mine_ll_device_find).getVisibility());
        // Tapping the bar asks for confirmation, and cancel keeps the link. Submit on the top
        // icon's dialog drops the link, shows the disconnect toast and resets the views.
        main.findViewById(R.id.connected_container).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.confirm_bluetooth_disconnect), text(ask, R.id.content));
        click(ask, R.id.cancel);
        assertTrue(TorqueSocket.get().getLink() != null);
        main.findViewById(R.id.iv_top_bluetooth).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.submit);
        assertNull(TorqueSocket.get().getLink());
        assertEquals(context.getString(R.string.bt_list_item_disconnect_tip), ShadowToast.getTextOfLatestToast());
        assertReset(main);

        // A list activity built on its own has a row tapped and is then destroyed. The link must
        // still be up 2000 ms later, so the connection does not depend on the list outliving the
        // tap.
        ActivityController<BluetoothListActivity> reclaimed = Robolectric.buildActivity(BluetoothListActivity.class).setup();
        idle(500);
        row(reclaimed.get().findViewById(R.id.recycler_view), 0).performClick();
        reclaimed.pause().stop().destroy();
        idle(2000);
        assertTrue(TorqueSocket.get().getLink() != null);
        main.findViewById(R.id.iv_top_bluetooth).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.submit);

        // Resetting the toasts means the rescan tip checked below can only come from this
        // connection.
        ShadowToast.reset();
        // With shutDownSec at 5, the link ends after 5 seconds of idle time. The app must then
        // show the rescan tip and reset the same views as a manual disconnect.
        TorqueSocket.get().shutDownSec = 5;
        connect(main);
        assertEquals(View.VISIBLE, main.findViewById(R.id.connected_container).getVisibility());
        idle(5000);
        assertEquals(context.getString(R.string.bt_list_item_rescan_tip), ShadowToast.getTextOfLatestToast());
        assertReset(main);
    }

    @Test
    public void liveValuesShowInDeviceUnitWithModeWorkIdAndResult() {
        MainActivity main = startMain();
        TorqueSocket socket = TorqueSocket.get();
        socket.autoTighten = false;
        // The expected values match torque in hundredths of N·m, converted at about 0.7376 lb·ft
        // per N·m and cut to a whole number. The sheets below show 10000 as 100, which supports
        // the hundredths. So 10200 is 102 N·m, about 75.2 lb·ft, shown as 75. The 100 N·m target
        // is about 73.8 lb·ft, shown as 73.
        socket.unit = 1;
        socket.workID = 7;
        connect(main);
        main.findViewById(R.id.tab_rl_realtime).performClick();
        socket.tighten(10200);
        idle(2000);
        assertEquals("75", text(main, R.id.tv_realtime_realtime_value));
        assertEquals("73", text(main, R.id.tv_realtime_dynamic_value));
        assertEquals("lb·ft", text(main, R.id.tv_realtime_realtime_unit));
        assertEquals("lb·ft", text(main, R.id.tv_realtime_dynamic_unit));
        assertEquals(context.getString(R.string.realtime_tv_work_mode_target), text(main, R.id.tv_realtime_work_mode_info));
        assertEquals(context.getString(R.string.item_target), text(main, R.id.tv_realtime_dynamic));
        assertEquals("7", text(main, R.id.tv_realtime_work_id_info));
        // Target mode with a passing result sets this background colour and the success icon.
        assertEquals(Color.argb(255, 0, 187, 158), background(main));
        assertEquals(R.mipmap.result_succ, shadowOf(((ImageView) main.findViewById(R.id.iv_realtime_result)).getDrawable()).getCreatedFromResId());

        // In peak mode the dynamic field repeats the peak value, so 8000 gives 59 in both fields,
        // and no result icon is drawn.
        socket.workMode = 1;
        socket.tighten(8000);
        idle(2000);
        assertEquals("59", text(main, R.id.tv_realtime_realtime_value));
        assertEquals("59", text(main, R.id.tv_realtime_dynamic_value));
        assertEquals(context.getString(R.string.realtime_tv_work_mode_peak), text(main, R.id.tv_realtime_work_mode_info));
        assertEquals(context.getString(R.string.item_peak), text(main, R.id.tv_realtime_dynamic));
        assertEquals(Color.argb(255, 255, 255, 100), background(main));
        assertNull(((ImageView) main.findViewById(R.id.iv_realtime_result)).getDrawable());

        // Real time is on and the Realtime fragment is removed, yet another reading must arrive
        // without dropping the link.
        main.findViewById(R.id.btn_realtime_realtime).performClick();
        FragmentManager fragments = main.getSupportFragmentManager();
        fragments.beginTransaction().remove(fragments.findFragmentByTag(RealtimeFragment.class.getName())).commitNow();
        socket.tighten(9000);
        idle(2000);
        assertTrue(socket.getLink() != null);
    }

    @Test
    public void chartRealtimeOnOffClearAndFullScreen() throws Exception {
        MainActivity main = startMain();
        TorqueSocket socket = TorqueSocket.get();
        socket.autoTighten = false;
        connect(main);
        main.findViewById(R.id.tab_rl_realtime).performClick();
        idle(0);
        LineChart chart = main.findViewById(R.id.mv_detail_linechart);
        Button clear = main.findViewById(R.id.btn_realtime_intial);

        // Clear stays disabled until the chart holds data. After a reading, both data sets hold
        // the same number of points, and clear removes every data set.
        main.findViewById(R.id.btn_realtime_realtime).performClick();
        assertFalse(clear.isEnabled());
        socket.tighten(10000);
        idle(1500);
        assertTrue(points(chart, 0) > 0);
        assertEquals(points(chart, 0), points(chart, 1));
        assertTrue(clear.isEnabled());
        clear.performClick();
        assertEquals(0, chart.getLineData().getDataSets().size());

        // With real time off, a new reading adds no data set.
        main.findViewById(R.id.btn_realtime_off).performClick();
        socket.tighten(10000);
        idle(1500);
        assertEquals(0, chart.getLineData().getDataSets().size());

        // Full screen requests landscape. The configuration change must return the same activity
        // instance, keep the link and hide the top, bottom and connected bars.
        main.findViewById(R.id.iv_screen_linechart).performClick();
        idle(0);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, main.getRequestedOrientation());
        Configuration turned = new Configuration(main.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        assertSame(main, mainController.configurationChange(turned).get());
        idle(0);
        assertFalse(main.isDestroyed());
        assertTrue(socket.getLink() != null);
        assertEquals(View.GONE, main.findViewById(R.id.main_layout_top).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.main_layout_bottom).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.connected_container).getVisibility());
        // The first back press leaves full screen and requests portrait. Only the next one, back
        // in portrait, shows the exit confirmation.
        main.onBackPressed();
        idle(0);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.getRequestedOrientation());
        turned.orientation = Configuration.ORIENTATION_PORTRAIT;
        assertSame(main, mainController.configurationChange(turned).get());
        idle(0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_layout_top).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.connected_container).getVisibility());
        assertFalse(isShowing(context.getString(R.string.confirm_exit_application)));
        main.onBackPressed();
        assertTrue(isShowing(context.getString(R.string.confirm_exit_application)));
        click(ShadowDialog.getLatestDialog(), R.id.submit);
        assertTrue(main.isFinishing());
        // The clock thread is read before destroy so it can be joined afterwards. Destroying must
        // drop the link and let this thread end within 2000 ms.
        Thread clock = ReflectionHelpers.getField(main, "timeThread");
        mainController.pause().stop().destroy();
        idle(1000);
        assertNull(socket.getLink());
        clock.join(2000);
        assertFalse(clock.isAlive());
    }

    @Test
    public void workModeEditPrefillsSendsAndFollowsTheSocket() {
        MainActivity main = startMain();
        TorqueSocket socket = TorqueSocket.get();
        socket.autoTighten = false;
        socket.unit = 1;
        connect(main);
        main.findViewById(R.id.tab_rl_realtime).performClick();
        idle(0);
        // The default target shows in lb·ft because unit is 1.
        assertEquals("73lb·ft", text(main, R.id.tv_realtime_target_info));

        main.findViewById(R.id.btn_realtime_update).performClick();
        // The intent carries the values shown when it was built: torque 73 and work id 1. The
        // socket is changed only afterwards, so the edit screen's 147 and 9 prove it reads the
        // socket on open rather than these extras.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        socket.targetTorque = 20000;
        socket.workID = 9;
        assertEquals(73, started.intent.getIntExtra("torque", 0));
        assertEquals(1, started.intent.getIntExtra("workid", 0));
        WorkModeEditActivity edit = Robolectric.buildActivity(WorkModeEditActivity.class, started.intent).setup().get();
        assertEquals(context.getString(R.string.realtime_tv_mode_title), text(edit, R.id.tv_title));
        assertEquals("lb·ft", text(edit, R.id.tv_realtime_edit_target_torque_unit));
        assertEquals("147", text(edit, R.id.et_realtime_edit_target_torque));
        assertEquals("9", text(edit, R.id.et_realtime_edit_work_id));
        // The main screen's target also follows the socket: 20000 is 200 N·m, about 147.5 lb·ft,
        // shown as 147.
        assertEquals("147lb·ft", text(main, R.id.tv_realtime_target_info));

        ((TextView) edit.findViewById(R.id.et_realtime_edit_target_torque)).setText("50");
        ((TextView) edit.findViewById(R.id.et_realtime_edit_work_id)).setText("12");
        ((Spinner) edit.findViewById(R.id.sp_realtime_edit_work_mode)).setSelection(1);
        // Update finishes the edit screen with a result, which is handed to MainActivity by hand
        // below.
        edit.findViewById(R.id.btn_realtime_edit_update).performClick();
        assertTrue(edit.isFinishing());
        shadowOf(main).receiveResult(started.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        idle(0);
        assertEquals(1, socket.workMode);
        // 50 lb·ft is about 67.8 N·m and arrives as 6800, that is 68 whole N·m in hundredths.
        // Spinner position 1 became workMode 1, the peak mode checked below.
        assertEquals(6800, socket.targetTorque);
        assertEquals(12, socket.workID);
        assertEquals("50lb·ft", text(main, R.id.tv_realtime_target_info));
        assertEquals("12", text(main, R.id.tv_realtime_work_id_info));
        assertEquals(context.getString(R.string.realtime_tv_work_mode_peak), text(main, R.id.tv_realtime_work_mode_info));
    }

    @Test
    public void continuousRecordingAsksStorageAndAppendsEachResultBelowTheFileRows() throws Exception {
        MainActivity main = startRecording();
        SharedPreferences config = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        // Machine number and work face go into the file name with the target and the date, for
        // example 作业_M1_F2__100N·m_yyyyMMdd.xls.
        config.edit().putString("machineno", "M1").putString("workface", "F2").commit();
        String day = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
        File work = new File(records(), "作业_M1_F2__100N·m_" + day + ".xls");
        // The first reading triggers the storage request. Denying it shows the toast and creates
        // no file, and that 105 reading never appears in any row.
        main.findViewById(R.id.btn_continue_record_start).performClick();
        TorqueSocket.get().tighten(10500);
        idle(1500);
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(STORAGE, asked.requestedPermissions);
        main.onRequestPermissionsResult(asked.requestCode, STORAGE,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(context.getString(R.string.toast_info_external_storage_permission_deny), ShadowToast.getTextOfLatestToast());
        assertFalse(work.exists());
        // This reading comes before storage is granted, yet it ends up as the first data row, 102,
        // once the grant is given.
        TorqueSocket.get().tighten(10200);
        idle(1500);
        grant(main, STORAGE);
        TorqueSocket.get().tighten(9000);
        idle(1500);

        // worktype 1 switches the file prefix from 作业 to 复检. This reading therefore starts a
        // separate file, with six heading rows and its only data in row 6.
        config.edit().putInt("worktype", 1).commit();
        TorqueSocket.get().tighten(10000);
        idle(1500);
        Sheet sheet = sheet(new File(records(), "复检_M1_F2__100N·m_" + day + ".xls"));
        assertEquals(7, sheet.getRows());
        // The deviation is (actual − target) / target as a percentage: 100 against 100 gives 0%,
        // 102 gives 2% and 90 gives -10%.
        assertRow(sheet, 6, "目标模式", "1", "100", "100", "N·m", "0%", "合格");
        config.edit().putInt("worktype", 0).commit();
        TorqueSocket.get().tighten(11000);
        idle(1500);

        // A new MainActivity must append to the existing work file rather than replace it. The
        // file then ends with four data rows, in rows 6 to 9.
        main = startRecording();
        main.findViewById(R.id.btn_continue_record_start).performClick();
        TorqueSocket.get().tighten(9800);
        idle(1500);
        sheet = sheet(work);
        assertEquals(context.getString(R.string.realtime_item_title1), sheet.getCell(0, 0).getContents());
        assertEquals(context.getString(R.string.realtime_item_12), sheet.getCell(6, 5).getContents());
        assertEquals(10, sheet.getRows());
        assertRow(sheet, 6, "目标模式", "1", "100", "102", "N·m", "2%", "合格");
        assertRow(sheet, 7, "目标模式", "1", "100", "90", "N·m", "-10%", "不合格");
        // Only the first four cells are compared for these rows.
        assertRow(sheet, 8, "目标模式", "1", "100", "110");
        assertRow(sheet, 9, "目标模式", "1", "100", "98");

        // With a zero target the file name carries 0N·m, and the deviation cell shows "-" instead
        // of a percentage.
        TorqueSocket.get().targetTorque = 0;
        TorqueSocket.get().tighten(500);
        idle(1500);
        assertRow(sheet(new File(records(), "作业_M1_F2__0N·m_" + day + ".xls")), 6, "目标模式", "1", "0", "5", "N·m", "-");
    }

    @Test
    public void waveRecordingKeepsTimesAndSavesSamplesWithInfoBlock() throws Exception {
        MainActivity main = startRecording();
        context.getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("factoryname", "一厂").putString("operator", "张三").putString("boltno", "B7").commit();
        // Start and stop store their times in the "save" preferences, and the saved file repeats
        // those times in its info block.
        main.findViewById(R.id.btn_wave_record_start).performClick();
        SharedPreferences save = context.getSharedPreferences("save", Context.MODE_PRIVATE);
        String start = save.getString("starttime", null);
        assertTrue(start, start.matches("\\d{4}/\\d{2}/\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        TorqueSocket.get().tighten(20000);
        idle(1500);
        main.findViewById(R.id.btn_wave_record_stop).performClick();
        String stop = save.getString("stoptime", null);
        assertTrue(stop, stop.matches("\\d{4}/\\d{2}/\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        // Saving asks for storage. The file name holds the save date and time.
        main.findViewById(R.id.btn_realtime_save).performClick();
        grant(main, STORAGE);

        File[] saved = records().listFiles((dir, name) -> name.matches("TorqueWaveData_\\d{8}_\\d{6}\\.xls"));
        assertEquals(1, saved.length);
        Sheet sheet = sheet(saved[0]);
        assertEquals(context.getString(R.string.realtime_item_title), sheet.getCell(0, 0).getContents());
        assertEquals("一厂", sheet.getCell(1, 1).getContents());
        assertEquals("张三", sheet.getCell(5, 1).getContents());
        assertEquals(start, sheet.getCell(5, 2).getContents());
        assertEquals(stop, sheet.getCell(7, 2).getContents());
        assertEquals("B7", sheet.getCell(7, 4).getContents());
        // The sheet has six info rows and then five sample rows. The samples step up by 20 from
        // 120 to 200 for the 20000 reading, and each carries a millisecond time in column 1, which
        // assertRow skips.
        assertEquals(11, sheet.getRows());
        for (int i = 0; i < 5; i++) {
            assertTrue(sheet.getCell(1, 6 + i).getContents().matches("\\d{4}/\\d{2}/\\d{2} \\d{2}:\\d{2}:\\d{2}\\.\\d{3}"));
            assertRow(sheet, 6 + i, String.valueOf(i + 1), "1", "目标模式", "100", String.valueOf(120 + 20 * i), "N·m", "+");
        }
    }

    /** Connected, storage mounted (its permission left to the app to ask), Realtime tab with real time on. */
    private MainActivity startRecording() {
        // Automatic readings stay off so that each row in a sheet comes from a tighten call in the
        // test.
        MainActivity main = startMain();
        TorqueSocket.get().autoTighten = false;
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        connect(main);
        main.findViewById(R.id.tab_rl_realtime).performClick();
        idle(0);
        main.findViewById(R.id.btn_realtime_realtime).performClick();
        return main;
    }

    private static File records() {
        // All sheets are expected in the Record folder under the public Downloads directory.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Record");
    }

    private static Sheet sheet(File file) throws Exception {
        // Existence is asserted first, so a missing file fails with its path rather than inside
        // jxl. Only the first sheet is read.
        assertTrue(file.toString(), file.exists());
        return Workbook.getWorkbook(file).getSheet(0);
    }

    /** Compares the row's cells with values, skipping column 1 (the time). */
    private static void assertRow(Sheet sheet, int row, String... values) {
        // Only the first values.length of the remaining cells are compared, so trailing columns
        // may be left out. If values is longer than the row, subList throws.
        List<String> cells = new ArrayList<>();
        for (int col = 0; col < sheet.getColumns(); col++) {
            if (col != 1) {
                cells.add(sheet.getCell(col, row).getContents());
            }
        }
        assertEquals(Arrays.asList(values), cells.subList(0, values.length));
    }

    /**
     * This is the state expected after any disconnect: the bar is hidden, the disconnected icon
     * shows, both Realtime buttons are disabled and the find-device row is hidden.
     */
    private void assertReset(MainActivity main) {
        assertEquals(View.GONE, main.findViewById(R.id.connected_container).getVisibility());
        assertEquals(R.mipmap.bt_discon, shadowOf(((ImageView) main.findViewById(R.id.iv_top_bluetooth)).getDrawable()).getCreatedFromResId());
        assertFalse(main.findViewById(R.id.btn_realtime_update).isEnabled());
        assertFalse(main.findViewById(R.id.btn_realtime_realtime).isEnabled());
        assertEquals(View.GONE, main.findViewById(R.id.mine_ll_device_find).getVisibility());
    }

    /**
     * Requires the last request to ask for exactly these permissions in this order, grants them in
     * the shadow app, and then reports them. new int[n] is all zeros, and 0 is PERMISSION_GRANTED.
     */
    private static void grant(Activity activity, String... permissions) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(permissions, request.requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        activity.onRequestPermissionsResult(request.requestCode, permissions, new int[permissions.length]);
        idle(0);
    }

    /**
     * Keeps the frames the socket got whose byte 2 equals command. Every frame must have at least
     * three bytes.
     */
    private static List<byte[]> sent(int command) {
        List<byte[]> frames = new ArrayList<>();
        for (byte[] frame : TorqueSocket.get().received) {
            if (frame[2] == command) {
                frames.add(frame);
            }
        }
        return frames;
    }

    private static int points(LineChart chart, int line) {
        // Returns the point count of data set line, so line must be below the number of data sets.
        return chart.getLineData().getDataSets().get(line).getValues().size();
    }

    private static int background(Activity activity) {
        return ((ColorDrawable) activity.findViewById(R.id.gl_realtime_realtime).getBackground()).getColor();
    }

    private static boolean isShowing(String content) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // False when no dialog has been shown, when it is closed, or when its content text
        // differs.
        return dialog != null && dialog.isShowing() && content.equals(text(dialog, R.id.content));
    }

    private static String toast() {
        // Reads the text through the latest toast's custom toast_view, whereas other checks use
        // the plain toast text.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_view)).getText().toString();
    }

    private static void click(Dialog dialog, int id) {
        // Idling after the click lets work posted by the click run before the next assertion.
        dialog.findViewById(id).performClick();
        idle(0);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
