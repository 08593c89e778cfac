/*
 * Checks under Robolectric that a receiver registered for one action through the BroadcastManager
 * singleton gets a String, an Integer and a Bundle, each as an extra under the key "String",
 * "Integer" or "result". It also checks that after destroy the action is gone and nothing more
 * arrives. Delivery goes through the main Looper, so each count is checked only after that Looper
 * is idled.
 */
package com.application.primoapplication.global;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BroadcastManagerTest {

    @Test
    public void registeredReceiverGetsEachExtraUntilDestroyed() {
        // Intents in arrival order; the checks below expect index 0, 1 and 2 to match the order of
        // the three sendBroadcast calls.
        final List<Intent> received = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        };
        BroadcastManager manager = BroadcastManager.getInstance(RuntimeEnvironment.getApplication());
        String action = "com.application.primoapplication.test";
        manager.addAction(action, receiver);
        assertTrue(manager.isExistAction(action));

        Bundle bundle = new Bundle();
        bundle.putInt("no", 7);
        manager.sendBroadcast(action, "text");
        manager.sendBroadcast(action, 42);
        manager.sendBroadcast(action, bundle);
        // Runs the queued main-Looper work so the three broadcasts reach onReceive before received
        // is counted.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(3, received.size());
        assertEquals("text", received.get(0).getStringExtra("String"));
        assertEquals(42, received.get(1).getIntExtra("Integer", 0));
        assertEquals(7, received.get(2).getBundleExtra("result").getInt("no"));

        manager.destroy(action);
        assertFalse(manager.isExistAction(action));
        // Sent after destroy: the count staying at 3 shows the receiver is no longer reached.
        manager.sendBroadcast(action);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(3, received.size());
    }
}
