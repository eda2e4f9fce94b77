/*
 * Holds a tint color list and a blend mode, each paired with a flag that says whether it is set.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public class TintState {
   public ColorStateList tintList;
   public PorterDuff.Mode tintMode;
   public boolean hasTintList;
   public boolean hasTintMode;

   /**
    * Resets both values to null and both flags to false together, so no flag is left true after
    * its value is cleared.
    */
   public final void clearTint() {
      this.tintList = null;
      this.hasTintMode = false;
      this.tintMode = null;
      this.hasTintList = false;
   }
}
