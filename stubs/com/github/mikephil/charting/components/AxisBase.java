// Stand-in for MPAndroidChart 3.x's AxisBase (not served here): an axis's bounds, label count,
// granularity and label formatter. Labels are either labelCount values spread evenly from the
// minimum to the maximum (forced) or the multiples of a round step (1, 2 or 5 times a power of
// ten, at least the granularity) that fall between the bounds.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public abstract class AxisBase extends ComponentBase {
    private float mAxisMinimum = 0f;
    private float mAxisMaximum = 1f;
    private int mLabelCount = 6;
    private boolean mForceLabels;
    private float mGranularity;
    private IAxisValueFormatter mValueFormatter;

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public void setAxisMaximum(float max) {
        mAxisMaximum = max;
    }

    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(2, count);
        mForceLabels = force;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    public void setValueFormatter(IAxisValueFormatter f) {
        mValueFormatter = f;
    }

    public String getFormattedLabel(float value) {
        if (mValueFormatter != null) {
            return mValueFormatter.getFormattedValue(value, this);
        }
        // No formatter gives up to two decimals here; the library's default groups thousands and
        // fixes the decimals to the label step.
        return new DecimalFormat("#.##").format(value);
    }

    public float[] getLabelValues() {
        float range = mAxisMaximum - mAxisMinimum;
        if (range <= 0) {
            return new float[0];
        }
        if (mForceLabels) {
            float[] values = new float[mLabelCount];
            for (int i = 0; i < mLabelCount; i++) {
                values[i] = mAxisMinimum + i * range / (mLabelCount - 1);
            }
            return values;
        }
        double step = Math.max(range / mLabelCount, mGranularity);
        double magnitude = Math.pow(10, Math.floor(Math.log10(step)));
        double leading = step / magnitude;
        // The library instead rounds to one significant digit, lifting only digits above 5 to 10,
        // so steps of 3 or 4 occur there.
        step = (leading <= 1 ? 1 : leading <= 2 ? 2 : leading <= 5 ? 5 : 10) * magnitude;
        double first = Math.ceil(mAxisMinimum / step) * step + 0.0; // no "-0" label
        int count = (int) Math.floor((mAxisMaximum - first) / step + 1e-6) + 1;
        float[] values = new float[count];
        for (int i = 0; i < count; i++) {
            values[i] = (float) (first + i * step);
        }
        return values;
    }
}
