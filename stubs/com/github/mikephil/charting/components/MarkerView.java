// Stand-in for MPAndroidChart 3.x's MarkerView (not served here): a RelativeLayout holding the
// given layout. A chart shows its marker only over a highlighted value, and the LineChart
// stand-in highlights nothing, so the marker is never drawn.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.LineChart;

public class MarkerView extends RelativeLayout {
    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    /**
     * The chart is ignored, unlike MPAndroidChart, which keeps a reference to it for placing the
     * marker.
     */
    public void setChartView(LineChart chart) {
    }
}
