/*
 * Restartable composable body for a cover image: when the composer invokes it, it calls
 * SeriesCardKt.CoverImage again with the captured state, the two float paddings and refreshed
 * flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableFloatLambda implements Function2 {
    public final CoverImage state;
    public final float startPadding;
    public final float endPadding;
    public final int changedFlags;

    public ComposableFloatLambda(CoverImage coverImage, float f, float f2, int i) {
        this.state = coverImage;
        this.startPadding = f;
        this.endPadding = f2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming flags argument is ignored; the captured flags, with bit 0 set, go through
        // updateChangedFlags before the call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SeriesCardKt.CoverImage(this.state, this.startPadding, this.endPadding, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
