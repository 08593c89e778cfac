/*
 * Draws mTotalNum rising bars across the padded width, recomputing sizes and reading both colours
 * on every draw. Either setter stores its value and requests a redraw.
 */
package com.application.primoapplication.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.application.primoapplication.R;

/**
 * Signal bars rising from left to right: the first signalIntensity of totalNum bars are drawn in
 * signal_view, the rest in signal_view_default.
 */
public class SignalView extends View {
    private int mTotalNum;
    private int mSignalIntensity;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SignalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTotalNum(int totalNum) {
        mTotalNum = totalNum;
        invalidate();
    }

    public void setSignalIntensity(int signalIntensity) {
        mSignalIntensity = signalIntensity;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // This also keeps the division below from using zero.
        if (mTotalNum <= 0) {
            return;
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float bottom = getPaddingTop() + height;
        // Bars and gaps share the width, a gap being half a bar.
        float barWidth = width / (mTotalNum * 1.5f - 0.5f);
        int on = ContextCompat.getColor(getContext(), R.color.signal_view);
        int off = ContextCompat.getColor(getContext(), R.color.signal_view_default);
        for (int i = 0; i < mTotalNum; i++) {
            float left = getPaddingLeft() + i * barWidth * 1.5f;
            mPaint.setColor(i < mSignalIntensity ? on : off);
            // Bar i is (i+1)/n of the height, so with 5 bars the first is one fifth tall. An
            // intensity above the total lights every bar, and one at or below 0 lights none.
            canvas.drawRect(left, bottom - height * (i + 1) / mTotalNum, left + barWidth, bottom, mPaint);
        }
    }
}
