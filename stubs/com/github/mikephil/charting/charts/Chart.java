// Stand-in for MPAndroidChart (not served by any registry reached here): the base of the chart views. A plain view that draws its data as simple shapes inside its
// bounds less the offsets; it has no touch handling, animation, axes, labels or legend.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;

public abstract class Chart<T extends ChartData<?>> extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final float[] offsets = new float[4];
    private T data;

    protected Chart(Context context) {
        super(context);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** The stand-in views take no touch input either way. */
    public void setTouchEnabled(boolean enabled) {
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    /** Offsets in dp from each edge; negative ones let the drawing reach past the bounds. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        float density = getResources().getDisplayMetrics().density;
        setOffsetsPx(left * density, top * density, right * density, bottom * density);
    }

    protected void setOffsetsPx(float left, float top, float right, float bottom) {
        offsets[0] = left;
        offsets[1] = top;
        offsets[2] = right;
        offsets[3] = bottom;
        invalidate();
    }

    protected RectF contentRect() {
        return new RectF(offsets[0], offsets[1], getWidth() - offsets[2], getHeight() - offsets[3]);
    }
}
