/*
 * Converts sp to dp and back using the current font scale. When non-linear scaling is off, it
 * multiplies or divides by the scale. Otherwise it uses the FontScaleConverter for that scale, or
 * the same linear formula when the factory returns none. spToDp and dpToSp are plain aliases of
 * the Px-named methods, which in fact produce and take dp values.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.FontScaling;
import androidx.compose.ui.unit.InlineClassHelperKt;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.unit.TextUnitType;
import androidx.compose.ui.unit.fontscaling.FontScaleConverter;
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory;

/**
 * Support for converting between SP and DP based on current UI font scaling.
 */
public abstract class FontScalingUtils {

    /**
     * Only sp-typed units are accepted; any other unit type reaches the illegal-state helper
     * before conversion. With font scale 1.5 and linear scaling, 10 sp gives 15 dp.
     */
    public static float spToPx(FontScaling fontScaling, long sp) {
        if (!TextUnitType.equals_impl0(TextUnit.getType_UIouoOA(sp), TextUnitType.Companion.getSp_UIouoOA())) {
            InlineClassHelperKt.throwIllegalStateException("Only Sp can convert to Px");
        }

        FontScaleConverterFactory factory = FontScaleConverterFactory.INSTANCE;
        if (!factory.isNonLinearFontScalingActive(fontScaling.getFontScale())) {
            return Dp.constructor_impl(TextUnit.getValue_impl(sp) * fontScaling.getFontScale());
        }

        // A scale marked non-linear may still have no converter, so the linear formula is kept as
        // the fallback.
        FontScaleConverter converter = factory.forScale(fontScaling.getFontScale());
        if (converter == null) {
            return Dp.constructor_impl(TextUnit.getValue_impl(sp) * fontScaling.getFontScale());
        }

        float converterResp = Dp.constructor_impl(converter.convertSpToDp(TextUnit.getValue_impl(sp)));
        return converterResp;
    }

    /**
     * Inverse of spToPx: with scale 1.5 and linear scaling, 15 dp gives 10 sp. The input is a raw
     * float, so no unit-type check is made.
     */
    public static long pxToSp(FontScaling fontScaling, float dp) {
        FontScaleConverterFactory factory = FontScaleConverterFactory.INSTANCE;
        if (!factory.isNonLinearFontScalingActive(fontScaling.getFontScale())) {
            return TextUnitKt.getSp(dp / fontScaling.getFontScale());
        }
        FontScaleConverter converter = factory.forScale(fontScaling.getFontScale());
        float converterValue = converter != null ? converter.convertDpToSp(dp) : dp / fontScaling.getFontScale();
        return TextUnitKt.getSp(converterValue);
    }

    public static float spToDp(FontScaling fontScaling, long sp) {
        return spToPx(fontScaling, sp);
    }

    public static long dpToSp(FontScaling fontScaling, float dp) {
        return pxToSp(fontScaling, dp);
    }
}
