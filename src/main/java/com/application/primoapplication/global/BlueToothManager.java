/*
 * Keeps one shared Bluetooth Low Energy connection through the fastble BleManager. It sends the
 * device fixed-format command frames and turns the device's notification frames into protocol
 * objects, which it hands to registered listeners. init stores the Context that toasts and
 * broadcasts need; connectDevice connects and, on success, subscribes to notifications. Every send
 * method builds a byte frame and passes it to sendBytes, which writes only while a device is
 * connected. Each incoming frame is checked against its trailing XOR byte, then dispatched by a
 * two-character header taken from bytes 1 and 2, most headers with a minimum length. State shared
 * across these paths includes the connected device, the receive buffer and the last heartbeat's
 * unique ID, which factory info replies reuse.
 */
package com.application.primoapplication.global;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.application.primoapplication.CommConstants;
import com.application.primoapplication.R;
import com.application.primoapplication.fastble.BleManager;
import com.application.primoapplication.fastble.callback.BleGattCallback;
import com.application.primoapplication.fastble.callback.BleNotifyCallback;
import com.application.primoapplication.fastble.callback.BleWriteCallback;
import com.application.primoapplication.fastble.data.BleDevice;
import com.application.primoapplication.fastble.exception.BleException;
import com.application.primoapplication.module.BlueToothDeviceInfo;
import com.application.primoapplication.module.ProtocalBluetoothName;
import com.application.primoapplication.module.ProtocalFactoryInfo;
import com.application.primoapplication.module.ProtocalHeartBeat;
import com.application.primoapplication.module.ProtocalParameterSet;
import com.application.primoapplication.module.ProtocalRealtimeResult;
import com.application.primoapplication.module.ProtocalRealtimeTorque;
import com.application.primoapplication.module.ProtocalRecordInfo;
import com.application.primoapplication.module.ProtocalSelfCheck;
import com.application.primoapplication.module.ProtocalWorkMode;
import com.application.primoapplication.utils.ByteHexStrUtils;
import com.application.primoapplication.utils.CmdUtils;
import com.application.primoapplication.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Used as a process-wide singleton through getInstance. Callers register listeners and call init
 * before connecting, so that every callback below has a Context for its toasts.
 */
public class BlueToothManager {
    /**
     * Created lazily by getInstance and never reset, so every caller shares the connection state
     * and listener slots held by this one object.
     */
    private static BlueToothManager mInstance = null;
    /**
     * Filled by init from the platform default adapter, so it stays null until init runs and on
     * hardware that has no Bluetooth adapter.
     */
    public BluetoothAdapter mBluetoothAdapter = null;
    public BleDevice mCurrentBleDevice;//已经连接上的蓝牙设备
    public BluetoothDevice mCurrentDevice;
    public ArrayList<BluetoothDevice> mPairedDevices = null;
    public String mStrLastConnectedDevice;
    /**
     * Set true on connect success and false on any disconnect; sendBytes does not read it and asks
     * BleManager for the live connection state instead.
     */
    public boolean mDeviceConnected = false;
    private int recToBeContinueFrame = 0;
    /**
     * Its length of 244 is also the largest notification accepted. Each accepted notification
     * overwrites only the start of the buffer, so bytes past the current frame's length are left
     * from earlier frames.
     */
    private byte[] recBytes = new byte[244];//接收缓存
    /**
     * Static copy of the unique ID from the latest decoded heartbeat. Factory info replies are
     * stamped with it, and it stays 0 until a heartbeat has been decoded.
     */
    private static int curUniqueID;

    private final String NOVACOMM_SERVICE_UUID = "C14D2C0A-401F-B7A9-841F-E2E93B80F631";
    private final String NOVACOMM_NOTIFY_UUID = "81EB77BD-89B8-4494-8A09-7F83D986DDC7";
    private final String NOVACOMM_WRITE_UUID = "81EB77BD-89B8-4494-8A09-7F83D986DDC8";
    /**
     * sendBytes writes to the write characteristic of this service and connectDevice subscribes to
     * its notify characteristic, so both directions of traffic go through these three constants.
     */
    private final String MINEW_SERVICE_UUID = "0000FFF0-0000-1000-8000-00805F9B34FB";
    private final String MINEW_NOTIFY_UUID = "0000FFF1-0000-1000-8000-00805F9B34FB";
    private final String MINEW_WRITE_UUID = "0000FFF2-0000-1000-8000-00805F9B34FB";

    /**
     * Set only by init. Every toast, every string lookup and the record-sync broadcast use it, so
     * init must run before connectDevice or any send that can fail.
     */
    private Context context;

    /**
     * Only stored and returned through its getter and setter; nothing in this class reads it.
     */
    private BlueToothDeviceInfo blueToothDeviceInfo;
    /**
     * Each listener field is a single slot: a later setter call replaces the earlier listener, and
     * null turns that dispatch off, because every call site checks for null first.
     */
    private BleDisConnectedCallBack bleDisConnectedCallBackListener;
    private ReceiveCallBack receiveCallBackListener;
    private HeartBeatListenerBack heartBeatCallBackListener;
    private RealtimeTorqueListenerBack realtimeTorqueCallBackListener;
    private RealtimeResultListenerBack realtimeResultCallBackListener;
    private ParameterSetListenerBack parameterSetCallBackListener;
    private RecordInfoListenerBack recordInfoCallBackListener;
    private BluetoothNameListenerBack bluetoothNameCallBackListener;
    private SelfCheckGetListenerBack selfCheckGetCallBackListener;
    private WorkModeListenerBack workModeCallBackListener;
    private FactoryInfoListenerBack factoryInfoCallBackListener;

    public BleDisConnectedCallBack getBleDisConnectedCallBackListener() {
        return bleDisConnectedCallBackListener;
    }

