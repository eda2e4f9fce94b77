package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Computes both track ends on the vertical center and builds up to three segments: the full track,
 * an optional outgoing part, and the active part.
 */
public final class SliderTrackDrawer implements Function1 {
    public final SliderColors $this_with;
    public final SliderState $this_drawTrack;
    public final long $outgoingColor;
    public final Float $sliderValueFraction;

    public SliderTrackDrawer(SliderColors sliderColors, SliderState sliderState, long outgoingColor, Float sliderValueFraction) {
        this.$this_with = sliderColors;
        this.$this_drawTrack = sliderState;
        this.$outgoingColor = outgoingColor;
        this.$sliderValueFraction = sliderValueFraction;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        SliderColors colors = this.$this_with;
        long activeTrackColor = colors.getActiveTrackColor_0d7_KjU();
        long inactiveTrackColor = colors.getInactiveTrackColor_0d7_KjU();
        boolean rtl = drawScope.getLayoutDirection() == LayoutDirection.Rtl;
        // Offsets pack x in the high and y in the low 32 bits
        float centerY = Float.intBitsToFloat((int) (drawScope.getCenter_F1C5BW0() & 4294967295L));
        long leftOffset = Offset.constructor_impl((long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(centerY) & 4294967295L);
        float width = Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() >> 32));
        float centerY2 = Float.intBitsToFloat((int) (drawScope.getCenter_F1C5BW0() & 4294967295L));
        long rightOffset = Offset.constructor_impl((long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(centerY2) & 4294967295L);
        // In right-to-left layouts start and end swap, so the track lengths below turn negative
        // and x positions run leftwards from the right edge.
        long start = rtl ? rightOffset : leftOffset;
        long end = rtl ? leftOffset : rightOffset;
        float height = Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() & 4294967295L));
        StrokeCap.Companion companion = StrokeCap.Companion;
        DrawScope.E(drawScope, inactiveTrackColor, start, end, height, companion.getRound_KaPHkGw(), null, 0.0f, null, 0, 480, null);
        SliderState sliderState = this.$this_drawTrack;
        Float f = this.$sliderValueFraction;
        // When there is no fraction, the outgoing segment is skipped.
        if (f != null) {
            int startBits = (int) (start >> 32);
            float startX = Float.intBitsToFloat(startBits);
            float trackLength = Float.intBitsToFloat((int) (end >> 32)) - Float.intBitsToFloat(startBits);
            // The value is divided by the range end. For example, value 30, end 100, width 200,
            // left-to-right: x = 0.3 * 200 + 0 = 60.
            float outgoingX = f / ((FloatBounds) sliderState.getValueRange()).end * trackLength + startX;
            float centerY3 = Float.intBitsToFloat((int) (drawScope.getCenter_F1C5BW0() & 4294967295L));
            long outgoingEnd = Offset.constructor_impl(Float.floatToRawIntBits(centerY3) & 4294967295L | (long) Float.floatToRawIntBits(outgoingX) << 32);
            DrawScope.E(drawScope, this.$outgoingColor, start, outgoingEnd, height, companion.getRound_KaPHkGw(), null, 0.0f, null, 0, 480, null);
        }
        int startBits2 = (int) (start >> 32);
        float startX2 = Float.intBitsToFloat(startBits2);
        float trackLength2 = Float.intBitsToFloat((int) (end >> 32)) - Float.intBitsToFloat(startBits2);
        float rangeSize = ((FloatBounds) sliderState.getValueRange()).end - ((FloatBounds) sliderState.getValueRange()).start;
        float rangeStart = ((FloatBounds) sliderState.getValueRange()).start;
        // A zero-size range gives 0 so nothing is divided by zero; otherwise the fraction is
        // clamped to 0..1. For range 10..20, value 15, width 200: left-to-right gives x = 100, and
        // right-to-left gives 200 + (-200 * 0.5) = 100.
        float activeX = trackLength2 * (rangeSize == 0.0f ? 0.0f : MathHelpers.coerceIn$mobile_release((sliderState.getValue() - rangeStart) / rangeSize, 0.0f, 1.0f)) + startX2;
        float centerY4 = Float.intBitsToFloat((int) (drawScope.getCenter_F1C5BW0() & 4294967295L));
        long activeEnd = Offset.constructor_impl((long) Float.floatToRawIntBits(activeX) << 32 | Float.floatToRawIntBits(centerY4) & 4294967295L);
        float activeStartX = Float.intBitsToFloat(startBits2);
        float centerY5 = Float.intBitsToFloat((int) (drawScope.getCenter_F1C5BW0() & 4294967295L));
        long activeStartBits = Float.floatToRawIntBits(activeStartX);
        DrawScope.E(drawScope, activeTrackColor, Offset.constructor_impl(Float.floatToRawIntBits(centerY5) & 4294967295L | activeStartBits << 32), activeEnd, height, companion.getRound_KaPHkGw(), null, 0.0f, null, 0, 480, null);
        return Unit.INSTANCE;
    }
}
