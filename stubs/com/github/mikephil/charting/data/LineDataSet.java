// Stand-in for MPAndroidChart 3.x's LineDataSet (not served here): a labelled line over the very
// entry list it was given (adding or clearing changes that list). The LineChart stand-in draws it
// as a plain polyline with its colour, width and fill; circles, value texts, legend form sizes and
// curve modes are not drawn, so their setters only take the call.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet implements ILineDataSet {
    public enum Mode { CUBIC_BEZIER }

    private final List<Entry> mValues;
    private String mLabel;
    /**
     * The colour is dark grey by default, whereas MPAndroidChart starts each set with a light
     * blue.
     */
    private int mColor = Color.DKGRAY;
    private float mLineWidth = 1f;
    private boolean mDrawFilled;
    private boolean mVisible = true;

    public LineDataSet(List<Entry> yVals, String label) {
        mValues = yVals;
        mLabel = label;
    }

    @Override
    public List<Entry> getValues() {
        return mValues;
    }

    @Override
    public boolean addEntry(Entry e) {
        return mValues.add(e);
    }

    public void clear() {
        mValues.clear();
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    public void setLabel(String label) {
        mLabel = label;
    }

    @Override
    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        mColor = color;
    }

    @Override
    public float getLineWidth() {
        return mLineWidth;
    }

    /** In dp. */
    public void setLineWidth(float width) {
        // The width is stored as given, unlike MPAndroidChart, which clamps it and converts dp to
        // pixels (its default is 2.5 dp rather than 1).
        mLineWidth = width;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    @Override
    public boolean isVisible() {
        return mVisible;
    }

    @Override
    public void setVisible(boolean visible) {
        mVisible = visible;
    }

    public void setCircleColor(int color) {
    }

    public void setCircleRadius(float radius) {
    }

    public void setDrawCircleHole(boolean enabled) {
    }

    public void setDrawCircles(boolean enabled) {
    }

    public void setDrawValues(boolean enabled) {
    }

    public void setValueTextSize(float size) {
    }

    public void setFormLineWidth(float formLineWidth) {
    }

    public void setFormSize(float formSize) {
    }

    public void setMode(Mode mode) {
    }
}