    /**
     * Receives the library's active-disconnect flag unchanged; the same callback runs for both
     * kinds of disconnect, and only the toast shown afterwards differs.
     */
    public interface BleDisConnectedCallBack {
        void disConnected(boolean isActive);
    }
    public void setReceiveCallBackListener(ReceiveCallBack receiveCallBackListener) {this.receiveCallBackListener = receiveCallBackListener;}

    /**
     * Gets the raw notification bytes for every notification that is not dropped by the XOR check,
     * including null, too short or oversized ones that were never decoded.
     */
    public interface ReceiveCallBack {
        void receive(byte[] contents);
    }
    public void setBleDisConnectedCallBackListener(BleDisConnectedCallBack bleDisConnectedCallBackListener) {
        this.bleDisConnectedCallBackListener = bleDisConnectedCallBackListener;
    }

    /**
     * Called after the heartbeat ACK has already been sent and curUniqueID updated, so the
     * listener sees a frame that has been acknowledged.
     */
    public interface HeartBeatListenerBack {
        void heartBeatReceive(ProtocalHeartBeat protocalHeartBeat);
    }
    public void setHeartBeatCallBackListener(HeartBeatListenerBack heartBeatCallBackListener) {this.heartBeatCallBackListener = heartBeatCallBackListener;}

    /**
     * Called for each B2 frame of at least 16 bytes, with both torques already signed.
     */
    public interface RealtimeTorqueListenerBack {
        void realtimeTorqueReceive(ProtocalRealtimeTorque protocalRealtimeTorque);
    }
    public void setRealtimeTorqueCallBackListener(RealtimeTorqueListenerBack realtimeTorqueCallBackListener) {this.realtimeTorqueCallBackListener = realtimeTorqueCallBackListener;}

    /**
     * Called for each B3 frame of at least 23 bytes, with the timestamp already formatted as text.
     */
    public interface RealtimeResultListenerBack {
        void realtimeResultReceive(ProtocalRealtimeResult protocalRealtimeResult);
    }
    public void setRealtimeResultCallBackListener(RealtimeResultListenerBack realtimeResultCallBackListener) {this.realtimeResultCallBackListener = realtimeResultCallBackListener;}

    public interface ParameterSetListenerBack {
        void parameterSetReceive(ProtocalParameterSet protocalParameterSet);
    }
    public void setParameterSetCallBackListener(ParameterSetListenerBack parameterSetCallBackListener) {this.parameterSetCallBackListener = parameterSetCallBackListener;}

    /**
     * Called once per record frame, after the record-sync broadcast for that frame has been sent.
     */
    public interface RecordInfoListenerBack {
        void recordInfoReceive(ProtocalRecordInfo protocalRecordInfo);
    }
    public void setRecordInfoCallBackListener(RecordInfoListenerBack recordInfoCallBackListener) {this.recordInfoCallBackListener = recordInfoCallBackListener;}

    public interface BluetoothNameListenerBack {
        void bluetoothNameReceive(ProtocalBluetoothName protocalBluetoothName);
    }
    public void setBluetoothNameCallBackListener(BluetoothNameListenerBack bluetoothNameCallBackListener) {this.bluetoothNameCallBackListener = bluetoothNameCallBackListener;}

    public interface SelfCheckGetListenerBack {
        void selfCheckGetReceive(ProtocalSelfCheck protocalSelfCheck);
    }
    public void setSelfCheckGetCallBackListener(SelfCheckGetListenerBack selfCheckGetCallBackListener) {this.selfCheckGetCallBackListener = selfCheckGetCallBackListener;}

    public interface WorkModeListenerBack {
        void workModeReceive(ProtocalWorkMode protocalWorkMode);
    }
    public void setWorkModeCallBackListener(WorkModeListenerBack workModeCallBackListener) {this.workModeCallBackListener = workModeCallBackListener;}

    /**
     * The object passed here takes its unique ID from the latest heartbeat, not from the factory
     * info frame itself.
     */
    public interface FactoryInfoListenerBack {
        void factoryInfoReceive(ProtocalFactoryInfo protocalFactoryInfo);
    }
    public void setFactoryInfoCallBackListener(FactoryInfoListenerBack factoryInfoCallBackListener) {this.factoryInfoCallBackListener = factoryInfoCallBackListener;}

