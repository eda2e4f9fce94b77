// Stand-in for MPAndroidChart (not served by any registry reached here): the chart's description.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
