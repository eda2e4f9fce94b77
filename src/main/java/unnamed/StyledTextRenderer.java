/*
 * Draws either a text block or a bitmap onto a Canvas, using settings held in public fields.
 * Construction reads the theme's line spacing, derives a density-based stroke width that also
 * serves as shadow radius and offset, and prepares anti-aliased paints. Callers set the layouts,
 * colors, translation and effect mode before calling draw. In text mode, nothing is drawn unless
 * both the main and outline layouts are set.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class StyledTextRenderer {
    public int backgroundColor;
    public final Paint backgroundPaint;
    public int backgroundPadding;
    public Rect bitmapBounds;
    public final Paint bitmapPaint;
    public Bitmap bitmap;
    public int bottomPadding;
    public Layout.Alignment alignment;
    public CharSequence text;
    public int maxLines;
    public int gravity;
    public int rightPadding;
    public StaticLayout outlineLayout;
    public final float lineSpacingExtra;
    public final float lineSpacingMultiplier;
    public final float strokeWidth;
    public final float shadowRadius;
    public final float shadowOffset;
    public float offsetX;
    public float offsetY;
    public int lineCount;
    public float letterSpacing;
    public int leftPadding;
    public int textColor;
    public final TextPaint textPaint;
    public StaticLayout textLayout;
    public int topPadding;
    public int translateX;
    public int translateY;
    public int highlightColor;
    public float lineSpacing;
    public float textSize;
    public float scale;
    public float rotation;
    public int outlineColor;
    public int effectMode;

    public StyledTextRenderer(Context context) {
        // Attribute order matters here: index 0 is read as a dimension and index 1 as a float.
        int[] obtain = new int[] { android.R.attr.lineSpacingExtra, android.R.attr.lineSpacingMultiplier };
        TypedArray typedArray = context.obtainStyledAttributes(null, obtain, 0, 0);
        // If the theme lacks these attributes, the defaults are 0 px extra spacing and a 1.0
        // multiplier.
        this.lineSpacingExtra = (float) typedArray.getDimensionPixelSize(0, 0);
        this.lineSpacingMultiplier = typedArray.getFloat(1, 1.0f);
        // The TypedArray is recycled after both values are read and must not be used afterwards.
        typedArray.recycle();
        // Converts 2 dp to pixels and rounds. At 480 dpi this gives 2 × 480 / 160 = 6 px.
        float strokePx = Math.round(((float) context.getResources().getDisplayMetrics().densityDpi) * 2.0f / 160.0f);
        this.strokeWidth = strokePx;

        this.shadowRadius = strokePx;
        // The offset equals the radius, so a mode 2 shadow falls one radius down and to the right.
        this.shadowOffset = this.shadowRadius;
        this.textPaint = new TextPaint();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setSubpixelText(true);
        this.backgroundPaint = new Paint();
        this.backgroundPaint.setAntiAlias(true);
        this.backgroundPaint.setStyle(Paint.Style.FILL);
        this.bitmapPaint = new Paint();
        this.bitmapPaint.setAntiAlias(true);
        this.bitmapPaint.setFilterBitmap(true);
    }

    public final void draw(Canvas canvas, boolean originalText) {
        if(originalText) {
            StaticLayout mainLayout = this.textLayout;
            StaticLayout outline = this.outlineLayout;
            if (mainLayout != null && outline != null) {
                // save and restoreToCount bracket the translation, so the caller's canvas
                // transform is unchanged afterwards.
                int state = canvas.save();
                canvas.translate((float) this.translateX, (float) this.translateY);
                // The background is drawn only when its alpha is above zero. It covers the
                // layout's height and reaches backgroundPadding beyond both sides of its width.
                if (Color.alpha(this.backgroundColor) > 0) {
                    Paint p1 = this.backgroundPaint;
                    p1.setColor(this.backgroundColor);
                    canvas.drawRect((float) -this.backgroundPadding, 0.0f, (float) (mainLayout.getWidth() + this.backgroundPadding), (float) mainLayout.getHeight(), p1);
                }

                TextPaint tp1 = this.textPaint;
                boolean darkOutline = true;

                int shadowColor;
                // Mode 1 draws the outline layout under the text, using a thick, round-joined
                // stroke in outlineColor.
                if (this.effectMode == 1) {
                    tp1.setStrokeJoin(Paint.Join.ROUND);
                    tp1.setStrokeWidth(this.strokeWidth);
                    tp1.setColor(this.outlineColor);
                    tp1.setStyle(Paint.Style.FILL_AND_STROKE);
                    outline.draw(canvas);
                } else if (this.effectMode == 2) {
                    float offset = this.shadowOffset;
                    tp1.setShadowLayer(this.shadowRadius, offset, offset, this.outlineColor);
                } else if (this.effectMode == 3 || this.effectMode == 4) {
                    if (this.effectMode != 3) {
                        darkOutline = false;
                    }

                    shadowColor = darkOutline ? -1 : this.outlineColor;
                    int outlineColorValue = darkOutline ? this.outlineColor : -1;
                    // Example: with a 6 px radius, the two shadows sit 3 px up-left and 3 px
                    // down-right.
                    float forwardOffset = this.shadowRadius / 2.0f;
                    tp1.setColor(this.textColor);
                    tp1.setStyle(Paint.Style.FILL);
                    tp1.setShadowLayer(this.shadowRadius, -forwardOffset, -forwardOffset, shadowColor);
                    outline.draw(canvas);
                    tp1.setShadowLayer(this.shadowRadius, forwardOffset, forwardOffset, outlineColorValue);
                }

                // Color and style are reset here, so the main text is always filled in textColor,
                // whatever the mode set earlier.
                tp1.setColor(this.textColor);
                tp1.setStyle(Paint.Style.FILL);
                mainLayout.draw(canvas);
                // The shadow is cleared because the paint is reused, so it cannot carry into the
                // next draw.
                tp1.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
                canvas.restoreToCount(state);
            }
        } else {
            Bitmap bmp = this.bitmap;
            Rect bounds = this.bitmapBounds;
            Paint p = this.bitmapPaint;
            // A null source rect draws the whole bitmap, scaled into bitmapBounds.
            canvas.drawBitmap(bmp, (Rect)null, bounds, p);
        }
    }
}
