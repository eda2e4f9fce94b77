/*
 * Measures string width with its own TextPaint and caches the result until needsMeasure is set
 * true again. The owner is held only through a WeakReference.
 */
package unnamed;

import com.google.android.material.resources.TextAppearance;

import android.graphics.Paint;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextWidthMeasurer {
    public float cachedWidth;
    public WeakReference<TextDrawableOwner> owner = new WeakReference<>(null);
    public TextAppearance metricsListener;
    public boolean needsMeasure = true;
    public final TextPaint paint = new TextPaint(1);
    public final FontCallback invalidator = new FontCallback(this, 1);

    public TextWidthMeasurer(TextDrawableOwner box) {
        this.owner = new WeakReference<>(box);
    }

    public final float measureWidth(String text) {
        float width;
        // The cache ignores the text argument: while needsMeasure is false, a different string
        // still returns the old width, so whoever changes the text or paint must set needsMeasure
        // first.
        if (!this.needsMeasure) {
            return this.cachedWidth;
        }
        Paint textPaint = this.paint;
        if (text == null) {
            // Null text is cached as width 0.
            width = 0.0f;
        } else {
            width = textPaint.measureText((CharSequence) text, 0, text.length());
        }
        this.cachedWidth = width;
        if (text != null) {
            Math.abs(textPaint.getFontMetrics().ascent);
        }
        this.needsMeasure = false;
        return this.cachedWidth;
    }
}
