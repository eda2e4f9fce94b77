/*
 * Carries the values a Canvas draw lambda needs and, each time it runs, hands them with the
 * DrawScope to ComposeJvm.drawSliderTrack; it keeps no state between calls.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderState;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Draws the reader slider's track (ComposeJvm.drawSliderTrack): the full track, an optional outgoing part, and the active part. */
public final class SliderTrackDrawer implements Function1 {
    public final SliderColors $this_with;
    public final SliderState $this_drawTrack;
    /**
     * Packed color value for the outgoing part, forwarded unchanged.
     */
    public final long $outgoingColor;
    /**
     * Boxed and possibly null; forwarded as is, null included.
     */
    public final Float $sliderValueFraction;

    public SliderTrackDrawer(SliderColors sliderColors, SliderState sliderState, long outgoingColor, Float sliderValueFraction) {
        this.$this_with = sliderColors;
        this.$this_drawTrack = sliderState;
        this.$outgoingColor = outgoingColor;
        this.$sliderValueFraction = sliderValueFraction;
    }

    @Override
    public final Object invoke(Object obj) {
        // The lambda's receiver arrives as the single argument and must be a non-null DrawScope;
        // the result is always Unit.
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        ComposeJvm.drawSliderTrack(drawScope, this.$this_with, this.$this_drawTrack, this.$outgoingColor, this.$sliderValueFraction);
        return Unit.INSTANCE;
    }
}
