// Stand-in for MPAndroidChart (not served by any registry reached here): one slice, its value its size.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    public PieEntry(float value) {
        super(0f, value);
    }

    public float getValue() {
        return getY();
    }
}
