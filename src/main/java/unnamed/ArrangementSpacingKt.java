/*
 * Spacing helpers for a horizontal arrangement; both return a zero Dp and ignore the arrangement
 * passed in.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

public abstract class ArrangementSpacingKt {
    public static float zeroSpacing(Arrangement.Horizontal horizontal) {
        return androidx.compose.ui.unit.Dp.constructor_impl(0);
    }

    public static float defaultSpacing(Arrangement.Horizontal horizontal) {
        return ArrangementSpacingKt.zeroSpacing(horizontal);
    }
}
