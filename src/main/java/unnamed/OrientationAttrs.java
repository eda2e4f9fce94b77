/*
 * Single-element attribute array for reading android:orientation from styled attributes.
 */
package unnamed;

public abstract class OrientationAttrs {
   public static final int[] ORIENTATION_ATTRS;

   static {
      ORIENTATION_ATTRS = new int[]{android.R.attr.orientation};
   }
}
