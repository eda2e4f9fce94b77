// Stand-in for MPAndroidChart (not served by any registry reached here): the chart's Y axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