    /**
     * Must run before connecting: it stores the Context for toasts and broadcasts and looks up the
     * default adapter. Calling it again replaces both.
     */
    public void init(Context context) {
        this.context = context;
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * Checks once without the lock and again inside it, so that only one instance is built when
     * several threads race on the first call.
     */
    public static BlueToothManager getInstance() {
        if (mInstance == null) {
            synchronized (BlueToothManager.class) {
                if (mInstance == null) {
                    mInstance = new BlueToothManager();
                }
            }
        }
        return mInstance;
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return mBluetoothAdapter;
    }

    public BlueToothDeviceInfo getBlueToothDeviceInfo() {
        return blueToothDeviceInfo;
    }

    public void setBlueToothDeviceInfo(BlueToothDeviceInfo blueToothDeviceInfo) {
        this.blueToothDeviceInfo = blueToothDeviceInfo;
    }

    /**
     * Writes to the write characteristic only if a device is stored and BleManager still reports
     * it connected; otherwise the frame is dropped with no feedback. Success is ignored, and a
     * write failure shows its error code and description.
     */
    public void sendBytes(byte[] data){
        if (mCurrentBleDevice!=null && BleManager.getInstance().isConnected(mCurrentBleDevice)) {

            BleManager.getInstance().write(
                    mCurrentBleDevice,
                    MINEW_SERVICE_UUID,
                    MINEW_WRITE_UUID,
                    data,
                    new BleWriteCallback() {

                        @Override
                        public void onWriteSuccess(final int current, final int total, final byte[] justWrite) {
                        }

                        @Override
                        public void onWriteFailure(final BleException exception) {
                            Toast.makeText(context,exception.getCode()+","+exception.getDescription(),Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    /**
     * Connects to the given device. On success it stores the device and subscribes to
     * notifications, and every frame then goes through the decoder in onCharacteristicChanged. On
     * disconnect it tells the listener and clears the stored device. A failed attempt only shows a
     * toast and leaves the stored state as it was.
     */
    public void connectDevice(BleDevice bleDevice){
        BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                Toast.makeText(context,context.getString(R.string.toast_info_bt_connect_start),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                // The failure text is followed by the library's error code and description,
                // separated by a comma.
                Toast.makeText(context,context.getString(R.string.toast_info_bt_connect_fail)+exception.getCode()+","+exception.getDescription(),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // The device is stored before subscribing, so the heartbeat ACK sent from the
                // notify callback finds a connected device in sendBytes.
                mCurrentBleDevice = bleDevice;
                mDeviceConnected = true;
                Toast.makeText(context,context.getString(R.string.toast_info_bt_connect_succ),Toast.LENGTH_SHORT).show();
                try {
                    // Waits 100 ms on the callback's thread before asking for notifications; an
                    // interrupt is only printed and the subscription still goes ahead.
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // Notifications are read from the FFF1 characteristic of the FFF0 service.
                BleManager.getInstance().notify(bleDevice,
                        MINEW_SERVICE_UUID,
                        MINEW_NOTIFY_UUID,
                        new BleNotifyCallback() {

                            @Override
                            public void onNotifySuccess() {

                            }

                            @Override
                            public void onNotifyFailure(final BleException exception) {
                            }

                            // Runs once per notification. It validates the length and XOR byte,
                            // decodes by header and then hands the raw bytes to the receive
                            // listener. The header checks are independent ifs, but a frame has one
                            // header, so at most one branch decodes it.
                            @Override
                            public void onCharacteristicChanged(byte[] data) {
                                byte[] recBytesTmp;
                                // Frames shorter than 3 bytes, null frames and frames longer than
                                // the buffer skip decoding entirely but still reach the raw
                                // receive listener at the end.
                                if(data!=null && data.length>=3 && data.length<=recBytes.length){//接收校验
                                    int len = data.length;
                                    // The notification is copied into the shared buffer and then
                                    // into a fresh array of exactly its length, so every index
                                    // below reads only bytes of the current frame.
                                    System.arraycopy(data,0,recBytes,0,data.length);
                                    recBytesTmp = new byte[len];
                                    System.arraycopy(recBytes,0,recBytesTmp,0,recBytesTmp.length);
                                    // Bytes 1 and 2 become the header string through
                                    // ByteHexStrUtils and are compared with two-character codes
                                    // below; byte 0 is not checked here.
                                    byte[] headerBytes = {recBytesTmp[1],recBytesTmp[2]};
                                    String header = ByteHexStrUtils.getStringForBytes(headerBytes);

                                    // A frame whose last byte differs from CmdUtils.checkXor over
                                    // the frame is dropped here. The return also skips the raw
                                    // receive listener at the end of this method.
                                    byte xorResult = CmdUtils.checkXor(recBytesTmp);
                                    if (xorResult != recBytesTmp[data.length-1]) {
                                        return;
                                    }

                                    // The ACK is sent before decoding. The run counter read at
                                    // offset 8 is halved before storing, so a raw value of 7200 is
                                    // stored as 3600.
                                    if(header.equals("B0") && len >= 12){
                                        sendHeartBeatAck();

                                        ProtocalHeartBeat protocalHeartBeat = new ProtocalHeartBeat();
                                        int uniqueID = Utils.bytesToInt(recBytesTmp,4);
                                        protocalHeartBeat.setUniqueID(uniqueID);
                                        int totleRunSec = Utils.bytesToInt(recBytesTmp,8);
                                        protocalHeartBeat.setTotleRunSecCnt(totleRunSec/2);

                                        // Kept in the static field so a later factory info reply
                                        // can carry the ID, since that frame does not hold one.
                                        curUniqueID = protocalHeartBeat.getUniqueID();

                                        if(heartBeatCallBackListener !=null)
                                            heartBeatCallBackListener.heartBeatReceive(protocalHeartBeat);
                                    }

                                    // Needs no length check because nothing past the header is
                                    // read; it only shows the find-device tip.
                                    if(header.equals("B1")){
                                        Toast.makeText(context,  context.getString(R.string.mine_device_find_tip), Toast.LENGTH_SHORT).show();
                                    }

                                    // Both torques are 24-bit sign and magnitude: the top bit of
                                    // the first byte is the sign and the other 23 bits are the
                                    // size, so bytes 0x80 0x01 0x00 give -256. The work ID is an
                                    // unsigned 24-bit big-endian value.
                                    if(header.equals("B2") && len >= 16){
                                        ProtocalRealtimeTorque protocalRealtimeTorque = new ProtocalRealtimeTorque();

                                        protocalRealtimeTorque.setWorkMode(recBytesTmp[4] & 0xFF);
                                        protocalRealtimeTorque.setDynamicTorque(((recBytesTmp[5] & 0x80) != 0? -1 : 1)*
                                                (((recBytesTmp[5] & 0x7F) << 16)+((recBytesTmp[6] & 0xFF) << 8)+(recBytesTmp[7] & 0xFF)));
                                        protocalRealtimeTorque.setCurTorque(
                                                (((recBytesTmp[8] & 0x7F) << 16)+((recBytesTmp[9] & 0xFF) << 8)+(recBytesTmp[10] & 0xFF))*
                                                        ((recBytesTmp[8] & 0x80) != 0? -1 : 1));
                                        protocalRealtimeTorque.setWorkID(((recBytesTmp[11] & 0xFF) << 16)+((recBytesTmp[12] & 0xFF) << 8)+(recBytesTmp[13] & 0xFF));
                                        protocalRealtimeTorque.setUnit(recBytesTmp[14] & 0xFF);
                                        protocalRealtimeTorque.setRecordResult(recBytesTmp[15] & 0xFF);

                                        if(realtimeTorqueCallBackListener !=null)
                                            realtimeTorqueCallBackListener.realtimeTorqueReceive(protocalRealtimeTorque);
                                    }

                                    // Needs 23 bytes because the last field is at offset 22. The
                                    // timestamp is six one-byte fields, with the year as an offset
                                    // added to 2000 and the rest zero-padded to two digits, so a
                                    // month byte of 7 prints as 07.
                                    if(header.equals("B3") && len >= 23){
                                        ProtocalRealtimeResult protocalRealtimeResult = new ProtocalRealtimeResult();

                                        protocalRealtimeResult.setWorkMode(recBytesTmp[4] & 0xFF);
                                        protocalRealtimeResult.setCalendar(String.valueOf((recBytesTmp[5]&0xFF)+2000)+"/"+
                                                String.format("%02d",recBytesTmp[6]&0xFF)+"/"+
                                                String.format("%02d",recBytesTmp[7]&0xFF)+" "+
                                                String.format("%02d",recBytesTmp[8]&0xFF)+":"+
                                                String.format("%02d",recBytesTmp[9]&0xFF)+":"+
                                                String.format("%02d",recBytesTmp[10]&0xFF));
                                        // The dynamic and stop torques use the same
                                        // sign-and-magnitude form as the B2 torques, so their sign
                                        // flag is the top bit of bytes 11 and 14.
                                        protocalRealtimeResult.setDynamicTorque(
                                                (((recBytesTmp[11] & 0x7F) << 16)+((recBytesTmp[12] & 0xFF) << 8)+(recBytesTmp[13] & 0xFF))*
                                                        ((recBytesTmp[11] & 0x80) != 0? -1 : 1));
                                        protocalRealtimeResult.setStopTorque(
                                                (((recBytesTmp[14] & 0x7F) << 16)+((recBytesTmp[15] & 0xFF) << 8)+(recBytesTmp[16] & 0xFF))*
                                                        ((recBytesTmp[14] & 0x80) != 0? -1 : 1));
                                        protocalRealtimeResult.setWorkID(((recBytesTmp[17] & 0xFF) << 16)+((recBytesTmp[18] & 0xFF) << 8)+(recBytesTmp[19] & 0xFF));
                                        protocalRealtimeResult.setRecordResult(recBytesTmp[20] & 0xFF);
                                        protocalRealtimeResult.setRetryMode(recBytesTmp[21] & 0xFF);
                                        protocalRealtimeResult.setRetryCnt(recBytesTmp[22] & 0xFF);

                                        if(realtimeResultCallBackListener !=null)
                                            realtimeResultCallBackListener.realtimeResultReceive(protocalRealtimeResult);
                                    }

                                    // The sync frequency is two big-endian bytes, so 0x01 0x2C
                                    // reads as 300; this is the same layout that
                                    // sendDeviceParamSet writes. The update toast shows before the
                                    // listener runs.
                                    if(header.equals("B5") && len >= 11){
                                        ProtocalParameterSet protocalParameterSet = new ProtocalParameterSet();
                                        protocalParameterSet.setRetryMode(recBytesTmp[4] & 0xFF);
                                        protocalParameterSet.setUnit(recBytesTmp[5] & 0xFF);
                                        protocalParameterSet.setLanguage(recBytesTmp[6] & 0xFF);
                                        protocalParameterSet.setSynFrequency(((recBytesTmp[7] & 0xFF) << 8)+(recBytesTmp[8] & 0xFF));
                                        protocalParameterSet.setErrorScope(recBytesTmp[9] & 0xFF);
                                        protocalParameterSet.setShutDownSec(recBytesTmp[10] & 0xFF);

                                        Toast.makeText(context,  context.getString(R.string.mine_device_update_tip), Toast.LENGTH_SHORT).show();

                                        if(parameterSetCallBackListener !=null)
                                            parameterSetCallBackListener.parameterSetReceive(protocalParameterSet);
                                    }

                                    // A nonzero status byte at offset 4 shows the success text and
                                    // zero shows the error text.
                                    if(header.equals("B7") && len >= 5){
                                        if ((recBytesTmp[4] & 0xFF) != 0) {
                                            Toast.makeText(context,  context.getString(R.string.mine_factory_initial_tip_suc), Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(context,  context.getString(R.string.mine_factory_initial_tip_err), Toast.LENGTH_SHORT).show();
                                        }

                                    }

                                    if(header.equals("BA")){
                                        // 不处理的指令
                                    }

                                    // Needs 31 bytes because the last field ends at offset 30. The
                                    // total count, record number and last-seconds fields are
                                    // 16-bit big-endian; the torques are 24-bit sign and
                                    // magnitude, and the timestamp is built as in B3.
                                    if(header.equals("BB") && len >= 31){
                                        ProtocalRecordInfo protocalRecordInfo = new ProtocalRecordInfo();

                                        protocalRecordInfo.setTotleCnt(((recBytesTmp[4] & 0xFF) << 8)+(recBytesTmp[5] & 0xFF));
                                        protocalRecordInfo.setNo(((recBytesTmp[6] & 0xFF) << 8)+(recBytesTmp[7] & 0xFF));
                                        protocalRecordInfo.setLogCalendar(String.valueOf((recBytesTmp[8]&0xFF)+2000)+"/"+
                                                String.format("%02d",recBytesTmp[9]&0xFF)+"/"+
                                                String.format("%02d",recBytesTmp[10]&0xFF)+" "+
                                                String.format("%02d",recBytesTmp[11]&0xFF)+":"+
                                                String.format("%02d",recBytesTmp[12]&0xFF)+":"+
                                                String.format("%02d",recBytesTmp[13]&0xFF));
                                        protocalRecordInfo.setRecordMode(recBytesTmp[14] & 0xFF);
                                        protocalRecordInfo.setTargetTorque(
                                                (((recBytesTmp[15] & 0x7F) << 16)+((recBytesTmp[16] & 0xFF) << 8)+(recBytesTmp[17] & 0xFF))*
                                                        ((recBytesTmp[15] & 0x80) != 0? -1 : 1));
                                        protocalRecordInfo.setRecordTorque(
                                                (((recBytesTmp[18] & 0x7F) << 16)+((recBytesTmp[19] & 0xFF) << 8)+(recBytesTmp[20] & 0xFF))*
                                                        ((recBytesTmp[18] & 0x80) != 0? -1 : 1));
                                        protocalRecordInfo.setWorkID(((recBytesTmp[21] & 0xFF) << 16)+((recBytesTmp[22] & 0xFF) << 8)+(recBytesTmp[23] & 0xFF));
                                        protocalRecordInfo.setRecordResult(recBytesTmp[24] & 0xFF);
                                        protocalRecordInfo.setRetryMode(recBytesTmp[25] & 0xFF);
                                        protocalRecordInfo.setRecordCnt(recBytesTmp[26] & 0xFF);
                                        protocalRecordInfo.setUnit(recBytesTmp[27] & 0xFF);
                                        protocalRecordInfo.setErrorScope(recBytesTmp[28] & 0xFF);
                                        protocalRecordInfo.setRecordLastSec(((recBytesTmp[29] & 0xFF) << 8)+(recBytesTmp[30] & 0xFF));

                                        Intent intent = new Intent();
                                        // The last record ends the sync: with a total of 5, record
                                        // 3 broadcasts RECORD_SYN_START and record 5 broadcasts
                                        // RECORD_SYN_STOP. A total of 0 with record number 0 also
                                        // sends stop.
                                        if(protocalRecordInfo.getNo()==protocalRecordInfo.getTotleCnt()){
                                            intent.setAction(CommConstants.RECORD_SYN_STOP);
                                        }else{
                                            intent.setAction(CommConstants.RECORD_SYN_START);
                                        }

                                        // A broadcast is sent for every record frame, before the
                                        // record listener is called.
                                        context.sendBroadcast(intent);

                                        if(recordInfoCallBackListener !=null)
                                            recordInfoCallBackListener.recordInfoReceive(protocalRecordInfo);
                                    }

                                    // Reads nothing past the header and only shows the
                                    // storage-initialised tip.
                                    if(header.equals("BC")){
                                        Toast.makeText(context,  context.getString(R.string.record_storage_initial_tip), Toast.LENGTH_SHORT).show();

                                    }

                                    // A nonzero status byte at offset 4 shows the name tip, but
                                    // the name is decoded and delivered whatever the status.
                                    if(header.equals("BD") && len >= 5){
                                        ProtocalBluetoothName protocalBluetoothName = new ProtocalBluetoothName();
                                        if ((recBytesTmp[4] & 0xFF) != 0) {
                                            Toast.makeText(context,  context.getString(R.string.mine_device_bluetooth_name_tip), Toast.LENGTH_SHORT).show();
                                        }

                                        byte[] bytesBtName = new byte[25];
                                        // The name length is the frame's length byte minus 6,
                                        // capped by the 25-byte buffer and by the bytes actually
                                        // received after offset 5. A length byte of 9 in a 9-byte
                                        // frame gives min(3, min(25, 4)) = 3; a length byte under
                                        // 7 gives no bytes and an empty name.
                                        int nameLen = Math.min((recBytesTmp[3] & 0xFF) - 6, Math.min(bytesBtName.length, len - 5));
                                        if (nameLen > 0)
                                            System.arraycopy(recBytesTmp, 5, bytesBtName, 0, nameLen);
                                        // Only the name bytes become the string. The platform
                                        // default charset is used.
                                        protocalBluetoothName.setBtName(new String(bytesBtName, 0, Math.max(nameLen, 0)));

                                        if(bluetoothNameCallBackListener !=null)
                                            bluetoothNameCallBackListener.bluetoothNameReceive(protocalBluetoothName);
                                    }

                                    // Needs 25 bytes for the ten-byte hardware type at offsets 15
                                    // to 24; bytes 4 to 9 are not read. The type is decoded with
                                    // the platform default charset, so any zero padding stays in
                                    // the string as characters.
                                    if(header.equals("BE") && len >= 25){
                                        ProtocalSelfCheck protocalSelfCheck = new ProtocalSelfCheck();
                                        protocalSelfCheck.setBatVolume(recBytesTmp[10] & 0xFF);
                                        protocalSelfCheck.setRecordTotleCnt(((recBytesTmp[11] & 0xFF) << 8)+(recBytesTmp[12] & 0xFF));
                                        protocalSelfCheck.setStorageVolume(recBytesTmp[13] & 0xFF);
                                        protocalSelfCheck.setUnit(recBytesTmp[14] & 0xFF);
                                        byte[] bytesHwType = new byte[10];
                                        System.arraycopy(recBytesTmp, 15, bytesHwType, 0, 10);
                                        protocalSelfCheck.setHwType(new  String(bytesHwType));

                                        if(selfCheckGetCallBackListener !=null)
                                            selfCheckGetCallBackListener.selfCheckGetReceive(protocalSelfCheck);
                                    }

                                    // The work mode is read from offset 5, not 4. The target
                                    // torque uses the sign-and-magnitude form that sendWorkModeSet
                                    // writes, and the work ID is unsigned 24-bit.
                                    if(header.equals("BF") && len >= 12){
                                        ProtocalWorkMode protocalWorkMode = new ProtocalWorkMode();
                                        protocalWorkMode.setWorkMode(recBytesTmp[5] & 0xff);
                                        protocalWorkMode.setTargetTorque(
                                                (((recBytesTmp[6] & 0x7F) << 16)+((recBytesTmp[7] & 0xFF) << 8)+(recBytesTmp[8] & 0xFF))*
                                                        ((recBytesTmp[6] & 0x80) != 0? -1 : 1));
                                        protocalWorkMode.setWorkID(((recBytesTmp[9] & 0xFF) << 16)+((recBytesTmp[10] & 0xFF) << 8)+(recBytesTmp[11] & 0xFF));

                                        if(workModeCallBackListener !=null)
                                            workModeCallBackListener.workModeReceive(protocalWorkMode);
                                    }

                                    // Reads nothing past the header and only shows the date-time
                                    // sync tip.
                                    if(header.equals("BG")){
                                        Toast.makeText(context,  context.getString(R.string.date_time_syn_tip), Toast.LENGTH_SHORT).show();

                                    }

                                    // The status sense is the reverse of B7: zero shows the
                                    // success text and nonzero shows the error text.
                                    if(header.equals("BH") && len >= 5){
                                        if ((recBytesTmp[4] & 0xFF) != 0) {
                                            Toast.makeText(context,  context.getString(R.string.mine_set_password_tip_err), Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(context,  context.getString(R.string.mine_set_password_tip_suc), Toast.LENGTH_SHORT).show();
                                        }

                                    }

                                    // Three ten-byte text fields sit at offsets 5, 15 and 25, then
                                    // the max and min torques at 35 and 38 in sign-and-magnitude
                                    // form, stored as decimal strings. A zero status byte shows
                                    // the info tip, but all fields are decoded and delivered
                                    // whatever the status.
                                    if(header.equals("BI") && len >= 41){
                                        ProtocalFactoryInfo protocalFactoryInfo = new ProtocalFactoryInfo();
                                        if ((recBytesTmp[4] & 0xFF) == 0) {
                                            Toast.makeText(context,  context.getString(R.string.mine_get_device_info_tip), Toast.LENGTH_SHORT).show();
                                        }

                                        byte[] bytesFactoryName = new byte[10];
                                        System.arraycopy(recBytesTmp, 5, bytesFactoryName, 0, 10);
                                        protocalFactoryInfo.setFactoryName(new  String(bytesFactoryName));

                                        byte[] bytesFactorySequence = new byte[10];
                                        System.arraycopy(recBytesTmp, 15, bytesFactorySequence, 0, 10);
                                        protocalFactoryInfo.setFactorySequence(new  String(bytesFactorySequence));

                                        byte[] bytesHwType = new byte[10];
                                        System.arraycopy(recBytesTmp, 25, bytesHwType, 0, 10);
                                        protocalFactoryInfo.setHwType(new  String(bytesHwType));

                                        // Filled from the last heartbeat, so this is 0 if no
                                        // heartbeat has been decoded since the process started.
                                        protocalFactoryInfo.setUniqueID(curUniqueID);
                                        protocalFactoryInfo.setMaxTorque(String.valueOf(
                                                (((recBytesTmp[35] & 0x7F) << 16)+((recBytesTmp[36] & 0xFF) << 8)+(recBytesTmp[37] & 0xFF))*
                                                        ((recBytesTmp[35] & 0x80) != 0? -1 : 1)));
                                        // The ternary is written the other way round from the max
                                        // torque, but it gives the same rule: a set top bit makes
                                        // the value negative.
                                        protocalFactoryInfo.setMinTorque(String.valueOf(
                                                (((recBytesTmp[38] & 0x7F) << 16)+((recBytesTmp[39] & 0xFF) << 8)+(recBytesTmp[40] & 0xFF))*
                                                        ((recBytesTmp[38] & 0x80) == 0? 1 : -1)));

                                        if(factoryInfoCallBackListener !=null)
                                            factoryInfoCallBackListener.factoryInfoReceive(protocalFactoryInfo);
                                    }

                                }
                                // Gets the original notification array, not the copy, and runs
                                // after any decoded listener for the same frame.
                                if(receiveCallBackListener !=null)
                                    receiveCallBackListener.receive(data);
                            }
                        });
            }

            // Both branches call the listener with the library's flag and differ only in the toast
            // text. The listener and toast run before the state below is cleared, so
            // mDeviceConnected is still true inside the listener.
            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                if (isActiveDisConnected) {
                    if(bleDisConnectedCallBackListener !=null)
                        bleDisConnectedCallBackListener.disConnected(isActiveDisConnected);
                    Toast.makeText(context,context.getString(R.string.bt_list_item_disconnect_tip),Toast.LENGTH_LONG).show();
                }else{
                    if(bleDisConnectedCallBackListener !=null)
                        bleDisConnectedCallBackListener.disConnected(isActiveDisConnected);
                    Toast.makeText(context,context.getString(R.string.bt_list_item_rescan_tip),Toast.LENGTH_LONG).show();
                }
                // After this, sendBytes drops every frame until a new connection succeeds.
                mDeviceConnected = false;
                mCurrentBleDevice = null;
            }
        });
    }

    //心跳ACK
    public void sendHeartBeatAck(){
        // All outgoing frames share one layout: three fixed leading bytes, byte 3 equal to the
        // whole frame length, then any payload, then an XOR byte. CmdUtils.getXor is applied to
        // the whole array while that last slot is still zero.
        byte[] frame = new byte[5];
        frame[0] = 0x24;
        frame[1] = 0x41;
        frame[2] = 0x30;
        frame[3] = 0x05;
        frame[4] = CmdUtils.getXor(frame);
        sendBytes(frame);
    }

    //查找设备
    public void sendFindDevice(){
        // Same five-byte form as the heartbeat ACK, differing only in byte 2.
        byte[] frame = new byte[5];
        frame[0] = 0x24;
        frame[1] = 0x41;
        frame[2] = 0x31;
        frame[3] = 0x05;
        frame[4] = CmdUtils.getXor(frame);
        sendBytes(frame);
    }

    //目标扭矩结果ACK
    public void sendTargetResultAck(byte data){
        // The caller's byte fills the single payload slot, so the length byte is 6 and the XOR
        // moves to offset 5.
        byte[] frame = new byte[6];
        frame[0] = 0x24;
        frame[1] = 0x41;
        frame[2] = 0x33;
        frame[3] = 0x06;
        frame[4] = data;
        frame[5] = CmdUtils.getXor(frame);
        sendBytes(frame);
    }

    //动扭峰值结果ACK
    public void sendPeakResultAck(byte data){
        // Same six-byte form as the target-result ACK, differing only in byte 2.
        byte[] frame = new byte[6];
        frame[0] = 0x24;
        frame[1] = 0x41;
        frame[2] = 0x34;
        frame[3] = 0x06;
        frame[4] = data;
        frame[5] = CmdUtils.getXor(frame);
        sendBytes(frame);
    }

    //获取设备参数
    public void sendDeviceParamGet(){
        // Carries no payload; the device's parameters are decoded in the B5 branch above.
        byte[] frame = new byte[5];
        frame[0] = 0x24;
        frame[1] = 0x41;
        frame[2] = 0x35;
        frame[3] = 0x05;
        frame[4] = CmdUtils.getXor(frame);
        sendBytes(frame);
    }

    /*  设置设备参数：重测模式、测量单位、测量语言、同步频率（两字节）、测量误差、自动关机 */
    public void sendDeviceParamSet(ProtocalParameterSet protocalParameterSet){
        // Each int is cut to its low byte, and the sync frequency to two big-endian bytes, so 300
        // becomes 0x01 0x2C and any value above 65535 loses its high bits.
        byte[] frame = new byte[12];
        frame[0] = 0x24;
        frame[1] = 0x41;
        frame[2] = 0x36;
        frame[3] = 0x0C;
        frame[4] = (byte) (protocalParameterSet.getRetryMode() & 0x00FF);
        frame[5] = (byte) (protocalParameterSet.getUnit() & 0x00FF);
        frame[6] = (byte) (protocalParameterSet.getLanguage() & 0x00FF);
        frame[7] = (byte) ((protocalParameterSet.getSynFrequency() >> 8) & 0x00FF);
        frame[8] = (byte) (protocalParameterSet.getSynFrequency() & 0x00FF);
        frame[9] = (byte) (protocalParameterSet.getErrorScope() & 0x00FF);
        frame[10] = (byte) (protocalParameterSet.getShutDownSec() & 0x00FF);
        frame[11] = CmdUtils.getXor(frame);
        sendBytes(frame);
    }

    //出厂设置初始化
    public void sendFactorySettingInitial(){
        // Five-byte frame with no payload; a B7 frame is decoded with a success or error toast.
        byte[] frame = new byte[5];
        frame[0] = 0x24;
        frame[1] = 0x41;
        frame[2] = 0x37;
        frame[3] = 0x05;
        frame[4] = CmdUtils.getXor(frame);
        sendBytes(frame);
    }

    //将记录批量导出
    public void sendRecordBatchExport(byte data){
        // The caller's byte is sent unchanged as the only payload byte.
        byte[] frame = new byte[6];
        frame[0] = 0x24;
        frame[1] = 0x41;
        frame[2] = 0x41;
        frame[3] = 0x06;
        frame[4] = data;
        frame[5] = CmdUtils.getXor(frame);
        sendBytes(frame);
    }

    //将扳手记录全部清除
    public void sendRecordClear(){
        // Five-byte frame with no payload.
        byte[] frame = new byte[5];
        frame[0] = 0x24;
        frame[1] = 0x41;
        frame[2] = 0x43;
        frame[3] = 0x05;
        frame[4] = CmdUtils.getXor(frame);
        sendBytes(frame);
    }

    //设置蓝牙设备名称
    public void sendBluetoothNameSet(ProtocalBluetoothName protocalBluetoothName,byte command){
        // A command of 0 sends a six-byte frame carrying only the command; any other value sends
        // the command followed by the name from the given object.
        if(command==0x00){//读取当前蓝牙设备名称
            byte[] frame = new byte[6];
            frame[0] = 0x24;
            frame[1] = 0x41;
            frame[2] = 0x44;
            frame[3] = 0x06;
            frame[4] = command;
            frame[5] = CmdUtils.getXor(frame);
            sendBytes(frame);
        } else {//设置当前蓝牙设备名称
            String btNameTmp = protocalBluetoothName.getBtName();
            // Names over 14 characters are rejected with a toast and nothing is sent. An ASCII
            // name then keeps the frame at 20 bytes or fewer.
            if (btNameTmp.length()>14) {
                Toast.makeText(context,  "Bluetooth Name Too Long!", Toast.LENGTH_LONG).show();
            } else {
                // The name is encoded with the platform default charset, and the frame grows by
                // the encoded byte count, not by the character count.
                byte[] btNameBytes = btNameTmp.getBytes();
                byte[] frame = new byte[btNameBytes.length+6];
                frame[0] = 0x24;
                frame[1] = 0x41;
                frame[2] = 0x44;
                // The length byte counts five leading bytes, the name's encoded bytes and the XOR
                // byte, so the name "ABC" gives 9.
                frame[3] = (byte) (btNameBytes.length+6);
                frame[4] = command;
                // The name bytes are copied from offset 5, right after the command byte, so after
                // the loop ix equals the name length plus 5, which is the last slot.
                int ix = 5;
                for (int i=0; i<btNameBytes.length; i++) {
                    frame[ix]=btNameBytes[i];
                    ix++;
                }
                frame[ix] = CmdUtils.getXor(frame);
                sendBytes(frame);
            }
        }
    }

    //获取自检信息
    public void sendSelfCheckGet(){
        // Five-byte frame with no payload; the reply is decoded in the BE branch above.
        byte[] frame = new byte[5];
        frame[0] = 0x24;
        frame[1] = 0x41;
        frame[2] = 0x45;
        frame[3] = 0x05;
        frame[4] = CmdUtils.getXor(frame);
        sendBytes(frame);
    }

    /*  写入时依次发送：工作方式、目标值（三字节）、工作编号（三字节） */
    //设置当前工作方式
    public void sendWorkModeSet(ProtocalWorkMode protocalWorkMode,byte command){
        // A command of 0 sends a six-byte read frame; any other value sends the full 13-byte write
        // frame below.
        if(command==0x00){//读取
            byte[] frame = new byte[6];
            frame[0] = 0x24;
            frame[1] = 0x41;
            frame[2] = 0x46;
            frame[3] = 0x06;
            frame[4] = command;
            frame[5] = CmdUtils.getXor(frame);
            sendBytes(frame);
        } else {//写入
            byte[] frame = new byte[13];
            frame[0] = 0x24;
            frame[1] = 0x41;
            frame[2] = 0x46;
            frame[3] = 0x0D;
            frame[4] = command;
            frame[5] = (byte) (protocalWorkMode.getWorkMode() & 0x00FF);
            // Target torque and work ID are written as 24 bits, big-endian, in that order after
            // the work mode. The torque is sign and magnitude, as the replies carry it.
            int targetTorque = protocalWorkMode.getTargetTorque();
            // The size is split into three bytes with the sign in the top bit of the first, so
            // -256 becomes 0x80 0x01 0x00. A magnitude above 23 bits loses its high bits.
            frame[6] = (byte) (((Math.abs(targetTorque) >> 16) & 0x007F) | (targetTorque < 0 ? 0x80 : 0));
            frame[7] = (byte) ((Math.abs(targetTorque) >> 8) & 0x00FF);
            frame[8] = (byte) (Math.abs(targetTorque) & 0x00FF);
            // The work ID keeps only its low 24 bits, so 0x012345 is sent as 0x01 0x23 0x45.
            frame[9] = (byte) ((protocalWorkMode.getWorkID() >> 16) & 0x00FF);
            frame[10] = (byte) ((protocalWorkMode.getWorkID() >> 8) & 0x00FF);
            frame[11] = (byte) (protocalWorkMode.getWorkID() & 0x00FF);
            frame[12] = CmdUtils.getXor(frame);
            sendBytes(frame);
        }

    }

    //手机将日期与时间同步给设备
    public void sendDeviceDateTimeSet(){
        // Sends the phone's current local date and time, read once from Calendar, as six one-byte
        // fields.
        byte[] frame = new byte[11];

        Calendar c=Calendar.getInstance();
        frame[0] = 0x24;
        frame[1] = 0x41;
        frame[2] = 0x47;
        frame[3] = 0x0B;
        // The year is sent as an offset from 2000 to fit one byte. Calendar.MONTH counts from
        // zero, so 1 is added, which the addition does before the mask.
        frame[4] = (byte) (c.get(Calendar.YEAR)-2000);
        frame[5] = (byte) (c.get(Calendar.MONTH)+1 & 0x00FF);
        frame[6] = (byte) (c.get(Calendar.DAY_OF_MONTH) & 0x00FF);
        frame[7] = (byte) (c.get(Calendar.HOUR_OF_DAY) & 0x00FF);
        frame[8] = (byte) (c.get(Calendar.MINUTE) & 0x00FF);
        frame[9] = (byte) (c.get(Calendar.SECOND) & 0x00FF);
        frame[10] = CmdUtils.getXor(frame);
        sendBytes(frame);
    }

    //修改设备的访问密码
    public void sendDevicePassWordSet(String oldPassWord,String newPassWord){
        // Both passwords go in fixed six-byte slots, the old one at offsets 4 to 9 and the new one
        // at 10 to 15, with the XOR byte at 16.
        byte[] frame = new byte[17];
        // If either password is longer than 6 characters, nothing is sent and no feedback is
        // given.
        if (oldPassWord.length()<=6 && newPassWord.length()<=6) {
            frame[0] = 0x24;
            frame[1] = 0x41;
            frame[2] = 0x48;
            frame[3] = 0x11;
            int ix=4;
            // Unused positions are zero-filled, so a password of 1234 is sent as its four bytes
            // followed by two zero bytes.
            for (int i=0; i<6; i++) {
                if (i<oldPassWord.length()) {
                    frame[ix]=oldPassWord.getBytes()[i];
                } else { frame[ix]=0x00; }
                ix++;
            }
            for (int i=0; i<6; i++) {
                if (i<newPassWord.length()) {
                    frame[ix]=newPassWord.getBytes()[i];
                } else { frame[ix]=0x00; }
                ix++;
            }
            // Both loops leave ix at 16, the last slot of the 17-byte frame.
            frame[ix] = CmdUtils.getXor(frame);
            sendBytes(frame);
        }
    }

    //获取工厂信息
    public void sendFactoryInfoGet(){
        // Carries a single zero payload byte; the reply is decoded in the BI branch above.
        byte[] frame = new byte[6];
        frame[0] = 0x24;
        frame[1] = 0x41;
        frame[2] = 0x49;
        frame[3] = 0x06;
        frame[4] = 0x00;
        frame[5] = CmdUtils.getXor(frame);
        sendBytes(frame);
    }
}
