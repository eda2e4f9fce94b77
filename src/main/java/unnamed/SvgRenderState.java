/*
 * Holds the mutable drawing state for SVG rendering: fill and stroke Paint objects, optional paint
 * servers, enable flags, a cacheable flag and a style stack. The no-argument constructor builds a
 * default state. The copy constructor derives a state from another by creating new Paint and
 * PaintServer objects and cloning the style stack, rather than sharing the source's references.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.Log;

public final class SvgRenderState {
    public RenderStyle styleStack;
    public final Paint fillPaint;
    public PaintServer fillPaintServer;
    public boolean fillEnabled;
    public final Paint strokePaint;
    public PaintServer strokePaintServer;
    public boolean strokeEnabled;
    public boolean cacheable;

    public SvgRenderState() {
        fillPaint = new Paint();
        // Both paints get the same flags, hinting and typeface and differ only in style, fill or
        // stroke. The enable and cacheable flags stay false until set.
        fillPaint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        fillPaint.setHinting(Paint.HINTING_OFF);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setTypeface(Typeface.DEFAULT);

        // Stroke paint
        strokePaint = new Paint();
        strokePaint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        strokePaint.setHinting(Paint.HINTING_OFF);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setTypeface(Typeface.DEFAULT);

        // style stack
        styleStack = RenderStyle.createDefault();
    }

    public SvgRenderState(SvgRenderState other) {
        fillEnabled = other.fillEnabled;
        strokeEnabled = other.strokeEnabled;

        // Copy the paint objects
        fillPaint = new Paint(other.fillPaint);
        strokePaint = new Paint(other.strokePaint);

        // A null paint server in the source stays null in the copy.
        if (other.fillPaintServer != null) {
            fillPaintServer = new PaintServer(other.fillPaintServer);
        }
        if (other.strokePaintServer != null) {
            strokePaintServer = new PaintServer(other.strokePaintServer);
        }

        cacheable = other.cacheable;

        try {
            // If cloning fails, the error is logged and the copy falls back to the default style.
            // The inherited style is lost, but construction still succeeds.
            styleStack = (RenderStyle) other.styleStack.clone();
        } catch (CloneNotSupportedException e) {
            Log.e("SVGAndroidRenderer", "Unexpected clone error", e);
            styleStack = RenderStyle.createDefault();
        }
    }
}
