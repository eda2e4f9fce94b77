/*
 * Mutable holder of text style fields. Its hashCode mixes only title, subtitle, scale, alignment,
 * maxLines, lineSpacing and color, so title and alignment must be non-null before hashing.
 */
package unnamed;

import android.graphics.PointF;

public class TextStyleState {
    public int color;
    public boolean bold;
    public float radius;
    public PointF origin;
    public PointF offset;
    public float scale;
    public int maxLines;
    public float letterSpacing;
    public float lineSpacing;
    public String title;
    public String subtitle;
    public TextAlignment alignment;
    public int gravity;

    public TextStyleState() {
    }

    @Override
    public final int hashCode() {
        // Adding scale to the mixed value happens in float, and the sum is then truncated to int.
        int hash = (int) (MiscUtils.hashMix(this.title.hashCode() * 31, 31, this.subtitle) + this.scale) * 31;
        int hash1 = (this.alignment.ordinal() + hash) * 31 + this.maxLines;
        long bits = Float.floatToRawIntBits(this.lineSpacing);
        return (hash1 * 31 + (int) (bits ^ (bits >>> 32))) * 31 + this.color;
    }

    public TextStyleState(int ignored) {
    }
}
