/*
 * Runs RecordManager's static calls against RecordItem.db in the Robolectric app as one sequence,
 * where each step depends on the rows the earlier ones left. Rows are told apart by recordNo: a
 * second add with number 1 must throw SQLiteConstraintException and leave the stored torque of
 * 1200 unchanged.
 */
package com.application.primoapplication.global;

import android.content.Context;
import android.database.sqlite.SQLiteConstraintException;

import com.application.primoapplication.database.RecordItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class RecordManagerTest {

    /**
     * Only the number and torque vary; every row gets the same timestamp.
     */
    private static RecordItem item(int recordNo, int torque) {
        RecordItem item = new RecordItem();
        item.recordNo = recordNo;
        item.recordTorque = torque;
        item.recordCalendar = "2026-12-15 10:00:00";
        return item;
    }

    @Test
    public void addGetUpdateDeleteAndListRecordItems() {
        Context context = RuntimeEnvironment.getApplication();
        RecordManager.addRecordItem(context, item(1, 1200));
        RecordManager.addRecordItem(context, item(2, 1500));
        assertTrue(context.getDatabasePath("RecordItem.db").exists());
        assertEquals(1200, RecordManager.getRecordItem(context, 1).recordTorque);

        try {
            RecordManager.addRecordItem(context, item(1, 999));
            fail("a duplicate recordNo must abort");
        } catch (SQLiteConstraintException expected) {
            assertEquals(1200, RecordManager.getRecordItem(context, 1).recordTorque);
        }

        RecordItem changed = item(2, 1800);
        RecordManager.updateRecordItem(context, changed);
        assertEquals(1800, RecordManager.getRecordItem(context, 2).recordTorque);

        // Deletes record 2 through the changed item; record 1 is then the only row left, so the
        // list size of 1 assumes the test started with no rows.
        RecordManager.deleteRecordItem(context, changed);
        assertNull(RecordManager.getRecordItem(context, 2));
        assertEquals(1, RecordManager.getRecordItems(context).size());
    }
}
