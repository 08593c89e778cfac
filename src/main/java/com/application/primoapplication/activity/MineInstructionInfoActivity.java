/*
 * Shows a PDF from app assets, named by the "filename" extra and titled from M_TITLE, with the
 * joanzapata PDFView using horizontal swiping. Toasts give the page count once loading ends and a
 * notice each time the last page becomes current. Back simply finishes the screen.
 */
package com.application.primoapplication.activity;

import android.graphics.Canvas;
import android.os.Bundle;
import android.widget.Toast;

import com.application.primoapplication.CommConstants;
import com.application.primoapplication.R;
import com.application.primoapplication.base.BaseActivity;
import com.joanzapata.pdfview.PDFView;
import com.joanzapata.pdfview.listener.OnDrawListener;
import com.joanzapata.pdfview.listener.OnLoadCompleteListener;
import com.joanzapata.pdfview.listener.OnPageChangeListener;

import java.io.File;

public class MineInstructionInfoActivity extends BaseActivity implements OnPageChangeListener, OnLoadCompleteListener, OnDrawListener {
    private PDFView pdfView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_instructions_info);

        setTitle(getIntent().getStringExtra(CommConstants.M_TITLE));

        pdfView = (PDFView) findViewById(R.id.pdfView);
        displayFromAssets(getIntent().getStringExtra("filename"));
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * 加载assets中的pdf文件
     */
    private void displayFromAssets(String filename) {
        // Starts on page 1; pages are counted from 1 here, which is why page == pageCount marks
        // the last page.
        pdfView.fromAsset(filename)
                .defaultPage(1)
                .onPageChange(this)
                .onLoad(this)
                .onDraw(this)
                .showMinimap(false)
                .swipeVertical(false)
                .enableSwipe(true)
                .load();
    }

    /**
     * 加载本地存储中的pdf文件
     */
    private void displayFromFile(final File file) {
        // Same settings as displayFromAssets, but reads a File from local storage.
        pdfView.fromFile(file)
                .defaultPage(1)
                .onPageChange(this)
                .onLoad(this)
                .onDraw(this)
                .showMinimap(false)
                .swipeVertical(false)
                .enableSwipe(true)
                .load();
    }

    /**
     * Required by OnDrawListener; nothing is drawn over the pages.
     */
    @Override
    public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // 加到尾页时的提示
        if (page == pageCount) {
            // Shown again each time the last page becomes current, including when the user swipes
            // back to it.
            Toast.makeText(mContext, mContext.getString(R.string.toast_info_load_end), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The message joins the done text, the count and the unit text with no separator, for example
     * done text, then 12, then unit text for a 12-page file.
     */
    @Override
    public void loadComplete(int nbPages) {
        // 显示总页数
        Toast.makeText(mContext, mContext.getString(R.string.toast_info_load_done) + nbPages + mContext.getString(R.string.toast_info_load_unit), Toast.LENGTH_SHORT).show();
    }
}
