/*
 * Draws a battery in the padded area on each frame: a stroked outline, a filled terminal, and an
 * inner bar whose length is mPower times the inner width. setPower stores the level and requests a
 * redraw.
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
 * A horizontal battery: an outline with a terminal on the right, filled from the left by the
 * power level (0..1).
 */
public class BatteryView extends View {
    /**
     * Used as a fraction with no clamping, so callers keep it within 0..1.
     */
    private float mPower;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(ContextCompat.getColor(context, R.color.battery_border));
    }

    public void setPower(float power) {
        mPower = power;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = getResources().getDisplayMetrics().density * 1.5f;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float headWidth = width / 10;
        // Edges are inset by half the stroke so the stroke lies inside the view. The terminal
        // takes the right tenth of the width.
        float left = getPaddingLeft() + stroke / 2;
        float top = getPaddingTop() + stroke / 2;
        float right = getPaddingLeft() + width - headWidth - stroke / 2;
        float bottom = getPaddingTop() + height - stroke / 2;

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        canvas.drawRect(left, top, right, bottom, mPaint);

        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(right + stroke / 2, top + height / 4, getPaddingLeft() + width, bottom - height / 4, mPaint);
        float inset = stroke * 1.5f;
        // Example at density 2 with width 100 and no padding: the stroke is 3, the outline runs
        // from 1.5 to 88.5 and the fill inset is 4.5. The inner length is then 78, so power 0.5
        // fills 39 px.
        canvas.drawRect(left + inset, top + inset,
                left + inset + (right - left - 2 * inset) * mPower, bottom - inset, mPaint);
    }
}
