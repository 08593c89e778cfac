// Stand-in for MPAndroidChart 3.x's ILineDataSet (not served here): what LineData and the
// LineChart stand-in read from a line data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface ILineDataSet {
    void setVisible(boolean visible);

    boolean isVisible();

    boolean addEntry(Entry e);

    List<Entry> getValues();

    String getLabel();

    int getColor();

    float getLineWidth();

    boolean isDrawFilledEnabled();
}
