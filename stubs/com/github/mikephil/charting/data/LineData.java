// Stand-in for MPAndroidChart (not served by any registry reached here): the lines of a line chart, drawn in the order added.
package com.github.mikephil.charting.data;

public class LineData extends ChartData<LineDataSet> {
    public LineData(LineDataSet... dataSets) {
        super(dataSets);
    }
}
