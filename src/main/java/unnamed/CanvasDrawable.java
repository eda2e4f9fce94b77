/*
 * Contract for an item drawn onto an Android Canvas that reports its visibility, width, height and
 * size.
 */
package unnamed;

import android.graphics.Canvas;

public interface CanvasDrawable {
    public boolean isVisible();

    public void draw(Canvas canvas);

    public int getHeight();

    public long getSize();

    public int getWidth();
}
