/*
 * Supplies layout_markview to MarkerView and overrides nothing, so the marker shows that layout
 * with MarkerView's own behaviour.
 */
package com.application.primoapplication.view;

import android.content.Context;

import com.application.primoapplication.R;
import com.github.mikephil.charting.components.MarkerView;

/**
 * The real-time chart's marker, laid out by layout_markview.
 */
public class LineChartMarkView extends MarkerView {

    public LineChartMarkView(Context context) {
        super(context, R.layout.layout_markview);
    }
}
