/*
 * Immutable menu entry holding a label, icon and title resource ids, and a position; the
 * three-argument constructor leaves position at -1.
 */
package unnamed;

public final class MenuEntry {
   public final String label;
   public final int iconRes;
   public final int titleRes;
   public final int position;

   public MenuEntry(String label, int iconRes, int titleRes) {
      this.label = label;
      this.iconRes = iconRes;
      this.titleRes = titleRes;
      this.position = -1;
   }

   public MenuEntry(String label, int iconRes, int titleRes, int position) {
      this.label = label;
      this.iconRes = iconRes;
      this.titleRes = titleRes;
      this.position = position;
   }
}
