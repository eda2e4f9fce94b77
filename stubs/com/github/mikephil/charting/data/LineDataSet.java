// Stand-in for MPAndroidChart (not served by any registry reached here): a line. The stand-in LineChart draws it as straight segments in its colour and width; the
// curve mode, fill, dashes and circles are taken and not drawn.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    public enum Mode { LINEAR, HORIZONTAL_BEZIER }

    private float lineWidth = 1f;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setLineWidth(float width) {
        this.lineWidth = width;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setMode(Mode mode) {
    }

    public void setDrawCircles(boolean enabled) {
    }

    public void setDrawFilled(boolean enabled) {
    }

    public void setFillDrawable(Drawable drawable) {
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
    }

    public void setCircleRadius(float radius) {
    }

    public void setCircleHoleRadius(float radius) {
    }

    public void setCircleHoleColor(int color) {
    }

    public void setCircleColors(List<Integer> colors) {
    }

    public void setDrawCircleHole(boolean enabled) {
    }
}
