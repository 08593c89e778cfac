/*
 * Drives the real app under Robolectric with native graphics on a fixed 360x640 dp screen, through
 * the first-run path. TorqueSocket is reset and powered on, the launcher activity is built, the
 * agreement is accepted, the guide pages are paged and the start button hands over to
 * MainActivity. Time advances only through idle, in 17 ms looper steps, and through tick, which
 * adds a real sleep. shoot renders each screen, plus any open dialog, into a PNG.
 */
package com.application.primoapplication;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.application.primoapplication.activity.MainActivity;
import com.application.primoapplication.standin.TorqueSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (not a test): a fresh install opened from the launcher activity the manifest
 * declares, through splash, guide pages and agreement to MainActivity's Work tab, saving each screen
 * as target/screens/*.png. Run: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        MainActivity main = toMain(new File("target/screens"));
        // Reports the socket's name and MAC, and whether it is advertising.
        TorqueSocket socket = TorqueSocket.get();
        System.out.println("AppStart: " + main.getClass().getSimpleName() + " on its Work tab; stand-in socket "
                + socket.name + " (" + socket.mac + ") " + (socket.advertising() ? "in reach" : "not in reach"));
    }

    /** Opens the launcher activity as the home screen does; frames (and the splash) follow the looper's clock. */
    public static Activity launch() throws Exception {
        // With frames paused, nothing time-based runs until idle advances the looper.
        ShadowChoreographer.setPaused(true);
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return start(intent);
    }

    /** Builds the activity the app last asked to start, with the app's own intent. */
    public static Activity next() throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws Exception {
        // The class comes from the intent's component name, so start works for whatever activity
        // the app named.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup runs create, start, post-create and resume and makes the activity visible. The 100
        // ms idle then lets the first frames and any posted work run.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(100);
        return activity;
    }

    /** Runs the main looper a frame at a time (at least one frame) for the given time. */
    public static void idle(long millis) {
        // Steps are 17 ms while step <= millis, so idle(0) runs one step and idle(100) runs six,
        // 102 ms in all.
        for (long step = 0; step <= millis; step += 17) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
        }
    }

    /** Waits for a tick of MainActivity's one-second clock thread, which runs in real time. */
    public static void tick() throws InterruptedException {
        // 1100 ms leaves a margin over the one-second period. idle(0) then runs whatever the
        // thread posted to the main looper.
        Thread.sleep(1100);
        idle(0);
    }

    public static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle(0);
    }

    /** Fresh install: splash, agreement accepted, the three guide pages, start button, MainActivity. */
    public static MainActivity toMain(File screens) throws Exception {
        TorqueSocket.reset().powerOn();
        Activity startUp = launch();
        shoot(screens, "1_splash", startUp);
        idle(2500);
        shoot(screens, "2_agreement", startUp);
        // Assumes the agreement dialog is the latest one shown.
        click(ShadowDialog.getLatestDialog(), R.id.submit);
        ViewPager pager = startUp.findViewById(R.id.viewpager);
        // Pages through every page the adapter reports, giving each a second to settle, and shoots
        // one image per page.
        for (int page = 0; page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page);
            idle(1000);
            shoot(screens, "3_guide" + (page + 1), startUp);
        }
        startUp.findViewById(R.id.btn_start).performClick();
        // next builds MainActivity from the intent the start button fired. The tick lets its clock
        // update once before the last shot.
        MainActivity main = (MainActivity) next();
        tick();
        shoot(screens, "4_main_work", main);
        return main;
    }

    /** Draws the activity's window, and a dialog shown over it, into target/screens/NAME.png. */
    private static void shoot(File screens, String name, Activity activity) throws Exception {
        // A null folder skips the capture entirely, including the 50 ms idle.
        if (screens == null) {
            return;
        }
        idle(50);
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        // The dialog is drawn separately because the activity's decor view does not contain it. A
        // translucent black wash and centring place it over the screen as it would appear.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View dialogDecor = dialog.getWindow().getDecorView();
            canvas.drawColor(0x99000000);
            canvas.translate((decor.getWidth() - dialogDecor.getWidth()) / 2f, (decor.getHeight() - dialogDecor.getHeight()) / 2f);
            dialogDecor.draw(canvas);
        }
        // mkdirs runs first because FileOutputStream does not create missing folders.
        screens.mkdirs();
        File file = new File(screens, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("AppStart: " + file);
    }
}
