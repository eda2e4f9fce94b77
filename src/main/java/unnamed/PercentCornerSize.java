/*
 * Defines a corner size as a fraction of a rectangle's shorter side, with two instances equal when
 * their fractions are equal.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class PercentCornerSize implements CornerSize {

  public final float percent;

  public PercentCornerSize(float f) {
    this.percent = f;
  }

  @Override
  public final float getCornerSize(final RectF p0) {
    // For example, a 200 by 100 rectangle with percent 0.25 gives 100 × 0.25 = 25.
    return Math.min(p0.width(), p0.height()) * this.percent;
  }

  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PercentCornerSize)) {
      return false;
    }
    final PercentCornerSize __p0 = (PercentCornerSize) o;
    return this.percent == __p0.percent;
  }

  public final int hashCode() {
    // Hashes the boxed float inside a one-element array.
    return Arrays.hashCode(new Object[]{this.percent});
  }

}
