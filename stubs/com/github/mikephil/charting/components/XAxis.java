// Stand-in for MPAndroidChart (not served by any registry reached here): the chart's X axis.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
