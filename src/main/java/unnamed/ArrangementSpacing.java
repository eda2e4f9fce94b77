/*
 * Reports the spacing of a vertical arrangement; both helpers ignore the arrangement and return 0
 * Dp.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

public abstract class ArrangementSpacing {
    public static float verticalSpacing(Arrangement.Vertical _this) {
        return zeroSpacing(_this);
    }

    public static float zeroSpacing(Arrangement.Vertical _this) {
        return androidx.compose.ui.unit.Dp.constructor_impl(0);
    }
}
