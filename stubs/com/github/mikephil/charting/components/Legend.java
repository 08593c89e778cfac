// Stand-in for MPAndroidChart 3.x's Legend (not served here): the LineChart stand-in draws one
// short line in each data set's colour followed by its label, in a row at the top right, above
// the data area or inside it. The enums hold only the values the app uses, which are what the
// stand-in draws, so their setters only take the call.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm { LINE }

    public enum LegendVerticalAlignment { TOP }

    public enum LegendHorizontalAlignment { RIGHT }

    public enum LegendOrientation { HORIZONTAL }

    private boolean mDrawInside;

    public void setForm(LegendForm shape) {
    }

    public void setVerticalAlignment(LegendVerticalAlignment value) {
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
    }

    public void setOrientation(LegendOrientation value) {
    }

    public boolean isDrawInsideEnabled() {
        return mDrawInside;
    }

    public void setDrawInside(boolean value) {
        mDrawInside = value;
    }
}
