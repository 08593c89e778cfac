/*
 * Tests BlueToothManager's framing and callbacks against a TorqueSocket that the BLE scan
 * discovers. Every test starts from a reset socket, connected through scan and connectDevice in
 * the setup. A test then sets socket fields, calls a send method, runs the main looper, and checks
 * the parsed objects its listener collected, the toasts, or the raw frames the socket received.
 * Replies arrive only while the looper runs, so each check must follow an idle.
 */
package com.application.primoapplication.global;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.application.primoapplication.R;
import com.application.primoapplication.fastble.BleManager;
import com.application.primoapplication.fastble.callback.BleScanCallback;
import com.application.primoapplication.fastble.data.BleDevice;
import com.application.primoapplication.module.ProtocalBluetoothName;
import com.application.primoapplication.module.ProtocalFactoryInfo;
import com.application.primoapplication.module.ProtocalHeartBeat;
import com.application.primoapplication.module.ProtocalParameterSet;
import com.application.primoapplication.module.ProtocalRecordInfo;
import com.application.primoapplication.module.ProtocalSelfCheck;
import com.application.primoapplication.module.ProtocalWorkMode;
import com.application.primoapplication.standin.TorqueSocket;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The socket, manager and device are set again before every test. The manager is a singleton, so
 * its listeners and connection state carry over between tests unless they are replaced.
 */
@RunWith(RobolectricTestRunner.class)
public class BlueToothManagerTest {
    private Application app;
    private TorqueSocket socket;
    private BlueToothManager manager;
    private BleDevice device;

    /**
     * Advances the main looper clock by ms, running everything that becomes due, including timed
     * socket traffic such as heartbeats.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Runs only tasks that are already due, without moving the clock, which is enough for direct
     * replies.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Byte 2 of the newest frame the socket received, read as the command of the last frame the
     * manager sent.
     */
    private int lastCommand() {
        return socket.received.get(socket.received.size() - 1)[2];
    }

    private void assertToast(int id) {
        assertEquals(app.getString(id), ShadowToast.getTextOfLatestToast());
    }

