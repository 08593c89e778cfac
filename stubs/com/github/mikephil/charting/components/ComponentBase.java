// Stand-in for MPAndroidChart 3.x's ComponentBase (not served here): the enabled flag and text
// size shared by axes, legend and description.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    private boolean mEnabled = true;
    private float mTextSize = 10f;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    /** In dp. */
    public float getTextSize() {
        return mTextSize;
    }

    public void setTextSize(float size) {
        // The size is stored as given, unlike MPAndroidChart, which clamps it to 6-24 dp and
        // converts it to pixels.
        mTextSize = size;
    }
}
