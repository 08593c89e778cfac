package com.application.primoapplication.utils;

import android.text.SpannedString;

import com.application.primoapplication.fastble.utils.BleLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UtilityRulesTest {

    private static CharSequence type(String before, String typed) {
        return new IntegerSectionFilter().filter(typed, 0, typed.length(), new SpannedString(before),
                before.length(), before.length());
    }

    @Test
    public void integerSectionFilterKeepsOneTo250() {
        assertEquals("", type("", "0"));
        assertEquals("", type("", "1"));
        assertEquals("2", type("", "2"));
        assertEquals("0", type("25", "0"));
        assertEquals("", type("25", "1"));
        assertEquals("", type("2", "x"));
        assertEquals("7", type("", "07"));
    }

    @Test
    public void bleLogIsSilentWhenPrintIsOff() {
        ShadowLog.clear();
        BleLog.isPrint = false;
        BleLog.e("hidden");
        BleLog.isPrint = true;
        BleLog.d(null);
        assertTrue(ShadowLog.getLogsForTag("FastBle").isEmpty());
        BleLog.i("shown");
        assertEquals("shown", ShadowLog.getLogsForTag("FastBle").get(0).msg);
    }

    @Test
    public void statusBarUtilReadsTheHeight() {
        assertTrue(StatusBarUtil.getStatusBarHeight(RuntimeEnvironment.getApplication()) > 0);
    }
}
