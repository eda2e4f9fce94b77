/*
 * Compose restart callback that, when invoked with a Composer, calls one of two composables with
 * arguments captured at construction; the constructor used decides which one through variant.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DelegatingInvoker implements Function2 {
    public final int index;
    public final float note;
    public final int changedFlags;
    /**
     * Set only by the constructors: 0 for the float-first one, which leads to ratingTag, and 1 for
     * the int-first one, which leads to GroupTitle.
     */
    public final int variant;

    public DelegatingInvoker(float f, int i, int i2) {
        this.variant = 0;
        this.note = f;
        this.index = i;
        this.changedFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit kotlinUnit = Unit.INSTANCE;
        int i = this.changedFlags;
        int i2 = this.index;
        float f = this.note;
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                // The stored flags get their lowest bit set by the OR before Compose's
                // updateChangedFlags handles them, e.g. 6 becomes 7.
                RatingAndCategoryTags.ratingTag(f, i2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
            default:
                ((Integer) obj2).getClass();
                SortAndFiltersScreenKt.GroupTitle(i2, f, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
        }
        return kotlinUnit;
    }

    public DelegatingInvoker(int i, float f, int i2) {
        this.variant = 1;
        this.index = i;
        this.note = f;
        this.changedFlags = i2;
    }
}
