/*
 * Holds one shared zero-length float array that getEmpty returns, so callers need not allocate
 * their own empty arrays.
 */
package unnamed;

import androidx.collection.FloatSet;

public abstract class EmptyFloats {
   public static final float[] EMPTY;

   static {
      new FloatSet(0);
      EMPTY = new float[0];
   }

   public static final float[] getEmpty() {
      return EMPTY;
   }
}
