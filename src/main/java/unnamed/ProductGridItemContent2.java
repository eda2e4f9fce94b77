/*
 * Compose item lambda for a staggered product grid that draws a placeholder list-item skeleton
 * with the given spacing and content type. Its third argument is the changed-flag int. When those
 * flags show nothing changed and the composer may skip, the whole group is skipped instead of
 * drawn.
 */
package unnamed;

import androidx.paging.compose.LazyPagingItems;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ProductGridItemContent2 implements Function3 {
    public final LazyPagingItems categoryClickHandler;
    public final float spacing;
    public final ContentType contentType;

    public ProductGridItemContent2(float f, ContentType contentType, LazyPagingItems categoryClickHandler) {
        this.spacing = f;
        this.contentType = contentType;
        this.categoryClickHandler = categoryClickHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyStaggeredGridItemScope item = (LazyStaggeredGridItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // If either check fails, the body runs: the flags show a change, or the composer cannot
        // skip.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The trace start and end are each guarded by isTraceInProgress, so they only run, and
            // stay paired, while tracing is on.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-172237655, intValue, -1, "com.mirarel.nextory.common.compose.material3.ProductGrid.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProductGrid.kt:114)");
            }
            SpacingValue spacingValue = new SpacingValue(this.spacing);
            // The negation of Preconditions2.isNull(categoryClickHandler), passed to the skeleton
            // as its fourth argument.
            boolean z = !Preconditions2.isNull(this.categoryClickHandler);
            ProductListItemSkeletonKt.productListItemSkeleton(spacingValue, null, this.contentType, z, false, null, composer, 0, 50);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
