// Stand-in for MPAndroidChart 3.x's XAxis (not served here): the horizontal axis, labelled below
// the chart (the only position the app uses).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { BOTTOM }

    /**
     * The position is ignored, unlike MPAndroidChart, which stores it.
     */
    public void setPosition(XAxisPosition pos) {
    }
}
