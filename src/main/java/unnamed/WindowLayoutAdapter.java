/*
 * Passes a window layout component and a consumer adapter straight to WindowLayoutRegistry, adding
 * nothing of its own.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

public final class WindowLayoutAdapter extends WindowLayoutRegistry {
   public WindowLayoutAdapter(WindowLayoutComponent var1, ConsumerAdapter var2) {
      super(var1, var2);
   }
}
