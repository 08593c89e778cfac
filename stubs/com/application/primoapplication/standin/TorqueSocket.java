/*
 * Stand-in for the BLE smart torque socket itself (a device; no radio exists under Robolectric).
 * The BleManager stand-in finds it by scan while it is powered on and links the app to it. It
 * answers each frame the app writes (0x24 0x41 cmd len payload xor) from its own state with the
 * frame the app parses (0x24, two ASCII header bytes, len, payload, xor), and while the app is
 * subscribed it sends a heartbeat each second and runs tightening cycles of its own. Timers run on
 * the main Looper, so Robolectric's paused looper drives them. Tests reach it through get() and
 * start each case from reset().
 */
package com.application.primoapplication.standin;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class TorqueSocket {
    public static final String SERVICE_UUID = "0000FFF0-0000-1000-8000-00805F9B34FB";
    public static final String NOTIFY_UUID = "0000FFF1-0000-1000-8000-00805F9B34FB";
    public static final String WRITE_UUID = "0000FFF2-0000-1000-8000-00805F9B34FB";
    /** B2 frames per tightening, one each synFrequency ms. */
    public static final int STEPS = 10;
    /** Idle time after which the socket starts a tightening of its own (autoTighten). */
    public static final int PAUSE_MS = 3000;
    public static final int EXPORT_MS = 50;

    /** The app's end of the link, held by the BleManager stand-in. */
    public interface Link {
        void deliver(byte[] frame);

        void dropped();
    }

    public static class Record {
        public Calendar time;
        public int workMode, targetTorque, torque, workID, result, retryMode, retryCnt, unit, errorScope, lastSec;
    }

    private static TorqueSocket instance = new TorqueSocket();

    public String mac = "A4:C1:38:5A:00:01";
    public int rssi = -60;
    public int uniqueID = 0x1A2B3C4D;
    public int runHalfSec;
    public int battery = 85;
    public int capacity = 1000;
    public String factoryName = "TQ-FACTORY", factorySequence = "SN20240001", hwType = "HW-V1.0";
    public int maxTorque = 100000, minTorque = 2000;
    public String name, password;
    public int retryMode, unit, language, synFrequency, errorScope, shutDownSec, workMode, targetTorque, workID;
    public boolean autoTighten = true;
    public final List<Record> records = new ArrayList<>();
    /** Every frame accepted from the app (XOR right), in order. */
    public final List<byte[]> received = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean poweredOn = true;
    private Link link;
    private boolean subscribed;
    private long clockOffset;
    private long lastTightening;
    private int step = -1, cyclePeak, failStreak, exportNo;
    private byte[] pending = new byte[0];

    private TorqueSocket() {
        factoryDefaults();
    }

    public static TorqueSocket get() {
        return instance;
    }

    public static TorqueSocket reset() {
        instance.handler.removeCallbacksAndMessages(null);
        instance = new TorqueSocket();
        return instance;
    }

    private void factoryDefaults() {
        name = "TQ-Socket-01";
        password = "000000";
        retryMode = 0;
        unit = 0;
        language = 0;
        synFrequency = 100;
        errorScope = 5;
        shutDownSec = 0;
        workMode = 0;
        targetTorque = 10000;
        workID = 1;
    }

    public boolean advertising() {
        return poweredOn && link == null;
    }

    public Link getLink() {
        return link;
    }

    public boolean link(Link l) {
        if (!advertising()) return false;
        link = l;
        return true;
    }

    public void unlink() {
        link = null;
        subscribed = false;
        step = -1;
        handler.removeCallbacksAndMessages(null);
    }

    public void subscribe() {
        if (subscribed || link == null) return;
        subscribed = true;
        lastTightening = SystemClock.uptimeMillis();
        handler.postDelayed(heartbeat, 1000);
    }

    public void powerOn() {
        poweredOn = true;
    }

    /** Powers off: a link is dropped (the app sees a disconnect it did not ask for). */
    public void powerOff() {
        poweredOn = false;
        Link l = link;
        unlink();
        if (l != null) l.dropped();
    }

    /** Starts a tightening now: B2 frames rising to peak, then the B3 result, kept as a record. */
    public void tighten(int peak) {
        if (step >= 0) return;
        cyclePeak = peak;
        step = 0;
        handler.post(cycle);
    }

    /** Keeps a record of a tightening to torque, judged against the current settings. */
    public Record store(int torque) {
        Record r = new Record();
        r.time = now();
        r.workMode = workMode;
        r.targetTorque = targetTorque;
        r.torque = torque;
        r.workID = workID;
        r.result = result(torque);
        failStreak = r.result == 2 ? 0 : failStreak + 1;
        r.retryMode = retryMode;
        r.retryCnt = failStreak;
        r.unit = unit;
        r.errorScope = errorScope;
        r.lastSec = STEPS * synFrequency / 1000;
        if (records.size() < capacity) records.add(r);
        return r;
    }

    /** Sends bytes as they are to a subscribed app. */
    public void sendRaw(byte[] frame) {
        if (subscribed) link.deliver(frame);
    }

    /** Bytes written by the app; whole frames are taken by their length byte. */
    public void receive(byte[] chunk) {
        byte[] buf = Arrays.copyOf(pending, pending.length + chunk.length);
        System.arraycopy(chunk, 0, buf, pending.length, chunk.length);
        int start = 0;
        while (buf.length - start >= 4) {
            int len = buf[start + 3] & 0xFF;
            if (buf[start] != 0x24 || len < 5) {
                start++;
            } else if (buf.length - start < len) {
                break;
            } else {
                handle(Arrays.copyOfRange(buf, start, start + len));
                start += len;
            }
        }
        pending = Arrays.copyOfRange(buf, start, buf.length);
    }

    private void handle(byte[] f) {
        byte xor = 0;
        for (int i = 0; i < f.length - 1; i++) xor ^= f[i];
        if (xor != f[f.length - 1]) return;
        received.add(f);
        switch (f[2]) {
            case 0x31:
                reply(new Out("B1"));
                break;
            case 0x36:
                retryMode = f[4] & 0xFF;
                unit = f[5] & 0xFF;
                language = f[6] & 0xFF;
                synFrequency = ((f[7] & 0xFF) << 8) + (f[8] & 0xFF);
                errorScope = f[9] & 0xFF;
                shutDownSec = f[10] & 0xFF;
                // falls through: a set is answered with the parameters now held, as a get is
            case 0x35:
                reply(new Out("B5").b(retryMode).b(unit).b(language).u16(synFrequency).b(errorScope).b(shutDownSec));
                break;
            case 0x37:
                factoryDefaults();
                reply(new Out("B7").b(1));
                break;
            case 0x41:
                handler.removeCallbacks(export);
                exportNo = 0;
                if (f[4] != 0) handler.post(export);
                break;
            case 0x43:
                records.clear();
                reply(new Out("BC"));
                break;
            case 0x44:
                if (f[4] != 0) name = new String(f, 5, f.length - 6, StandardCharsets.US_ASCII);
                reply(new Out("BD").b(f[4]).text(name, name.length()));
                break;
            case 0x45:
                reply(new Out("BE").u24(0).u24(0).b(battery).u16(records.size()).b(records.size() * 100 / capacity)
                        .b(unit).text(hwType, 10));
                break;
            case 0x46:
                if (f[4] != 0) {
                    workMode = f[5] & 0xFF;
                    targetTorque = (((f[6] & 0x7F) << 16) + ((f[7] & 0xFF) << 8) + (f[8] & 0xFF)) * ((f[6] & 0x80) != 0 ? -1 : 1);
                    workID = ((f[9] & 0xFF) << 16) + ((f[10] & 0xFF) << 8) + (f[11] & 0xFF);
                }
                reply(new Out("BF").b(f[4]).b(workMode).torque(targetTorque).u24(workID));
                break;
            case 0x47:
                Calendar c = Calendar.getInstance();
                c.set(2000 + (f[4] & 0xFF), f[5] - 1, f[6], f[7], f[8], f[9]);
                clockOffset = c.getTimeInMillis() - System.currentTimeMillis();
                reply(new Out("BG"));
                break;
            case 0x48:
                boolean ok = new String(f, 4, 6, StandardCharsets.US_ASCII).trim().equals(password);
                if (ok) password = new String(f, 10, 6, StandardCharsets.US_ASCII).trim();
                reply(new Out("BH").b(ok ? 0 : 1));
                break;
            case 0x49:
                reply(new Out("BI").b(0).text(factoryName, 10).text(factorySequence, 10).text(hwType, 10)
                        .torque(maxTorque).torque(minTorque));
                break;
        }
    }

    private final Runnable heartbeat = new Runnable() {
        @Override
        public void run() {
            long idle = SystemClock.uptimeMillis() - lastTightening;
            if (shutDownSec > 0 && step < 0 && idle >= shutDownSec * 1000L) {
                powerOff();
                return;
            }
            runHalfSec += 2;
            send(new Out("B0").u32(uniqueID).u32(runHalfSec));
            if (autoTighten && step < 0 && idle >= PAUSE_MS) tighten(targetTorque);
            handler.postDelayed(this, 1000);
        }
    };

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            step++;
            int torque = cyclePeak * step / STEPS;
            send(new Out("B2").b(workMode).torque(workMode == 0 ? targetTorque : torque).torque(torque).u24(workID)
                    .b(unit).b(result(torque)));
            if (step < STEPS) {
                handler.postDelayed(this, synFrequency);
                return;
            }
            step = -1;
            lastTightening = SystemClock.uptimeMillis();
            Record r = store(cyclePeak);
            send(new Out("B3").b(r.workMode).time(r.time).torque(r.workMode == 0 ? r.targetTorque : r.torque)
                    .torque(r.torque).u24(r.workID).b(r.result).b(r.retryMode).b(r.retryCnt));
        }
    };

    private final Runnable export = new Runnable() {
        @Override
        public void run() {
            if (exportNo >= records.size()) return;
            Record r = records.get(exportNo++);
            send(new Out("BB").u16(records.size()).u16(exportNo).time(r.time).b(r.workMode).torque(r.targetTorque)
                    .torque(r.torque).u24(r.workID).b(r.result).b(r.retryMode).b(r.retryCnt).b(r.unit)
                    .b(r.errorScope).u16(r.lastSec));
            handler.postDelayed(this, EXPORT_MS);
        }
    };

    /** 1 below the error range of the target, 2 within it (pass), 3 above it. */
    private int result(int torque) {
        long lo = (long) targetTorque * (100 - errorScope) / 100;
        long hi = (long) targetTorque * (100 + errorScope) / 100;
        return torque < lo ? 1 : torque > hi ? 3 : 2;
    }

    private Calendar now() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis() + clockOffset);
        return c;
    }

    private void reply(final Out o) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                send(o);
            }
        });
    }

    private void send(Out o) {
        o.write(0);
        byte[] f = o.toByteArray();
        f[3] = (byte) f.length;
        for (int i = 0; i < f.length - 1; i++) f[f.length - 1] ^= f[i];
        sendRaw(f);
    }

    private static class Out extends ByteArrayOutputStream {
        Out(String header) {
            b(0x24).b(header.charAt(0)).b(header.charAt(1)).b(0);
        }

        Out b(int v) {
            write(v);
            return this;
        }

        Out u16(int v) {
            return b(v >> 8).b(v);
        }

        Out u24(int v) {
            return b(v >> 16).u16(v);
        }

        Out u32(int v) {
            return b(v >> 24).u24(v);
        }

        /** N·m x 100 as 24-bit sign and magnitude. */
        Out torque(int v) {
            int m = Math.abs(v) & 0x7FFFFF;
            return u24(v < 0 ? m | 0x800000 : m);
        }

        Out text(String s, int len) {
            write(Arrays.copyOf(s.getBytes(StandardCharsets.US_ASCII), len), 0, len);
            return this;
        }

        Out time(Calendar c) {
            return b(c.get(Calendar.YEAR) - 2000).b(c.get(Calendar.MONTH) + 1).b(c.get(Calendar.DAY_OF_MONTH))
                    .b(c.get(Calendar.HOUR_OF_DAY)).b(c.get(Calendar.MINUTE)).b(c.get(Calendar.SECOND));
        }
    }
}
