// Stand-in for MPAndroidChart (not served by any registry reached here): an axis; its minimum sets the lowest value a line chart shows.
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {
    private Float axisMinimum;

    public void setAxisMinimum(float min) {
        this.axisMinimum = min;
    }

    /** The set minimum, or null when none was set. */
    public Float getAxisMinimum() {
        return axisMinimum;
    }
}
