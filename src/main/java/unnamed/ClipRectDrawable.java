/*
 * Draws the inherited shape with a rectangle cut out of it. drawShape clips `state.clipRect` away
 * before drawing, and setClipRect edits that rectangle in place. mutate swaps in a new
 * ClipRectState built from the current one.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;

/**
 * Shape drawable that leaves a rectangle out when drawing.
 */
public final class ClipRectDrawable extends ShapedDrawable {
  public static final int FLAGS;

  public ClipRectState state;

  static {
    FLAGS = 0;
  }

  public ClipRectDrawable(ShapedDrawableState subState) {
    super(subState);
  }

  @Override
  public final void drawShape(Canvas canvas) {
    // An empty rectangle cuts nothing, so the shape is drawn directly, with no save, clip or
    // restore.
    if (state.clipRect.isEmpty()) {
      super.drawShape(canvas);
      return;
    }
    canvas.save();
    // From API 26 the clip-out helper is used; older levels get the same exclusion from the
    // DIFFERENCE region op.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      CanvasClip.clipOutRect(canvas, state.clipRect);
    } else {
      canvas.clipRect(state.clipRect, Region.Op.DIFFERENCE);
    }
    super.drawShape(canvas);
    // Restoring drops the clip, so it cannot affect later drawing on this canvas.
    canvas.restore();
  }

  @Override
  public final Drawable mutate() {
    state = new ClipRectState(state);
    return this;
  }

  public final void setClipRect(float left, float top, float right, float bottom) {
    RectF currentBounds = state.clipRect;
    // The floats are compared exactly. Setting (0,0,10,10) twice invalidates only once.
    if (left != currentBounds.left
        || top != currentBounds.top
        || right != currentBounds.right
        || bottom != currentBounds.bottom) {
      currentBounds.set(left, top, right, bottom);
      invalidateSelf();
    }
  }
}
