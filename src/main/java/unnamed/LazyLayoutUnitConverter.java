/*
 * Static conversions between sp, dp, pixels, Size and DpSize. Each takes a LazyLayoutMeasureScope
 * explicitly and reads its density and fontScale; no state is kept between calls.
 */
package unnamed;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.DpSize;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.unit.TextUnitType;

public abstract class LazyLayoutUnitConverter {
    public static float spToDp(LazyLayoutMeasureScope lazyLayoutMeasureScope, long value) {
        // Any TextUnit other than sp goes to throwIllegalStateException; with sp, 16 sp at
        // fontScale 1.5 yields 24 dp.
        if (!TextUnitType.equals_impl0(TextUnit.getType_UIouoOA(value), TextUnitType.Companion.getSp_UIouoOA())) {
            InlineClassHelperKt.throwIllegalStateException("Only Sp can convert to Px");
        }
        float value_impl = TextUnit.getValue_impl(value);
        return Dp.constructor_impl(lazyLayoutMeasureScope.getFontScale() * value_impl);
    }

    public static float floatPxToDp(LazyLayoutMeasureScope lazyLayoutMeasureScope, float f) {
        // Divides by density: 90 px at density 3 gives 30 dp.
        return Dp.constructor_impl(f / lazyLayoutMeasureScope.getDensity());
    }

    public static float intPxToDp(LazyLayoutMeasureScope lazyLayoutMeasureScope, int i) {
        // The int is divided by a float density, so the quotient keeps its fraction: 5 px at
        // density 2 gives 2.5 dp.
        return Dp.constructor_impl(i / lazyLayoutMeasureScope.getDensity());
    }

    public static long sizeToDpSize(LazyLayoutMeasureScope lazyLayoutMeasureScope, long j) {
        // Any other value is unpacked as width from the high 32 bits and height from the low 32
        // bits, and each is converted with toDp; this constant itself maps to the unspecified
        // DpSize.
        if (j != 9205357640488583168L) {
            return DpKt.DpSize_YgX7TsA(lazyLayoutMeasureScope.toDp_u2uoSUM_2(Float.intBitsToFloat((int) (j >> 32))), lazyLayoutMeasureScope.toDp_u2uoSUM_2(Float.intBitsToFloat((int) (j & 4294967295L))));
        }
        return DpSize.Companion.getUnspecified_MYxV2XQ();
    }

    public static long dpSizeToSize(LazyLayoutMeasureScope lazyLayoutMeasureScope, long j) {
        if (j != 9205357640488583168L) {
            float width_D9Ej5fM = lazyLayoutMeasureScope.toPx_0680j_4(DpSize.getWidth_D9Ej5fM(j));
            float height_D9Ej5fM = lazyLayoutMeasureScope.toPx_0680j_4(DpSize.getHeight_D9Ej5fM(j));
            // width in the high 32 bits, height in the low 32 bits
            return Size.constructor_impl(((long) Float.floatToRawIntBits(width_D9Ej5fM) << 32) | (Float.floatToRawIntBits(height_D9Ej5fM) & 4294967295L));
        }
        return Size.Companion.getUnspecified_NH_jbRc();
    }

    public static long dpToSp(LazyLayoutMeasureScope lazyLayoutMeasureScope, float f) {
        // Divides by fontScale only: 24 dp at fontScale 1.5 gives 16 sp.
        return TextUnitKt.getSp(f / lazyLayoutMeasureScope.getFontScale());
    }

    public static long floatPxToSp(LazyLayoutMeasureScope lazyLayoutMeasureScope, float f) {
        float fontScale = lazyLayoutMeasureScope.getFontScale();
        // Pixels are divided by density times fontScale: 72 px at density 3 and fontScale 1.5
        // gives 16 sp.
        return TextUnitKt.getSp(f / (lazyLayoutMeasureScope.getDensity() * fontScale));
    }

    public static long intPxToSp(LazyLayoutMeasureScope lazyLayoutMeasureScope, int i) {
        float fontScale = lazyLayoutMeasureScope.getFontScale();
        return TextUnitKt.getSp(i / (lazyLayoutMeasureScope.getDensity() * fontScale));
    }
}
