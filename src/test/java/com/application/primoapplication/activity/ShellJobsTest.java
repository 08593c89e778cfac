/*
 * Drives the app shell under Robolectric. It covers the start-up screen with its guide pages and
 * agreement dialog, and the text documents reached from that dialog and from the About page. It
 * also covers the four main tabs with their clock and exit dialog, and the manual, website and
 * About pages under the Mine tab. Screens are reached by clicking real views and taking the
 * activity returned by next(). Time moves only through idle and tick, so any check of a delayed
 * view must come after the matching idle.
 */
package com.application.primoapplication.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.application.primoapplication.BuildConfig;
import com.application.primoapplication.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import static com.application.primoapplication.AppStart.click;
import static com.application.primoapplication.AppStart.idle;
import static com.application.primoapplication.AppStart.launch;
import static com.application.primoapplication.AppStart.next;
import static com.application.primoapplication.AppStart.tick;
import static com.application.primoapplication.AppStart.toMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** First start, documents, main screen, manuals, website, about. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {
    /**
     * Application context used to resolve the same strings, colors and assets that the screens
     * show, so expectations follow the resources rather than literal text.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Three launches run in a fixed order, because each one depends on what the one before it
     * stored. The first launch refuses the agreement. The second launch accepts it and leaves
     * through the last guide page. The third launch must skip the guide, since the agreement flag
     * is now set in the config preferences.
     */
    @Test
    public void firstStartGuideAgreementThenStraightToMain() throws Exception {
        Activity startUp = launch();
        assertEquals(View.VISIBLE, startUp.findViewById(R.id.img_start).getVisibility());
        assertEquals(View.GONE, startUp.findViewById(R.id.rl_guide).getVisibility());
        // The splash image is shown first, and the guide and agreement dialog appear only after
        // 2500 ms of looper time.
        idle(2500);
        assertEquals(View.VISIBLE, startUp.findViewById(R.id.rl_guide).getVisibility());
        click(ShadowDialog.getLatestDialog(), R.id.cancel);
        assertTrue(startUp.isFinishing());

        // A new launch shows the dialog again, because cancelling did not store the agreement.
        startUp = launch();
        idle(2500);
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertEquals(3, ((ViewGroup) startUp.findViewById(R.id.ll_dot)).getChildCount());
        // Dismissing the dialog by cancel does not count as agreeing. Tapping skip then shows the
        // privacy tip toast and brings the dialog back, and the activity stays open.
        agreement.cancel();
        startUp.findViewById(R.id.img_skip).performClick();
        idle(0);
        assertEquals(context.getString(R.string.toast_info_privacy_agreement_tip),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_view)).getText().toString());
        assertTrue(agreement.isShowing());
        assertFalse(startUp.isFinishing());

        // With the agreement accepted, jumping to page 2 (the last of the three dot pages) swaps
        // the dot row for the start button.
        click(agreement, R.id.submit);
        ((ViewPager) startUp.findViewById(R.id.viewpager)).setCurrentItem(2);
        idle(0);
        assertEquals(View.VISIBLE, startUp.findViewById(R.id.btn_start).getVisibility());
        assertEquals(View.GONE, startUp.findViewById(R.id.ll_dot).getVisibility());
        startUp.findViewById(R.id.btn_start).performClick();
        assertTrue(next() instanceof MainActivity);
        assertTrue(context.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("isAgareePrivacyAgreement", false));

        // Once the flag is stored, 2500 ms of waiting leads straight to MainActivity and the guide
        // stays hidden.
        startUp = launch();
        idle(2500);
        assertEquals(View.GONE, startUp.findViewById(R.id.rl_guide).getVisibility());
        assertTrue(next() instanceof MainActivity);
    }

    /**
     * The same agreement dialog serves both links in turn, so it stays usable after the first
     * document opens. Of the three About items, only the enterprise introduction shows the
     * corporate photo.
     */
    @Test
    public void documentsFromAgreementLinksAndAbout() throws Exception {
        launch();
        idle(2500);
        Dialog agreement = ShadowDialog.getLatestDialog();
        click(agreement, R.id.tv_use_protocol);
        assertDocument(next(), R.string.mine_about_item2, "UseProtocol.txt", View.GONE);
        click(agreement, R.id.tv_privacy_agreement);
        assertDocument(next(), R.string.mine_about_item3, "PrivacyAgreement.txt", View.GONE);

        Activity about = openFromMine(R.id.mine_ll_about);
        about.findViewById(R.id.ll_mine_about_item1).performClick();
        assertDocument(next(), R.string.mine_about_item1, "EnterpriseIntroduction.txt", View.VISIBLE);
        about.findViewById(R.id.ll_mine_about_item2).performClick();
        assertDocument(next(), R.string.mine_about_item2, "UseProtocol.txt", View.GONE);
        about.findViewById(R.id.ll_mine_about_item3).performClick();
        assertDocument(next(), R.string.mine_about_item3, "PrivacyAgreement.txt", View.GONE);
    }

    /**
     * The five arrays are parallel by tab index, and getFragments() is expected to follow the same
     * order. The loop goes from mine back to work, so it ends on the work tab, whose clock is
     * checked next.
     */
    @Test
    public void mainScreenTabsClockAndExit() throws Exception {
        MainActivity main = toMain(null);
        int[] tabs = {R.id.tab_rl_work, R.id.tab_rl_realtime, R.id.tab_rl_record, R.id.tab_rl_mine};
        int[] texts = {R.id.tab_text_work, R.id.tab_text_realtime, R.id.tab_text_record, R.id.tab_text_mine};
        int[] images = {R.id.tab_img_work, R.id.tab_img_realtime, R.id.tab_img_record, R.id.tab_img_mine};
        int[] icons = {R.mipmap.icon_work_pre, R.mipmap.icon_realtime_pre, R.mipmap.icon_record_pre, R.mipmap.icon_mine_pre};
        int[] titles = {R.string.title_work, R.string.title_realtime, R.string.title_record, R.string.title_mine};
        for (int i = tabs.length - 1; i >= 0; i--) {
            main.findViewById(tabs[i]).performClick();
            idle(0);
            assertEquals(context.getString(titles[i]), ((TextView) main.findViewById(R.id.tv_top_title)).getText().toString());
            for (int j = 0; j < tabs.length; j++) {
                Fragment fragment = main.getFragments().get(j);
                // Exactly one fragment, the selected one, is both added and not hidden, and only
                // its label takes the selected color.
                assertEquals(i == j, fragment.isAdded() && !fragment.isHidden());
                assertEquals(context.getColor(i == j ? R.color.text_selected_color : R.color.text_home_normal),
                        ((TextView) main.findViewById(texts[j])).getCurrentTextColor());
            }
            // The selected tab's image must come from its pressed-state mipmap.
            assertEquals(icons[i], shadowOf(((ImageView) main.findViewById(images[i])).getDrawable()).getCreatedFromResId());
        }

        TextView clock = main.findViewById(R.id.tv_work_date_time);
        String before = clock.getText().toString();
        // The clock must read yyyy-MM-dd HH:mm:ss, and one tick() must change the text.
        assertTrue(before, before.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        tick();
        assertNotEquals(before, clock.getText().toString());

        main.findViewById(R.id.tab_rl_mine).performClick();
        idle(0);
        // The About activity is opened from this main so that the exit check can also see it
        // finish.
        Activity about = openFromMine(main, R.id.mine_ll_about);
        // Back shows a confirm dialog, and submitting it must finish both the main screen and the
        // About screen above it.
        main.onBackPressed();
        idle(0);
        click(ShadowDialog.getLatestDialog(), R.id.submit);
        assertTrue(main.isFinishing());
        assertTrue(about.isFinishing());
    }

    /**
     * Each manual is expected to toast a page count of 1. ShadowToast.reset() runs before every
     * click, so showedToast sees only the toast from that manual.
     */
    @Test
    public void manualsOpenAssetPdfAndToastPageCount() throws Exception {
        Activity list = openFromMine(R.id.mine_ll_user_instruction);
        int[] entries = {R.id.ll_mine_instruction_tool0, R.id.ll_mine_instruction_tool1};
        int[] tools = {R.string.mine_instruction_tool0, R.string.mine_instruction_tool1};
        for (int i = 0; i < entries.length; i++) {
            ShadowToast.reset();
            list.findViewById(entries[i]).performClick();
            Activity manual = next();
            assertTrue(manual instanceof MineInstructionInfoActivity);
            assertEquals(context.getString(tools[i]) + context.getString(R.string.mine_tv_use_instruction), title(manual));
            // The expected toast is the load-done text, then the number 1, then the unit text.
            assertTrue(ShadowToast.showedToast(context.getString(R.string.toast_info_load_done) + 1
                    + context.getString(R.string.toast_info_load_unit)));
        }
    }

    @Test
    public void websiteLoadsUrlUnderTitle() throws Exception {
        Activity web = openFromMine(R.id.mine_ll_enterprise_website);
        assertEquals(context.getString(R.string.mine_tv_enterprise_website), title(web));
        // The web view must load exactly the url extra that the Mine entry put in the intent.
        assertEquals(web.getIntent().getStringExtra("url"), ((WebView) web.findViewById(R.id.tencent_web_view)).getUrl());
    }

    @Test
    public void aboutShowsInstalledVersion() throws Exception {
        Activity about = openFromMine(R.id.mine_ll_about);
        assertEquals(context.getString(R.string.mine_tv_about), title(about));
        assertEquals(BuildConfig.VERSION_NAME, ((TextView) about.findViewById(R.id.tv_mine_about_item4)).getText().toString());
    }

    /**
     * Starts a fresh main screen and switches to the Mine tab before clicking the entry. Every
     * call therefore builds its own MainActivity.
     */
    private Activity openFromMine(int entry) throws Exception {
        MainActivity main = toMain(null);
        main.findViewById(R.id.tab_rl_mine).performClick();
        idle(0);
        return openFromMine(main, entry);
    }

    /**
     * Needs main to be on the Mine tab already, so that the entry view is visible.
     */
    private Activity openFromMine(MainActivity main, int entry) throws Exception {
        main.findViewById(entry).performClick();
        return next();
    }

    private String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * Both the top bar and the document heading show the same title string. The body must match
     * the asset file exactly, and photo is the visibility expected for the corporate image.
     */
    private void assertDocument(Activity document, int title, String asset, int photo) throws Exception {
        assertTrue(document instanceof TextDocumentActivity);
        assertEquals(context.getString(title), title(document));
        assertEquals(context.getString(title), ((TextView) document.findViewById(R.id.txt_document_title)).getText().toString());
        assertEquals(read(asset), ((TextView) document.findViewById(R.id.txt_document_context)).getText().toString());
        assertEquals(photo, document.findViewById(R.id.iv_corporate_photo).getVisibility());
    }

    /**
     * Copies the asset in 1024-byte chunks until read returns no more. It decodes as UTF-8 only
     * once the whole stream is buffered, so a multi-byte character split across two chunks still
     * decodes correctly.
     */
    private String read(String asset) throws Exception {
        try (InputStream in = context.getAssets().open(asset)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
