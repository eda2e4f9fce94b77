/*
 * Restart lambda that calls the avatar pager again with the column scope, items, pager state,
 * enabled flag and spacing captured when it was made.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PagerColumnContent implements Function2 {
    public final ColumnScopeInstance $columnScope;
    public final boolean $enabled;
    public final List $items;
    public final PagerState $pagerState;
    public final float $spacing;
    /**
     * Change flags of the first call, reused on every restart.
     */
    public final int $$changed;

    public PagerColumnContent(ColumnScopeInstance columnScopeInstance, List list, PagerState pagerState, boolean z, float f, int i) {
        this.$columnScope = columnScopeInstance;
        this.$items = list;
        this.$pagerState = pagerState;
        this.$enabled = z;
        this.$spacing = f;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORs 1 into the saved flags before updateChangedFlags, so the restarted call gets those
        // flags with the lowest bit set: a saved 6 becomes 7.
        AvatarPageKt.AvatarPager(this.$columnScope, this.$items, this.$pagerState, this.$enabled, this.$spacing, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
