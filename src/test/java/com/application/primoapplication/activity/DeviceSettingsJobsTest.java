/*
 * Runs the Mine tab's device settings screens through Robolectric against the TorqueSocket
 * instance. setUp starts MainActivity, turns automatic readings off and opens the Mine tab. Tests
 * that need the socket call connect, then open a screen by clicking its row and building the
 * activity from the intent that click started. Results are checked through the socket's fields,
 * the latest toast, and counts of frames by command byte in socket.received.
 */
package com.application.primoapplication.activity;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.application.primoapplication.R;
import com.application.primoapplication.standin.TorqueSocket;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.application.primoapplication.JobTestSupport.connect;
import static com.application.primoapplication.JobTestSupport.idle;
import static com.application.primoapplication.JobTestSupport.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings gate and factory reset, parameters, Bluetooth name, password, device info, find device. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingsJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set fresh for each test by setUp.
     */
    private MainActivity main;
    private TorqueSocket socket;

    @Before
    public void setUp() {
        main = startMain();
        socket = TorqueSocket.get();
        socket.autoTighten = false;
        main.findViewById(R.id.tab_rl_mine).performClick();
        idle(0);
    }

    @Test
    public void settingsRefusedWithoutConnectionThenFactoryReset() {
        Activity settings = openSettings();
        assertFalse(settings.findViewById(R.id.btn_mine_factory_setting).isEnabled());
        for (int item : new int[]{R.id.ll_mine_set_item1, R.id.ll_mine_set_item2, R.id.ll_mine_set_item3, R.id.ll_mine_set_item4}) {
            // The reset per item makes each check see the toast from its own click. No activity
            // may start without a connection.
            ShadowToast.reset();
            settings.findViewById(item).performClick();
            assertToast(R.string.toast_info_bt_connect_tip);
            assertNull(shadowOf(app).getNextStartedActivity());
        }

        connect(main);
        // The name and shutDownSec are changed first so that the reset can be seen restoring the
        // default name and clearing shutDownSec.
        socket.name = "Renamed";
        socket.shutDownSec = 90;
        settings = openSettings();
        settings.findViewById(R.id.btn_mine_factory_setting).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.cancel).performClick();
        idle(0);
        // Cancel must send no 0x37 frame, and submit must send exactly one.
        assertEquals(0, count(0x37));
        settings.findViewById(R.id.btn_mine_factory_setting).performClick();
        confirm.findViewById(R.id.submit).performClick();
        idle(0);
        assertEquals(1, count(0x37));
        assertEquals("TQ-Socket-01", socket.name);
        assertEquals(0, socket.shutDownSec);
        assertToast(R.string.mine_factory_initial_tip_suc);
    }

    @Test
    public void parametersFilledFromSocketAndUpdateSendsControls() {
        // The preset values must come back into the screen: unit and language as spinner
        // positions, the others as text with ms, % and s.
        socket.unit = 1;
        socket.language = 1;
        socket.synFrequency = 200;
        socket.errorScope = 7;
        socket.shutDownSec = 120;
        connect(main);
        Activity params = openSetting(R.id.ll_mine_set_item1, MineSetParameterActivity.class);
        assertEquals(1, ((Spinner) params.findViewById(R.id.sp_mine_set_param_torque_unit)).getSelectedItemPosition());
        assertEquals(1, ((Spinner) params.findViewById(R.id.sp_mine_set_param_device_language)).getSelectedItemPosition());
        assertEquals("200ms", text(params, R.id.tv_mine_set_param_syn_frequency));
        assertEquals("7%", text(params, R.id.tv_mine_set_param_error_scope));
        assertEquals("120s", text(params, R.id.tv_mine_set_param_shutdown_sec));
        CompoundButton shutdown = params.findViewById(R.id.sw_mine_set_param_shutdown_switch);
        // A non-zero shutDownSec turns the switch on and shows the seconds row.
        assertTrue(shutdown.isChecked());
        assertEquals(View.VISIBLE, params.findViewById(R.id.ll_mine_set_param_shutdown_sec).getVisibility());

        // Query reads the socket again, so only the changed error scope is checked after it.
        socket.errorScope = 9;
        params.findViewById(R.id.btn_mine_set_param_query).performClick();
        idle(0);
        assertEquals("9%", text(params, R.id.tv_mine_set_param_error_scope));

        ((Spinner) params.findViewById(R.id.sp_mine_set_param_torque_unit)).setSelection(2);
        ((SeekBar) params.findViewById(R.id.sb_mine_set_param_syn_frequency)).setProgress(50);
        // Turning the switch off hides the seconds row, and the update sends shutDownSec as 0. The
        // same update sends the unit, the language, a sync frequency of 50 from the seek bar and
        // the queried error scope of 9.
        shutdown.setChecked(false);
        assertEquals(View.GONE, params.findViewById(R.id.ll_mine_set_param_shutdown_sec).getVisibility());
        ShadowToast.reset();
        params.findViewById(R.id.btn_mine_set_param_update).performClick();
        idle(0);
        assertEquals(2, socket.unit);
        assertEquals(1, socket.language);
        assertEquals(50, socket.synFrequency);
        assertEquals(9, socket.errorScope);
        assertEquals(0, socket.shutDownSec);
        assertToast(R.string.mine_device_update_tip);
        // The text follows the seek bar, so progress 50 shows as 50ms.
        assertEquals("50ms", text(params, R.id.tv_mine_set_param_syn_frequency));
    }

    @Test
    public void bluetoothNameReadWrittenAndTooLongRefused() {
        connect(main);
        Activity screen = openSetting(R.id.ll_mine_set_item2, MineSetBluetoothNameActivity.class);
        EditText field = screen.findViewById(R.id.et_mine_set_bluetooth_name);
        View update = screen.findViewById(R.id.btn_mine_set_bluetooth_name_update);
        // The field is filled from the socket's default name. Appending one character gives a
        // 13-character name, which is accepted.
        assertEquals("TQ-Socket-01", field.getText().toString());
        assertTrue(update.isEnabled());

        field.append("B");
        update.performClick();
        idle(0);
        assertEquals("TQ-Socket-01B", socket.name);
        assertToast(R.string.mine_device_bluetooth_name_tip);

        // A 15-character name is refused with a toast. Across the whole test, exactly two 0x44
        // frames were sent, and the name keeps the last accepted value.
        field.setText("ABCDEFGHIJKLMNO");
        update.performClick();
        idle(0);
        assertEquals("Bluetooth Name Too Long!", ShadowToast.getTextOfLatestToast());
        assertEquals(2, count(0x44));
        assertEquals("TQ-Socket-01B", socket.name);
    }

    @Test
    public void passwordUpdateNeedsMatchingEntriesAndSocketAnswers() {
        connect(main);
        Activity screen = openSetting(R.id.ll_mine_set_item3, MineSetDevicePasswordActivity.class);
        EditText old = screen.findViewById(R.id.et_mine_set_password_old);
        View update = screen.findViewById(R.id.btn_mine_set_password_update);
        // Update stays disabled while the old password is empty or the two new entries differ.
        fill(screen, "", "1234", "1234");
        assertFalse(update.isEnabled());
        fill(screen, "000000", "1234", "1235");
        assertFalse(update.isEnabled());
        fill(screen, "000000", "1234", "1234");
        assertTrue(update.isEnabled());
        update.performClick();
        idle(0);
        assertToast(R.string.mine_set_password_tip_suc);
        assertEquals("1234", socket.password);
        // After success the fields are cleared and update is disabled again.
        assertEquals("", old.getText().toString());
        assertFalse(update.isEnabled());

        // The old password 000000 no longer matches, so the error toast shows and the socket keeps
        // 1234.
        fill(screen, "000000", "5678", "5678");
        update.performClick();
        idle(0);
        assertToast(R.string.mine_set_password_tip_err);
        assertEquals("1234", socket.password);
    }

    @Test
    public void deviceInfoFromFactoryFrameAndHeartbeat() {
        connect(main);
        Activity info = openSetting(R.id.ll_mine_set_item4, MineGetDeviceInfoActivity.class);
        assertEquals(app.getString(R.string.mine_set_item4), text(info, R.id.tv_title));
        // The fields are filled from the socket's factory data. Torque limits show as the raw
        // number followed by Nm, and the tool type is compared after trim.
        assertEquals("TQ-FACTORY", text(info, R.id.tv_mine_get_device_info_factory));
        assertEquals("SN20240001", text(info, R.id.tv_mine_get_device_info_sequence));
        assertEquals("HW-V1.0", text(info, R.id.tv_mine_get_device_info_tool_type).trim());
        assertEquals(String.valueOf(socket.uniqueID), text(info, R.id.tv_mine_get_device_info_tool_no));
        assertEquals("100000Nm", text(info, R.id.tv_mine_get_device_info_torque_max));
        assertEquals("2000Nm", text(info, R.id.tv_mine_get_device_info_torque_min));

        // Query reads the data again, and a negative minimum shows with its sign.
        socket.factorySequence = "SN20240002";
        socket.minTorque = -500;
        info.findViewById(R.id.btn_mine_get_device_query).performClick();
        idle(0);
        assertEquals("SN20240002", text(info, R.id.tv_mine_get_device_info_sequence));
        assertEquals("-500Nm", text(info, R.id.tv_mine_get_device_info_torque_min));
    }

    @Test
    public void findDeviceShownWhileConnectedAndSocketAnswers() {
        View find = main.findViewById(R.id.mine_ll_device_find);
        // The row stays hidden until connected. A click sends one 0x31 frame and a toast, and
        // powering the socket off hides the row again.
        assertEquals(View.GONE, find.getVisibility());
        connect(main);
        assertEquals(View.VISIBLE, find.getVisibility());
        find.performClick();
        idle(0);
        assertEquals(1, count(0x31));
        assertToast(R.string.mine_device_find_tip);
        socket.powerOff();
        idle(0);
        assertEquals(View.GONE, find.getVisibility());
    }

    private Activity openSettings() {
        // Each call builds a new MineSetActivity from the intent that the device-setting click
        // started.
        main.findViewById(R.id.mine_ll_device_setting).performClick();
        Activity settings = build(MineSetActivity.class);
        assertEquals(app.getString(R.string.mine_tv_device_setting), text(settings, R.id.tv_title));
        return settings;
    }

    private Activity openSetting(int item, Class<? extends Activity> type) {
        // The row click on a fresh settings screen must start exactly the given activity type.
        openSettings().findViewById(item).performClick();
        Activity screen = build(type);
        idle(0);
        return screen;
    }

    private Activity build(Class<? extends Activity> type) {
        // Takes the next intent started through the application, checks its target class and
        // builds that activity from it, so any extras reach the screen.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private void fill(Activity screen, String old, String fresh, String again) {
        ((EditText) screen.findViewById(R.id.et_mine_set_password_old)).setText(old);
        ((EditText) screen.findViewById(R.id.et_mine_set_password_new)).setText(fresh);
        ((EditText) screen.findViewById(R.id.et_mine_set_password_again)).setText(again);
    }

    private int count(int command) {
        int n = 0;
        // Counts, across socket.received, the frames whose byte 2 equals command.
        for (byte[] frame : socket.received) {
            if (frame[2] == command) {
                n++;
            }
        }
        return n;
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void assertToast(int id) {
        assertEquals(app.getString(id), ShadowToast.getTextOfLatestToast());
    }
}
