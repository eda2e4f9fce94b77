/*
 * Holds a slider track's value, colors, state, fraction, modifier and changed bits so that Compose
 * can replay ReaderSliderTrackKt.drawSliderTrack for its restart scope. Each invoke repeats the
 * call with the same stored values and the Composer it is handed.
 */
package unnamed;

import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls drawSliderTrack again with the arguments it captured.
 */
public final class RemainingChaptersWhileScrubbingUpdater implements Function2 {

    public final long value;
    public final SliderColors sliderColors;
    public final SliderState sliderState;
    public final Float fraction;
    public final Modifier modifier;
    public final int changedFlags;

    public RemainingChaptersWhileScrubbingUpdater(long value, SliderColors sliderColors, SliderState sliderState, Float fraction, Modifier modifier, int changedFlags) {
        this.value = value;
        this.sliderColors = sliderColors;
        this.sliderState = sliderState;
        this.fraction = fraction;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * The cast and getClass call throw if the second argument is null or not an Integer; its value
     * plays no other part.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // ORing in bit 1 forces the replayed call to recompose, and updateChangedFlags turns the
        // stored bits into those a restart passes on, so a restart never skips its own group.
        ReaderSliderTrackKt.drawSliderTrack(this.value, this.sliderColors, this.sliderState, this.fraction, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
