// Stand-in for MPAndroidChart 3.x's LineData (not served here): the data sets a LineChart shows.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineData {
    private final List<ILineDataSet> mDataSets = new ArrayList<>();

    public void addDataSet(ILineDataSet d) {
        mDataSets.add(d);
    }

    public List<ILineDataSet> getDataSets() {
        return mDataSets;
    }

    /** Appends e to the data set at dataSetIndex. */
    public void addEntry(Entry e, int dataSetIndex) {
        // An index out of range throws here, whereas MPAndroidChart logs an error and adds
        // nothing.
        mDataSets.get(dataSetIndex).addEntry(e);
    }

    /** Nothing is derived from the entries ahead of drawing, so there is nothing to refresh. */
    public void notifyDataChanged() {
    }
}
