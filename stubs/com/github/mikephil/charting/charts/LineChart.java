// Stand-in for MPAndroidChart 3.x's LineChart (not served here): a ViewGroup that draws its axes'
// labels, each visible data set as a plain polyline (filled down to the bottom when the set asks
// for it) inside the data area between the axes' bounds, the legend and the description. Data
// sets follow the left axis. It has no viewport, gestures, animation or highlighting: it always
// shows the axes' whole ranges, so the calls about those only redraw or take the call.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineChart extends ViewGroup {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private Description mDescription;
    private LineData mData;
    private boolean mDrawGridBackground;
    private boolean mDrawBorders;
    private float mOffsetLeft, mOffsetTop, mOffsetRight, mOffsetBottom;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mContent = new RectF();

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setDescription(Description desc) {
        mDescription = desc;
    }

    public void setData(LineData data) {
        mData = data;
        // Axis bounds stay as set here, 0 to 1 unless changed; MPAndroidChart fits unset bounds to
        // the data when data is set.
        invalidate();
    }

    public LineData getLineData() {
        return mData;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    /** In pixels, between the view's edges and the data area. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mOffsetLeft = left;
        mOffsetTop = top;
        mOffsetRight = right;
        mOffsetBottom = bottom;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public void animateX(int durationMillis) {
        invalidate();
    }

    public void moveViewToAnimated(float xValue, float yValue, YAxis.AxisDependency axis, long duration) {
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
    }

    public void setVisibleYRangeMaximum(float maxYRange, YAxis.AxisDependency axis) {
    }

    public void clearAllViewportJobs() {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public void setMarker(MarkerView marker) {
    }

    private float toX(float x) {
        return mContent.left + (x - mXAxis.getAxisMinimum()) * mContent.width()
                / (mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum());
    }

    private float toY(float y, AxisBase axis) {
        return mContent.bottom - (y - axis.getAxisMinimum()) * mContent.height()
                / (axis.getAxisMaximum() - axis.getAxisMinimum());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float dp = getResources().getDisplayMetrics().density;
        mContent.set(mOffsetLeft, mOffsetTop, getWidth() - mOffsetRight, getHeight() - mOffsetBottom);
        mPaint.setStyle(Paint.Style.FILL);
        if (mDrawGridBackground) {
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mContent, mPaint);
        }
        if (mDrawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp);
            mPaint.setColor(Color.BLACK);
            canvas.drawRect(mContent, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
        }

        // No grid or axis lines are drawn here; the library draws both by default.
        mPaint.setColor(Color.DKGRAY);
        if (mXAxis.isEnabled()) {
            mPaint.setTextSize(mXAxis.getTextSize() * dp);
            mPaint.setTextAlign(Paint.Align.CENTER);
            // X labels always go below the data area here; the library's XAxis defaults to the top
            // position.
            for (float value : mXAxis.getLabelValues()) {
                canvas.drawText(mXAxis.getFormattedLabel(value), toX(value),
                        mContent.bottom + mPaint.getTextSize() + 4 * dp, mPaint);
            }
        }
        drawYLabels(canvas, mAxisLeft, Paint.Align.RIGHT, mContent.left - 4 * dp, dp);
        drawYLabels(canvas, mAxisRight, Paint.Align.LEFT, mContent.right + 4 * dp, dp);

        // With no data this still draws the axes' labels; the library instead shows only its
        // no-data text.
        if (mData == null) {
            return;
        }
        canvas.save();
        canvas.clipRect(mContent);
        for (ILineDataSet set : mData.getDataSets()) {
            List<Entry> entries = set.getValues();
            if (!set.isVisible() || entries.isEmpty()) {
                continue;
            }
            Path line = new Path();
            for (int i = 0; i < entries.size(); i++) {
                float x = toX(entries.get(i).getX());
                float y = toY(entries.get(i).getY(), mAxisLeft);
                if (i == 0) {
                    line.moveTo(x, y);
                } else {
                    line.lineTo(x, y);
                }
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(toX(entries.get(entries.size() - 1).getX()), mContent.bottom);
                fill.lineTo(toX(entries.get(0).getX()), mContent.bottom);
                fill.close();
                mPaint.setStyle(Paint.Style.FILL);
                // The fill takes the line's color at alpha 85; the library uses the set's own fill
                // color and fill alpha, 85 by default.
                mPaint.setColor(set.getColor());
                mPaint.setAlpha(85);
                canvas.drawPath(fill, mPaint);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(set.getLineWidth() * dp);
            canvas.drawPath(line, mPaint);
        }
        canvas.restore();
        mPaint.setStyle(Paint.Style.FILL);

        if (mLegend.isEnabled()) {
            drawLegend(canvas, dp);
        }
        if (mDescription != null && mDescription.isEnabled() && !mDescription.getText().isEmpty()) {
            mPaint.setColor(Color.DKGRAY);
            mPaint.setTextSize(mDescription.getTextSize() * dp);
            mPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), mContent.right - 4 * dp, mContent.bottom - 4 * dp, mPaint);
        }
    }

    private void drawYLabels(Canvas canvas, YAxis axis, Paint.Align align, float x, float dp) {
        if (!axis.isEnabled()) {
            return;
        }
        mPaint.setTextSize(axis.getTextSize() * dp);
        mPaint.setTextAlign(align);
        for (float value : axis.getLabelValues()) {
            canvas.drawText(axis.getFormattedLabel(value), x, toY(value, axis) + mPaint.getTextSize() / 3, mPaint);
        }
    }

    private void drawLegend(Canvas canvas, float dp) {
        mPaint.setTextSize(mLegend.getTextSize() * dp);
        mPaint.setTextAlign(Paint.Align.LEFT);
        float formWidth = 8 * dp;
        float gap = 4 * dp;
        List<ILineDataSet> sets = mData.getDataSets();
        float total = 0;
        for (ILineDataSet set : sets) {
            total += formWidth + gap + mPaint.measureText(set.getLabel()) + 2 * gap;
        }
        // The legend always sits at the top right, above or inside the data area; the library
        // places it by its alignments, by default below at the left.
        float x = mContent.right - total;
        float baseline = mLegend.isDrawInsideEnabled()
                ? mContent.top + gap + mPaint.getTextSize() : mContent.top - gap;
        for (ILineDataSet set : sets) {
            float middle = baseline - mPaint.getTextSize() / 3;
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(2 * dp);
            // Each legend form is a short line here; the library's default form is a square.
            canvas.drawLine(x, middle, x + formWidth, middle, mPaint);
            x += formWidth + gap;
            mPaint.setColor(Color.DKGRAY);
            canvas.drawText(set.getLabel(), x, baseline, mPaint);
            x += mPaint.measureText(set.getLabel()) + 2 * gap;
        }
    }
}
