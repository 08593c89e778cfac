/*
 * Shared setup for job tests that run the app under Robolectric. startMain brings up MainActivity
 * as a new process would and keeps its controller. connect then grants the host features, opens
 * the device list from the toolbar icon, taps the first row, waits for that activity to finish and
 * feeds its result back to MainActivity. idle advances the main looper's virtual clock, while
 * sleep and tick spend real time for threads outside the looper.
 */
package com.application.primoapplication;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.application.primoapplication.activity.BluetoothListActivity;
import com.application.primoapplication.activity.MainActivity;
import com.application.primoapplication.fastble.BleManager;
import com.application.primoapplication.fragment.RealtimeFragment;
import com.application.primoapplication.global.BlueToothManager;
import com.application.primoapplication.standin.TorqueSocket;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps for the job tests: the app started from its launcher, and the socket connected the app's way. */
public final class JobTestSupport {
    /** The controller of the MainActivity that startMain started, for the host's own events (rotation). */
    public static ActivityController<MainActivity> mainController;

    /**
     * No instances; every member is static.
     */
    private JobTestSupport() {
    }

    /**
     * A fresh process with the agreement already given: launcher activity, splash, MainActivity.
     * Resets the stand-in socket and the app's statics that a new process would not keep.
     */
    public static MainActivity startMain() {
        // Statics outlive a test in the same JVM. So the two singletons are cleared,
        // RealtimeFragment's three fields are set to the values below, and the shared record list
        // is emptied.
        TorqueSocket.reset();
        ReflectionHelpers.setStaticField(BlueToothManager.class, "mInstance", null);
        ReflectionHelpers.setStaticField(BleManager.class, "instance", null);
        ReflectionHelpers.setStaticField(RealtimeFragment.class, "oldUnit", -1);
        ReflectionHelpers.setStaticField(RealtimeFragment.class, "oldMode", -1);
        ReflectionHelpers.setStaticField(RealtimeFragment.class, "mWorkID", 0);
        MainActivity.mRecordItemList.clear();
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the version name and agreement flag are stored before
        // the launcher activity is built.
        context.getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("versionname", BuildConfig.VERSION_NAME)
                .putBoolean("isAgareePrivacyAgreement", true).commit();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity startUp = Robolectric.buildActivity(type(launch), launch).setup().get();
        // Two seconds of looper time let the launcher activity's delayed work run until it has
        // started the next activity.
        idle(2000);
        Intent main = shadowOf(startUp).getNextStartedActivity();
        // MainActivity is built from the intent the launcher activity fired, keeping its extras,
        // and the controller is kept in mainController.
        mainController = Robolectric.buildActivity(MainActivity.class, main).setup();
        idle(0);
        return mainController.get();
    }

    /** The host's part: Bluetooth and location permissions granted, GPS on, BLE present. */
    public static void grantHost() {
        Application app = RuntimeEnvironment.getApplication();
        // Both the older BLUETOOTH and BLUETOOTH_ADMIN permissions and the newer SCAN and CONNECT
        // ones are granted, so whichever set the app checks is present.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setLocationEnabled(true);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Without this feature flag, the package manager reports no BLE support.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
    }

    /** Taps the Bluetooth icon and returns the device list it opens, already scanning. */
    public static BluetoothListActivity openDeviceList(MainActivity main) {
        main.findViewById(R.id.iv_top_bluetooth).performClick();
        // Takes the for-result record off first, then uses the started intent to build the list
        // with the app's own extras.
        shadowOf(main).getNextStartedActivityForResult();
        Intent started = shadowOf(main).getNextStartedActivity();
        BluetoothListActivity list = Robolectric.buildActivity(BluetoothListActivity.class, started).setup().get();
        idle(500);
        return list;
    }

    /** Taps the first row of the device list, waits until it connects and finishes, and hands its result to main. */
    public static void pickFirst(MainActivity main, BluetoothListActivity list) {
        // row lays out the list first, because the row view does not exist before layout.
        row(list.findViewById(R.id.recycler_view), 0).performClick();
        // Connecting runs on real threads, so each round sleeps 100 ms and advances the looper 100
        // ms. Fifty rounds allow about 5 s of real time.
        for (int i = 0; i < 50 && !list.isFinishing(); i++) {
            sleep(100);
            idle(100);
        }
        Assert.assertTrue("the device list did not connect", list.isFinishing());
        // A fresh intent naming BluetoothListActivity lets receiveResult match the request main
        // made, and the list's result code and data are passed on.
        Intent request = new Intent(main, BluetoothListActivity.class);
        shadowOf(main).receiveResult(request, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        idle(0);
    }

    /** Lays a RecyclerView out and returns the row view at position (null if there is none). */
    public static View row(RecyclerView rows, int position) {
        // An exact 1080 by 1920 measure and layout make RecyclerView create and bind the visible
        // rows. A position outside them gives null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * The whole connect path: host granted, icon, scan, tap, result; then the first heartbeat and
     * self-check, and one tick of MainActivity's clock (date/time and work-mode read sent).
     */
    public static void connect(MainActivity main) {
        grantHost();
        pickFirst(main, openDeviceList(main));
        idle(1000);
        tick();
    }

    /** Advances the main looper's clock by ms, running what falls due. */
    public static void idle(long ms) {
        // Unlike AppStart.idle, this is a single jump, so idle(0) runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Waits (1.3 s) for at least one tick of MainActivity's one-second clock thread, which runs in real time. */
    public static void tick() {
        // 1300 ms gives 300 ms of margin over the one-second period.
        sleep(1300);
        idle(0);
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // An interrupt becomes an AssertionError, so callers need not declare
            // InterruptedException.
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> type(Intent intent) {
        try {
            // ClassNotFoundException is likewise turned into an AssertionError.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
