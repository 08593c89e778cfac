/*
 * Exercises the Work and Record tabs of MainActivity. That means editing the twelve work fields,
 * reading record info from the self-check, syncing records from the TorqueSocket into
 * MainActivity.mRecordItemList, the record table, saving to an .xls, and the clear and init
 * buttons. Helpers build a connected main screen and store records in TorqueSocket before a test
 * clicks. open stores the started intent in lastRequest, and deliver feeds the edit screen's
 * result back through that same intent, so every open must be followed by its deliver before the
 * next open.
 */
package com.application.primoapplication.fragment;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.application.primoapplication.R;
import com.application.primoapplication.activity.MainActivity;
import com.application.primoapplication.activity.RecordTableActivity;
import com.application.primoapplication.activity.WorkEditActivity;
import com.application.primoapplication.standin.TorqueSocket;

import java.io.File;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import static com.application.primoapplication.JobTestSupport.connect;
import static com.application.primoapplication.JobTestSupport.idle;
import static com.application.primoapplication.JobTestSupport.mainController;
import static com.application.primoapplication.JobTestSupport.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Work data, record info, sync, the record table, and save, clear and init. */
@RunWith(RobolectricTestRunner.class)
public class WorkRecordJobsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * ROWS, TEXTS, TITLES, KEYS and IDENTIFIER are parallel by index. Entry i is one work field:
     * its clickable row, its shown value, its edit title, its config preference key, and whether
     * it uses the visible-password input type.
     */
    private static final int[] ROWS = {R.id.ll_work_factory_name, R.id.ll_work_operator, R.id.ll_work_machine_type,
            R.id.ll_work_machine_no, R.id.ll_work_pump_no, R.id.ll_work_tool_type, R.id.ll_work_tool_no,
            R.id.ll_work_workpiece_name, R.id.ll_work_work_face, R.id.ll_work_sensor_no, R.id.ll_work_bolt_type,
            R.id.ll_work_bolt_no};
    private static final int[] TEXTS = {R.id.tv_work_factory_name, R.id.tv_work_operator, R.id.tv_work_machine_type,
            R.id.tv_work_machine_no, R.id.tv_work_pump_no, R.id.tv_work_tool_type, R.id.tv_work_tool_no,
            R.id.tv_work_workpiece_name, R.id.tv_work_work_face, R.id.tv_work_sensor_no, R.id.tv_work_bolt_type,
            R.id.tv_work_bolt_no};
    private static final int[] TITLES = {R.string.work_factory_name, R.string.work_operator, R.string.work_machine_type,
            R.string.work_machine_no, R.string.work_pump_no, R.string.work_tool_type, R.string.work_tool_no,
            R.string.work_workpiece_name, R.string.work_work_face, R.string.work_sensor_no, R.string.work_bolt_type,
            R.string.work_bolt_no};
    private static final String[] KEYS = {"factoryname", "operator", "machinetype", "machineno", "pumpno", "tooltype",
            "toolno", "workpiece", "workface", "sensorno", "bolttype", "boltno"};
    /**
     * Rows marked true (machine, pump, tool, sensor and bolt numbers) are expected to use the
     * visible-password variation.
     */
    private static final boolean[] IDENTIFIER = {false, false, false, true, true, true, true, false, false, true, true, true};

    /**
     * Every field is set to "V" plus its index, for example the bolt number row becomes V11. The
     * test then checks that cancelled edits keep the old value, and that a second MainActivity
     * reads all twelve values and the work type back from the config preferences.
     */
    @Test
    public void workRowsEditShowKeepAndRestore() throws Exception {
        MainActivity main = startMain();
        for (int i = 0; i < ROWS.length; i++) {
            String old = text(main, TEXTS[i]);
            WorkEditActivity edit = open(main, ROWS[i]);
            EditText field = edit.findViewById(R.id.et_work_edit_update);
            assertEquals(context.getString(TITLES[i]), ((TextView) edit.findViewById(R.id.tv_title)).getText().toString());
            assertEquals(old, field.getText().toString());
            assertEquals(IDENTIFIER[i] ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    : InputType.TYPE_CLASS_TEXT, field.getInputType());
            // An empty field must disable the update button, and any text must enable it again.
            field.setText("");
            assertFalse(edit.findViewById(R.id.btn_work_edit_update).isEnabled());
            field.setText("V" + i);
            assertTrue(edit.findViewById(R.id.btn_work_edit_update).isEnabled());
            edit.findViewById(R.id.btn_work_edit_update).performClick();
            deliver(main, edit);
            assertEquals("V" + i, text(main, TEXTS[i]));
        }

        // Both the return button and the back key must leave the shown value unchanged, even
        // though the field was changed to "dropped".
        WorkEditActivity edit = open(main, ROWS[0]);
        ((EditText) edit.findViewById(R.id.et_work_edit_update)).setText("dropped");
        edit.findViewById(R.id.btn_work_edit_return).performClick();
        deliver(main, edit);
        assertEquals("V0", text(main, TEXTS[0]));
        edit = open(main, ROWS[1]);
        ((EditText) edit.findViewById(R.id.et_work_edit_update)).setText("dropped");
        edit.onBackPressed();
        deliver(main, edit);
        assertEquals("V1", text(main, TEXTS[1]));
        ((Spinner) main.findViewById(R.id.sp_work_work_type)).setSelection(1);
        idle(0);

        // The new MainActivity restores state only from preferences, so this check proves that
        // each value was stored and not just shown.
        MainActivity again = startMain();
        for (int i = 0; i < ROWS.length; i++) {
            assertEquals("V" + i, context.getSharedPreferences("config", Context.MODE_PRIVATE).getString(KEYS[i], null));
            assertEquals("V" + i, text(again, TEXTS[i]));
        }
        assertEquals(1, ((Spinner) again.findViewById(R.id.sp_work_work_type)).getSelectedItemPosition());
        assertEquals(1, context.getSharedPreferences("config", Context.MODE_PRIVATE).getInt("worktype", 0));
    }

    /**
     * Before a link exists, the button is disabled and clicking it only toasts the connect tip.
     */
    @Test
    public void recordInfoFromSelfCheckAndToastWithoutLink() {
        MainActivity main = recordTab();
        assertFalse(main.findViewById(R.id.btn_record_get_info).isEnabled());
        main.findViewById(R.id.btn_record_get_info).performClick();
        assertEquals(context.getString(R.string.toast_info_bt_connect_tip), ShadowToast.getTextOfLatestToast());

        connect(main);
        TorqueSocket socket = TorqueSocket.get();
        // Three records in a capacity of 20 should show a count of 3 and storage of 3/20 = 15%.
        socket.autoTighten = false;
        socket.capacity = 20;
        for (int i = 0; i < 3; i++) {
            socket.store(10000);
        }
        main.findViewById(R.id.btn_record_get_info).performClick();
        idle(100);
        assertEquals(context.getString(R.string.record_record_title) + "3" + context.getString(R.string.record_unit) + "  "
                + context.getString(R.string.record_storage_title) + "15%", text(main, R.id.record_tv_record_info));
    }

    /**
     * Five records are synced, stopped after two, and then synced again. The list ends with
     * exactly five items, the last one numbered 5. The progress bar is expected to count records
     * against the total (2 of 5) while a sync runs.
     */
    @Test
    public void syncFillsListUntilLastRecordOrStop() {
        MainActivity main = syncedRecordTab(5);
        ProgressBar progress = main.findViewById(R.id.record_progressBar);

        syncTwo(main);
        assertEquals(context.getString(R.string.record_btn_sync_stop), text(main, R.id.btn_record_sync_record));
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(5, progress.getMax());
        assertEquals(2, progress.getProgress());
        // A second tap on the same button stops the sync, and the list keeps the two records
        // already received.
        main.findViewById(R.id.btn_record_sync_record).performClick();
        idle(1000);
        assertEquals(context.getString(R.string.record_btn_sync_record), text(main, R.id.btn_record_sync_record));
        assertEquals(2, MainActivity.mRecordItemList.size());

        main.findViewById(R.id.btn_record_sync_record).performClick();
        idle(1000);
        assertEquals(context.getString(R.string.record_btn_sync_record), text(main, R.id.btn_record_sync_record));
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(5, MainActivity.mRecordItemList.size());
        assertEquals(5, ((RecyclerView) main.findViewById(R.id.rv_record_list)).getAdapter().getItemCount());
        assertEquals(5, MainActivity.mRecordItemList.get(4).recordNo);

        // Tearing the activity down must leave no receiver registered for the first record's sync
        // broadcast.
        mainController.pause().stop().destroy();
        for (ShadowApplication.Wrapper receiver : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            assertFalse(receiver.getIntentFilter().hasAction("com.application.primoapplication.recordSynReceiver0"));
        }
    }

    /**
     * Three records are stored. While a sync is running, the table is refused with a toast and
     * nothing is started. After the sync ends, the table shows all three rows.
     */
    @Test
    public void tableRefusedWhileSyncingThenShowsSyncedRows() {
        MainActivity main = syncedRecordTab(3);
        syncTwo(main);
        main.findViewById(R.id.iv_record_table).performClick();
        assertEquals(context.getString(R.string.toast_info_bt_syning_tip), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        idle(1000);
        main.findViewById(R.id.iv_record_table).performClick();
        // The table is built from the intent the click started, so it receives what MainActivity
        // put in it.
        RecordTableActivity table = Robolectric.buildActivity(RecordTableActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        idle(0);
        assertEquals(context.getString(R.string.record_table_title), ((TextView) table.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView rows = table.findViewById(R.id.table_record_list);
        assertEquals(3, rows.getAdapter().getItemCount());
        // Measuring and laying out the list creates view holders, so position 2 can be read.
        rows.measure(0, 0);
        rows.layout(0, 0, 2000, 2000);
        View last = rows.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("3", ((TextView) last.findViewById(R.id.tv_record_item_0)).getText().toString());
        // The third record was stored as 9600 + 200 × 2 = 10000 and is shown as 100, the same
        // value as its target.
        assertEquals("100", ((TextView) last.findViewById(R.id.tv_record_item_5)).getText().toString());
        assertEquals("合格", ((TextView) last.findViewById(R.id.tv_record_item_9)).getText().toString());
    }

    /**
     * Four records are synced. The fourth is stored as 500 after the target is set to 0. The test
     * then checks the saved sheet, and that clear empties the list while init empties the socket.
     */
    @Test
    public void saveWritesXlsClearEmptiesListInitClearsSocket() throws Exception {
        MainActivity main = syncedRecordTab(3);
        socket().targetTorque = 0;
        socket().store(500);
        main.findViewById(R.id.btn_record_sync_record).performClick();
        idle(1000);
        // Saving needs mounted external storage and the permissions it requests. The grant is
        // passed back by hand with one result for each of the two requested permissions.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertTrue(main.findViewById(R.id.btn_record_save_record).isEnabled());
        main.findViewById(R.id.btn_record_save_record).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        // Exactly one file is expected under Downloads/Record, named TorqueRecord_ followed by an
        // 8-digit date, _, a 6-digit time and .xls.
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Record").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName(), saved[0].getName().matches("TorqueRecord_\\d{8}_\\d{6}\\.xls"));
        Sheet sheet = Workbook.getWorkbook(saved[0]).getSheet(0);
        assertEquals(context.getString(R.string.record_item_title), sheet.getCell(0, 0).getContents());
        int[] headers = {R.string.record_item_0, R.string.record_item_1, R.string.record_item_2, R.string.record_item_3,
                R.string.record_item_4, R.string.record_item_5, R.string.record_item_6, R.string.record_item_7,
                R.string.record_item_8, R.string.record_item_9};
        for (int col = 0; col < headers.length; col++) {
            assertEquals(context.getString(headers[col]), sheet.getCell(col, 1).getContents());
        }
        // Row 0 is the title and row 1 the ten headers. Rows 2 to 5 hold the four records, which
        // makes 6 rows.
        assertEquals(6, sheet.getRows());
        // The first record was stored as 9600 against a target of 10000. It shows target 100,
        // value 96 and a deviation of -4%. The time column is null here and is checked by pattern
        // below.
        String[] first = {"1", "目标模式", null, "1", "100", "96", "N·m", "-4%", "1s", "合格"};
        for (int col = 0; col < first.length; col++) {
            if (first[col] != null) {
                assertEquals(first[col], sheet.getCell(col, 2).getContents());
            }
        }
        assertTrue(sheet.getCell(2, 2).getContents().matches("\\d{4}/\\d{2}/\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        assertEquals("3", sheet.getCell(0, 4).getContents());
        // The fourth record was stored with a target of 0, so its deviation cell is "-" rather
        // than a percentage.
        assertEquals("-", sheet.getCell(7, 5).getContents());

        main.findViewById(R.id.btn_record_clear_record).performClick();
        assertTrue(MainActivity.mRecordItemList.isEmpty());
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.rv_record_list)).getAdapter().getItemCount());
        // After clear, the save button must be disabled again because there is nothing to save.
        assertFalse(main.findViewById(R.id.btn_record_save_record).isEnabled());

        main.findViewById(R.id.btn_record_init_record).performClick();
        idle(100);
        assertTrue(socket().records.isEmpty());
        assertEquals(context.getString(R.string.record_storage_initial_tip), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Intent from the last open, kept so that deliver can return the result to the request that
     * started the edit screen.
     */
    private Intent lastRequest;

    /**
     * Clicks a work row and builds the WorkEditActivity from the intent that the click started,
     * recording that intent in lastRequest.
     */
    private WorkEditActivity open(MainActivity main, int row) {
        main.findViewById(row).performClick();
        lastRequest = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(WorkEditActivity.class, lastRequest).setup().get();
    }

    /**
     * Fresh main screen switched to the Record tab, with no device connected.
     */
    private MainActivity recordTab() {
        MainActivity main = startMain();
        main.findViewById(R.id.tab_rl_record).performClick();
        idle(0);
        return main;
    }

    /**
     * Connected, then the Record tab, with count records kept in the socket. Animations are off on
     * this host (as the developer option does), so the progress bar's animation frames do not carry
     * the clock past the socket's next record.
     */
    private MainActivity syncedRecordTab(int count) {
        ReflectionHelpers.callStaticMethod(ValueAnimator.class, "setDurationScale", ClassParameter.from(float.class, 0f));
        MainActivity main = startMain();
        connect(main);
        // Clears the intents started during connecting, so later getNextStartedActivity checks see
        // only intents from the test's own clicks.
        shadowOf(main).clearNextStartedActivities();
        socket().autoTighten = false;
        main.findViewById(R.id.tab_rl_record).performClick();
        idle(0);
        // Record i is stored as 9600 + 200 × i, so three records are 9600, 9800 and 10000.
        for (int i = 0; i < count; i++) {
            socket().store(9600 + 200 * i);
        }
        return main;
    }

    /** Taps sync and moves the clock in small steps until two records are in (the socket sends one each EXPORT_MS). */
    private static void syncTwo(MainActivity main) {
        // The loop gives up after 1000 steps of 1 ms, so a sync that never delivers leaves fewer
        // than two records for the caller's assertions to catch.
        main.findViewById(R.id.btn_record_sync_record).performClick();
        for (int ms = 0; ms < 1000 && MainActivity.mRecordItemList.size() < 2; ms++) {
            idle(1);
        }
    }

    private static TorqueSocket socket() {
        return TorqueSocket.get();
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * The edit screen must already be finishing. Its result code and data are handed to main as
     * the answer to lastRequest, then the looper runs so the row updates.
     */
    private void deliver(MainActivity main, WorkEditActivity edit) {
        ShadowActivity shadow = shadowOf(edit);
        assertTrue(edit.isFinishing());
        shadowOf(main).receiveResult(lastRequest, shadow.getResultCode(), shadow.getResultIntent());
        idle(0);
    }
}
