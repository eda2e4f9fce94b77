/*
 * Returns how tall a popup may be when anchored to a view, by passing the arguments to
 * PopupWindow's own calculation.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

public abstract class PopupHeightHelper {
    /**
     * When ignoreBottomDecorations is true, space taken by bottom decorations is counted as
     * usable.
     */
    public static int maxAvailableHeight(PopupWindow popupWindow, View view, int yOffset, boolean ignoreBottomDecorations) {
        return popupWindow.getMaxAvailableHeight(view, yOffset, ignoreBottomDecorations);
    }
}
