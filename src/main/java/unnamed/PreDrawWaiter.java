/*
 * Pre-draw listener that holds back drawing of a view while the helper's checkable is enabled.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawWaiter implements ViewTreeObserver.OnPreDrawListener {
    public final DecorViewThemeHelper helper;
    public final View view;

    public PreDrawWaiter(DecorViewThemeHelper helper, View view) {
        this.helper = helper;
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        if (this.helper.getCheckable().isEnabled()) {
            // Returning false cancels this drawing pass, and the listener stays registered to
            // check again before the next frame.
            return false;
        }
        // Removes itself once the checkable is disabled, so drawing goes ahead and this check is
        // not repeated.
        this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
