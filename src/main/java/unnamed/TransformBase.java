/*
 * Abstract base holding a single mutable Matrix field, which stays null until something assigns
 * it.
 */
package unnamed;

import android.graphics.Matrix;

public abstract class TransformBase {
  public Matrix matrix;
}