    /**
     * The scan runs for 1000 ms, and the first device found is kept for tests that reconnect.
     * Connecting gets 200 ms before mDeviceConnected must be true.
     */
    @Before
    public void connectToTheScannedSocket() {
        app = RuntimeEnvironment.getApplication();
        socket = TorqueSocket.reset();
        // autoTighten is turned off so that only the records a test stores are in the socket.
        socket.autoTighten = false;
        BleManager.getInstance().init(app);
        BleManager.getInstance().enableBluetooth();
        manager = BlueToothManager.getInstance();
        manager.init(app);
        final List<BleDevice> found = new ArrayList<>();
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                found.add(bleDevice);
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
            }
        });
        idle(1000);
        BleManager.getInstance().cancelScan();
        device = found.get(0);
        manager.connectDevice(device);
        idle(200);
        assertTrue(manager.mDeviceConnected);
    }

    @Test
    public void heartbeatIsParsedAndAcknowledgedAndFactoryInfoCarriesItsId() {
        final List<ProtocalHeartBeat> beats = new ArrayList<>();
        manager.setHeartBeatCallBackListener(beats::add);
        // The socket reports 7 half-seconds, and the heartbeat is expected to give 4 seconds. The
        // manager must acknowledge with command 0x30.
        socket.uniqueID = 0x01020304;
        socket.runHalfSec = 7;
        idle(1000);
        assertEquals(1, beats.size());
        assertEquals(0x01020304, beats.get(0).getUniqueID());
        assertEquals(4, beats.get(0).getTotleRunSecCnt());
        assertEquals(0x30, lastCommand());

        final List<ProtocalFactoryInfo> infos = new ArrayList<>();
        manager.setFactoryInfoCallBackListener(infos::add);
        // A negative minimum of -300 must come back as the string "-300", so the sign survives the
        // round trip.
        socket.minTorque = -300;
        manager.sendFactoryInfoGet();
        idle();
        ProtocalFactoryInfo info = infos.get(0);
        assertEquals("TQ-FACTORY", info.getFactoryName());
        assertEquals("HW-V1.0", info.getHwType().trim());
        assertEquals(0x01020304, info.getUniqueID());
        assertEquals("100000", info.getMaxTorque());
        assertEquals("-300", info.getMinTorque());
    }

    @Test
    public void selfCheckAndFindAreAnswered() {
        final List<ProtocalSelfCheck> checks = new ArrayList<>();
        manager.setSelfCheckGetCallBackListener(checks::add);
        socket.battery = 42;
        socket.capacity = 10;
        socket.unit = 2;
        // Storing one record at the target torque makes the self-check report a record count of 1.
        socket.store(socket.targetTorque);
        manager.sendSelfCheckGet();
        idle();
        ProtocalSelfCheck check = checks.get(0);
        assertEquals(42, check.getBatVolume());
        assertEquals(1, check.getRecordTotleCnt());
        assertEquals(10, check.getStorageVolume());
        assertEquals(2, check.getUnit());
        assertEquals("HW-V1.0", check.getHwType().trim());

        manager.sendFindDevice();
        idle();
        assertToast(R.string.mine_device_find_tip);
    }

    @Test
    public void parametersGetAndSetRoundTrip() {
        final List<ProtocalParameterSet> replies = new ArrayList<>();
        manager.setParameterSetCallBackListener(replies::add);
        // The defaults read back are a sync frequency of 100 and an error scope of 5.
        manager.sendDeviceParamGet();
        idle();
        assertEquals(100, replies.get(0).getSynFrequency());
        assertEquals(5, replies.get(0).getErrorScope());

        ProtocalParameterSet set = new ProtocalParameterSet();
        set.setRetryMode(1);
        set.setUnit(2);
        set.setLanguage(1);
        set.setSynFrequency(300);
        set.setErrorScope(8);
        set.setShutDownSec(60);
        manager.sendDeviceParamSet(set);
        manager.sendDeviceParamGet();
        idle();
        assertToast(R.string.mine_device_update_tip);
        // Both the reply to the set and the reply to the following get must carry the six written
        // values, so the set is answered with a parameter frame as well.
        for (ProtocalParameterSet p : replies.subList(1, 3)) {
            assertEquals(Arrays.asList(1, 2, 1, 300, 8, 60), Arrays.asList(p.getRetryMode(), p.getUnit(),
                    p.getLanguage(), p.getSynFrequency(), p.getErrorScope(), p.getShutDownSec()));
        }
    }

    @Test
    public void workModeReadAndWrite() {
        final List<ProtocalWorkMode> modes = new ArrayList<>();
        manager.setWorkModeCallBackListener(modes::add);
        // Sending with the flag 0 reads the current mode, expected here as mode 0 with target
        // 10000. Sending with the flag 1 writes.
        manager.sendWorkModeSet(new ProtocalWorkMode(), (byte) 0);
        idle();
        assertEquals(0, modes.get(0).getWorkMode());
        assertEquals(10000, modes.get(0).getTargetTorque());

        ProtocalWorkMode write = new ProtocalWorkMode();
        write.setWorkMode(1);
        // The values are 123456 and 70000, both above 65535, so they check that the fields are not
        // cut to 16 bits.
        write.setTargetTorque(123456);
        write.setWorkID(70000);
        manager.sendWorkModeSet(write, (byte) 1);
        idle();
        assertEquals(1, modes.get(1).getWorkMode());
        assertEquals(123456, modes.get(1).getTargetTorque());
        assertEquals(70000, modes.get(1).getWorkID());

        // A negative target must round-trip with its sign.
        write.setTargetTorque(-300);
        manager.sendWorkModeSet(write, (byte) 1);
        idle();
        assertEquals(-300, modes.get(2).getTargetTorque());
    }

    @Test
    public void bluetoothNameReadWriteAndTooLongSendsNothing() {
        final List<ProtocalBluetoothName> names = new ArrayList<>();
        manager.setBluetoothNameCallBackListener(names::add);
        // With the flag 0 and a null name, the manager reads the current name instead of writing
        // one.
        manager.sendBluetoothNameSet(null, (byte) 0);
        idle();
        assertEquals(socket.name, names.get(0).getBtName().trim());

        ProtocalBluetoothName name = new ProtocalBluetoothName();
        name.setBtName("Wrench-7");
        manager.sendBluetoothNameSet(name, (byte) 1);
        idle();
        assertEquals("Wrench-7", names.get(1).getBtName().trim());
        assertToast(R.string.mine_device_bluetooth_name_tip);
        // The name takes 8 bytes in UTF-8 (two 3-byte characters, then - and 7). The frame's byte
        // 3 must equal the whole frame length, and the name sits between the 5 header bytes and 1
        // trailing byte.
        name.setBtName("扳手-7");
        manager.sendBluetoothNameSet(name, (byte) 1);
        idle();
        byte[] frame = socket.received.get(socket.received.size() - 1);
        assertEquals(frame.length, frame[3]);
        assertEquals("扳手-7", new String(frame, 5, frame.length - 6, StandardCharsets.UTF_8));

        // A 15-character name must be rejected before sending, so the socket's received count
        // stays the same and only the too-long toast appears.
        int sent = socket.received.size();
        name.setBtName("ABCDEFGHIJKLMNO");
        manager.sendBluetoothNameSet(name, (byte) 1);
        idle();
        assertEquals(sent, socket.received.size());
        assertEquals("Bluetooth Name Too Long!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordRightWrongAndTooLongSendsNothing() {
        // The socket's own password is accepted and a wrong old password is refused, with a
        // separate toast for each case.
        manager.sendDevicePassWordSet(socket.password, "1234");
        idle();
        assertToast(R.string.mine_set_password_tip_suc);
        manager.sendDevicePassWordSet("000000", "5678");
        idle();
        assertToast(R.string.mine_set_password_tip_err);

        // A new password of 7 characters must not be sent at all.
        int sent = socket.received.size();
        manager.sendDevicePassWordSet("1234", "1234567");
        idle();
        assertEquals(sent, socket.received.size());
    }

    @Test
    public void recordExportBroadcastsEachRecordAndClearEmptiesTheStorage() {
        // The records are stored at the target and at twice the target, 10000 and 20000. They come
        // back numbered 1 and 2 of 2, with result codes 2 and 3.
        socket.store(socket.targetTorque);
        socket.store(socket.targetTorque * 2);
        final List<ProtocalRecordInfo> records = new ArrayList<>();
        manager.setRecordInfoCallBackListener(records::add);
        manager.sendRecordBatchExport((byte) 1);
        idle(500);
        assertEquals(2, records.size());
        assertEquals(Arrays.asList(1, 2, 2, 10000), Arrays.asList(records.get(0).getNo(),
                records.get(0).getTotleCnt(), records.get(0).getRecordResult(), records.get(0).getRecordTorque()));
        assertEquals(Arrays.asList(2, 2, 3, 20000), Arrays.asList(records.get(1).getNo(),
                records.get(1).getTotleCnt(), records.get(1).getRecordResult(), records.get(1).getRecordTorque()));
        // Each exported record also sends a broadcast whose action ends in its zero-based index.
        List<String> actions = new ArrayList<>();
        for (Intent intent : shadowOf(app).getBroadcastIntents()) actions.add(intent.getAction());
        assertEquals(Arrays.asList("com.application.primoapplication.recordSynReceiver0",
                "com.application.primoapplication.recordSynReceiver1"), actions);

        // After clear, exporting again must add nothing, so the list stays at two.
        manager.sendRecordClear();
        idle();
        assertToast(R.string.record_storage_initial_tip);
        manager.sendRecordBatchExport((byte) 1);
        idle(500);
        assertEquals(2, records.size());
    }

    /**
     * A copy of a valid parameter reply has one bit flipped at byte 5 while its check byte is left
     * as it was. The corrupt frame must reach neither the raw listener nor the parsed listener.
     */
    @Test
    public void frameWithWrongXorReachesNoListener() {
        final List<byte[]> raw = new ArrayList<>();
        final List<ProtocalParameterSet> params = new ArrayList<>();
        manager.setReceiveCallBackListener(raw::add);
        manager.setParameterSetCallBackListener(params::add);
        manager.sendDeviceParamGet();
        idle();
        assertEquals(1, raw.size());
        byte[] corrupt = raw.get(0).clone();
        corrupt[5] ^= 1;
        socket.sendRaw(corrupt);
        assertEquals(1, raw.size());
        assertEquals(1, params.size());
    }

    @Test
    public void disconnectFromTheAppAndDropFromTheSocketReachTheListener() {
        final List<Boolean> disconnects = new ArrayList<>();
        manager.setBleDisConnectedCallBackListener(disconnects::add);
        // A disconnect started by the app reports true, clears the current device and toasts the
        // disconnect tip.
        BleManager.getInstance().disconnect(manager.mCurrentBleDevice);
        assertEquals(Arrays.asList(true), disconnects);
        assertFalse(manager.mDeviceConnected);
        assertNull(manager.mCurrentBleDevice);
        assertToast(R.string.bt_list_item_disconnect_tip);

        // After reconnecting, a shutdown time of 10 s is set. The device is still connected at 9 s
        // and gone by 11 s. That drop reports false and toasts the rescan tip.
        manager.connectDevice(device);
        idle(200);
        ProtocalParameterSet set = new ProtocalParameterSet();
        set.setShutDownSec(10);
        manager.sendDeviceParamSet(set);
        idle(9000);
        assertTrue(manager.mDeviceConnected);
        idle(2000);
        assertEquals(Arrays.asList(true, false), disconnects);
        assertNull(manager.mCurrentBleDevice);
        assertToast(R.string.bt_list_item_rescan_tip);
    }
}
