/*
 * Holds the arguments of a ProductListItemSkeleton call and, when invoked with a Composer and an
 * Integer, calls it again with them and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScreenComposable
implements Function2 {
    public final Modifier.Companion modifier;
    public final CoverSize coverSize;
    public final ContentType contentType;
    public final boolean flagA;
    public final boolean flagB;
    public final Function0 supplier;
    public final int changedFlags;
    /**
     * Passed unchanged as the final argument on every call, unlike changedFlags, which is adjusted
     * first.
     */
    public final int defaults;

    public ScreenComposable(CoverSize coverSize, Modifier.Companion modifier, ContentType contentType, boolean flagA, boolean flagB, Function0 supplier, int changedFlags, int defaults) {
        this.coverSize = coverSize;
        this.modifier = modifier;
        this.contentType = contentType;
        this.flagA = flagA;
        this.flagB = flagB;
        this.supplier = supplier;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).getClass();
        // The Integer argument is only null-checked. The call gets the stored flags with bit 0
        // set, so 4 becomes 5, and these are then passed through updateChangedFlags.
        int n = this.changedFlags;
        ProductListItemSkeletonKt.ProductListItemSkeleton(this.coverSize, this.modifier, this.contentType, this.flagA, this.flagB, this.supplier, composer, RecomposeScopeImplKt.updateChangedFlags(n | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
