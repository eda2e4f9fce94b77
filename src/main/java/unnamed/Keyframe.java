/*
 * Holds one animated segment: start and end values, a frame range, and either a single
 * interpolator or separate x and y ones, tied to a composition ER1. The composition's m minus l is
 * used as the frame span and its l as the first frame. getStartProgress and getEndProgress turn
 * frames into fractions of that span and cache them, with Float.MIN_VALUE as the not-yet-computed
 * marker. Without a composition, progress is fixed at 0 and 1.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.BaseInterpolator;

public class Keyframe {
  public final ER1 composition;
  public final Object startValue;
  /**
   * Not final, unlike startValue, so code outside the constructor can replace it.
   */
  public Object endValue;
  public final BaseInterpolator interpolator;
  public final BaseInterpolator xInterpolator;
  public final BaseInterpolator yInterpolator;
  public final float startFrame;
  /**
   * Not final and nullable; null makes getEndProgress return 1 when a composition is set.
   */
  public Float endFrame;
  public float startValueFloat = -3987645.8f;
  public float endValueFloat = -3987645.8f;
  public int startValueInt = 784923401;
  public int endValueInt = 784923401;
  public float startProgress = Float.MIN_VALUE;
  public float endProgress = Float.MIN_VALUE;
  public PointF startValuePoint = null;
  public PointF endValuePoint = null;

  public Keyframe(ER1 composition, Object startValue, Object endValue,
      BaseInterpolator interpolator, float startFrame, Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    xInterpolator = null;
    yInterpolator = null;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * Leaves endFrame null, so with a composition getEndProgress returns 1.
   */
  public Keyframe(ER1 composition, Object startValue, Object endValue,
      BaseInterpolator xInterpolator, BaseInterpolator yInterpolator, float startFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = null;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
  }

  public Keyframe(ER1 composition, Object startValue, Object endValue,
      BaseInterpolator interpolator, BaseInterpolator xInterpolator, BaseInterpolator yInterpolator,
      float startFrame, Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * Static keyframe with no composition and equal start and end values, so progress always spans 0
   * to 1.
   */
  public Keyframe(Object value) {
    this.composition = null;
    this.startValue = value;
    this.endValue = value;
    this.interpolator = null;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
  }

  /**
   * Same as the value constructor but with separate v81 start and end values.
   */
  public Keyframe(v81 startValue, v81 endValue) {
    this.composition = null;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = null;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
  }

  public final float getEndProgress() {
    if (composition == null) {
      return 1f;
    } else if (this.endProgress == Float.MIN_VALUE) {
      // A null endFrame gives end progress 1, and that result is cached like any other.
      if (endFrame == null) {
        endProgress = 1f;
      } else {
        float durationFrames = composition.m - composition.l;
        // Example: l = 0, m = 60, startFrame 15, endFrame 45 gives start 0.25 and end 0.25 + 30 /
        // 60 = 0.75, summed in double then narrowed to float.
        endProgress = (float) (getStartProgress() + (double) (endFrame - startFrame) / durationFrames);
      }
    }
    return this.endProgress;
  }

  public final float getStartProgress() {
    if (composition == null) {
      return 0f;
    } else if (startProgress == Float.MIN_VALUE) {
      float durationFrames = composition.m - composition.l;
      // Example: l = 10, m = 110, startFrame 35 gives (35 - 10) / 100 = 0.25.
      float startFrameProgress = (startFrame - composition.l) / durationFrames;
      startProgress = startFrameProgress;
    }
    return this.startProgress;
  }

  public final boolean hasNoInterpolators() {
    return interpolator == null && xInterpolator == null && yInterpolator == null;
  }

  @Override
  public final String toString() {
    // The x and y interpolators are left out of the text.
    return "Keyframe{" +
        "startValue=" + startValue +
        ", endValue=" + endValue +
        ", startFrame=" + startFrame +
        ", endFrame=" + endFrame +
        ", interpolator=" + interpolator +
        '}';
  }
}
