// Stand-in for MPAndroidChart 3.x's LimitLine (not served here): the app only declares a field of
// this type and never creates one, so the type is all it needs.
package com.github.mikephil.charting.components;

public class LimitLine {
}
