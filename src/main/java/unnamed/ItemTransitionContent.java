/*
 * Re-invokes one of two filter item composables with the captured scope, item, tween and content.
 * Kind 0 calls subFilterItem, and any other kind calls topFilterItem. The generic invoke unboxes
 * the composer and the flag int and forwards them to the typed invoke.
 */
package unnamed;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ItemTransitionContent implements Callback2 {
    /**
     * Selects which composable the typed invoke calls; 0 selects subFilterItem, and every other
     * value selects topFilterItem.
     */
    public final int kind;
    public final Callback1 $content;
    public final NavItem $item;
    public final LazyItemScope $this_subFilterItem;
    public final TweenSpec $tween;
    public final int $$changed;

    public ItemTransitionContent(LazyItemScope lazyItemScope, NavItem navItem, TweenSpec tweenSpec, Callback1 function1, int i, int i2) {
        this.kind = i2;
        this.$this_subFilterItem = lazyItemScope;
        this.$item = navItem;
        this.$tween = tweenSpec;
        this.$content = function1;
        // The caller's change flags are kept so that each re-run passes the same per-parameter
        // state again.
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return UnitResult.INSTANCE;
            default:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return UnitResult.INSTANCE;
        }
    }

    /**
     * The int argument is ignored; the flags passed on come only from the captured $$changed.
     */
    public final void invoke(Composer composer, int i) {
        switch (this.kind) {
            case 0:
                // Setting bit 0 before updateChangedFlags is the Compose force flag, so the re-run
                // composes instead of skipping.
                TwoLevelBookListFiltersKt.subFilterItem(this.$this_subFilterItem, this.$item, this.$tween, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            default:
                TwoLevelBookListFiltersKt.topFilterItem(this.$this_subFilterItem, this.$item, this.$tween, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
        }
    }
}
