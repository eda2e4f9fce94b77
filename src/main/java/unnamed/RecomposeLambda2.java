/*
 * Captures the arguments of InfiniteScrollingRow so the same call can be rerun when its recompose
 * scope restarts.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RecomposeLambda2 implements Function2 {
    public final java.util.List $list;
    public final int $index;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final boolean $selected;
    public final int $$changed;
    public final int $$recomposeScopeId;

    public RecomposeLambda2(java.util.List composableSlot, int i, Modifier modifier, boolean z, boolean z2, int i2, int i3) {
        this.$list = composableSlot;
        this.$index = i;
        this.$modifier = modifier;
        this.$enabled = z;
        this.$selected = z2;
        this.$$changed = i2;
        this.$$recomposeScopeId = i3;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Composer) obj, ((Number) obj2).intValue());
    }

    public final Unit invoke(Composer composer, int i) {
        // The incoming flags are ignored; OR-ing 1 into the stored changed flags sets the force
        // bit before they are updated, and $$recomposeScopeId goes through unchanged as the final
        // argument.
        BookCoversCarouselKt.InfiniteScrollingRow(this.$list, this.$index, this.$modifier, this.$enabled, this.$selected, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$recomposeScopeId);
        return Unit.INSTANCE;
    }
}
