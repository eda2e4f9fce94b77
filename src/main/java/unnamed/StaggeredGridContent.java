/*
 * Captures the arguments of one staggeredGridContent call and replays them when invoked with a
 * composer, setting the force bit in the stored flags.
 */
package unnamed;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

public final class StaggeredGridContent implements Callback2 {
    public final int $$changed;
    public final int $columnCount;
    /**
     * Declared as Object but set from a List in the constructor and cast back to List in invoke.
     */
    public final Object $contentPadding;
    public final String $listId;
    public final LazyStaggeredGridState $parentState;
    public final String $sectionTitle;
    public final int $spacing;
    public final String $stickySideStyle;
    public final String $subtitle;

    /**
     * The parameter order differs from the field order: i is the column count, i2 the spacing and
     * i3 the change flags, while str2 to str4 fill title, style and subtitle.
     */
    public StaggeredGridContent(String str, LazyStaggeredGridState lazyStaggeredGridState, int i, List list, String str2, String str3, String str4, int i2, int i3) {
        this.$listId = str;
        this.$parentState = lazyStaggeredGridState;
        this.$columnCount = i;
        this.$contentPadding = list;
        this.$sectionTitle = str2;
        this.$stickySideStyle = str3;
        this.$subtitle = str4;
        this.$spacing = i2;
        this.$$changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return UnitResult.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The incoming int is ignored; the flags passed on are the captured ones with bit 0 set,
        // so the call always recomposes rather than skipping.
        CommonKt.staggeredGridContent(this.$listId, this.$parentState, this.$columnCount, (List) this.$contentPadding, this.$sectionTitle, this.$stickySideStyle, this.$subtitle, this.$spacing, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
