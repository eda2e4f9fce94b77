// Stand-in for MPAndroidChart (not served by any registry reached here): the chart's legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
