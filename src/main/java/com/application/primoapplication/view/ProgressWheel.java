/*
 * Draws a 270-degree arc in a square fitted to the padded area and rotates it by wall-clock time.
 * Every draw schedules the next frame, so the wheel animates for as long as it is drawn.
 */
package com.application.primoapplication.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.application.primoapplication.R;

/**
 * An endless spinning arc for the loading dialog. One turn takes a second.
 */
public class ProgressWheel extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBounds = new RectF();

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        mPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by a full stroke width keeps the round caps from being clipped.
        float inset = mPaint.getStrokeWidth();
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) - 2 * inset;
        float left = getPaddingLeft() + inset;
        float top = getPaddingTop() + inset;
        mBounds.set(left, top, left + size, top + size);
        // The angle comes from the clock, not a frame count, so the speed does not depend on frame
        // rate: 250 ms past the second gives 90 degrees.
        float start = (System.currentTimeMillis() % 1000) * 360f / 1000;
        canvas.drawArc(mBounds, start, 270, false, mPaint);
        postInvalidateOnAnimation();
    }
}
