/*
 * Checks small utilities under Robolectric, one per test: which keystrokes IntegerSectionFilter
 * lets in, where ExcelUtils puts the header and appended rows, that OrdinaryDialog's close icon
 * dismisses it, that BleLog writes under the tag "FastBle" only while isPrint is on, and that
 * StatusBarUtil gives a positive height.
 */
package com.application.primoapplication.utils;

import android.content.Context;
import android.text.SpannedString;

import com.application.primoapplication.R;
import com.application.primoapplication.fastble.utils.BleLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import jxl.Sheet;
import jxl.Workbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UtilityRulesTest {

    /**
     * Simulates typing at the end of before, so the replaced range is empty at before.length();
     * the filter returns what gets inserted, so "" means the keystroke is rejected.
     */
    private static CharSequence type(String before, String typed) {
        return new IntegerSectionFilter().filter(typed, 0, typed.length(), new SpannedString(before),
                before.length(), before.length());
    }

    @Test
    public void integerSectionFilterKeepsOneTo250() {
        // Traced cases: "25" plus "0" makes 250 and is kept, "25" plus "1" makes 251 and gives "",
        // a letter gives "", and "07" is cut to "7".
        assertEquals("", type("", "0"));
        assertEquals("", type("", "1"));
        assertEquals("2", type("", "2"));
        assertEquals("0", type("25", "0"));
        assertEquals("", type("25", "1"));
        assertEquals("", type("2", "x"));
        assertEquals("7", type("", "07"));
        // Replaces the "00" at 1..3 of "200" with "5", giving 25, which is kept.
        assertEquals("5", new IntegerSectionFilter().filter("5", 0, 1, new SpannedString("200"), 1, 3));
    }

    @Test
    public void excelAppendWritesEveryCellAsTextAndKeepsTheHeader() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getFilesDir(), "wave.xls");
        new ExcelUtils(context).initExcelSave(file.toString(), new String[] {"no", "time", "torque"});
        ArrayList<Object> row = new ArrayList<>(Arrays.asList("1", null, 120));
        ExcelUtils.writeObjListToExcel(Collections.singletonList(row), file.toString(), context);
        Sheet sheet = Workbook.getWorkbook(file).getSheet(0);
        // jxl's getCell takes column then row, both from zero: the header sits at row 5 and the
        // first appended row at row 6, where the Integer 120 reads back as the text "120".
        assertEquals("torque", sheet.getCell(2, 5).getContents());
        assertEquals("120", sheet.getCell(2, 6).getContents());
    }

    @Test
    public void ordinaryDialogCloseIconDismissesWithoutAListener() {
        OrdinaryDialog dialog = new OrdinaryDialog(RuntimeEnvironment.getApplication());
        dialog.show();
        dialog.findViewById(R.id.img_close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void bleLogIsSilentWhenPrintIsOff() {
        ShadowLog.clear();
        BleLog.isPrint = false;
        BleLog.e("hidden");
        // isPrint is static and is left true when this test ends.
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
