/*
 * Re-runs SeriesCardDimensions with the width, height and change flags captured at construction,
 * as a two-argument function taking a Composer and a boxed int; the int is unboxed and then
 * ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DimensionsContent implements Function2 {
    public final float width;
    public final float height;
    public final int changed;

    public DimensionsContent(float f, float f2, int i) {
        this.width = f;
        this.height = f2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored flags before updateChangedFlags adjusts them for this call.
        SeriesCardKt.SeriesCardDimensions(this.width, this.height, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
