// Stand-in for MPAndroidChart 3.x's YAxis (not served here): a vertical axis, labelled on the
// chart's left or right side.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }
}
