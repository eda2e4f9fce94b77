/*
 * The constructor's insets still shrink the area the wrapped drawable is drawn in; only the
 * padding report and the minimum width and height seen by layout are overridden.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

// Inset drawable that reports no padding and no minimum size.
public final class UnsizedInsetDrawable extends InsetDrawable {
    public UnsizedInsetDrawable(Drawable drawable, int left, int top, int right, int bottom) {
        super(drawable, left, top, right, bottom);
    }

    @Override
    public boolean getPadding(Rect rect) { return false; }

    @Override
    public int getMinimumWidth() { return -1; }

    @Override
    public int getMinimumHeight() { return -1; }
}
