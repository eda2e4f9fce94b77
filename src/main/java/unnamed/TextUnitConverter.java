/*
 * Scales Compose text sizes by the font scale in both directions; the Compat methods only
 * delegate.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.FontScalingLinear;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.unit.TextUnitType;

/**
 * Converts between Sp and Px.
 */
public abstract class TextUnitConverter {

    public static float spToPx(FontScalingLinear linear, long sp) {
        // Any unit other than Sp, such as Em, throws. With a font scale of 1.5, 10.sp yields 15.
        if (TextUnitType.equals_impl0(TextUnit.getType_UIouoOA(sp), TextUnitType.Companion.getSp_UIouoOA())) {
            return Dp.constructor_impl(linear.getFontScale() * TextUnit.getValue_impl(sp));
        }
        throw new IllegalStateException("Only Sp can convert to Px");
    }

    public static long pxToSp(FontScalingLinear linear, float px) {
        // Inverse of spToPx: 15 with a font scale of 1.5 gives 10.sp.
        return TextUnitKt.getSp(px / linear.getFontScale());
    }

    public static float spToPxCompat(FontScalingLinear linear, long sp) {
        return TextUnitConverter.spToPx(linear, sp);
    }

    public static long pxToSpCompat(FontScalingLinear linear, float px) {
        return TextUnitConverter.pxToSp(linear, px);
    }
}
