/*
 * Composable lambda for the products list screen's header. When Compose can skip it, it skips its
 * group; otherwise it calls ProductsListHeader with the captured view state, window size,
 * callbacks and modifier reference, bracketed by trace events when tracing is on.
 */
package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ProductsListScreenContent implements Function2 {
    public final ViewState state;
    public final WindowSizeClass windowSizeClass;
    public final boolean expanded;
    public final Function1 onSelect;
    public final Function0 onBack;
    public final Function1 onFilter;
    public final Function0 onRetry;
    /**
     * Held as a FunctionReference but invoked as a Function1, so it must implement Function1 or
     * the header callback fails with ClassCastException.
     */
    public final FunctionReference modifier;

    public ProductsListScreenContent(
            ViewState state,
            WindowSizeClass windowSizeClass,
            boolean expanded,
            Function1 onSelect,
            Function0 onBack,
            Function1 onFilter,
            Function0 onRetry,
            FunctionReference modifier) {
        this.state = state;
        this.windowSizeClass = windowSizeClass;
        this.expanded = expanded;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.onFilter = onFilter;
        this.onRetry = onRetry;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Low two bits of changed equal to 2, together with a skipping composer, let the whole
        // group be skipped; e.g. changed = 6 gives 6 & 3 = 2 and skips, while changed = 7 gives 3
        // and draws.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1045272123,
                        changed, -1,
                        "com.mirarel.nextory.productslist.ProductsListScreen.<anonymous>.<anonymous> (ProductsListScreen.kt:308)");
            }
            // The loading flag is true while either facets or details are loading, the
            // sort-and-filter flag comes straight from the state, and the modifier reference is
            // wrapped in a ProductsRouteListener that forwards each header to it.
            ProductsListLayoutKt.ProductsListHeader(
                    this.state,
                    this.windowSizeClass,
                    this.state.isLoadingFacets || this.state.isLoadingDetails,
                    this.expanded,
                    this.state.showSortAndFiltersButton,
                    this.onSelect,
                    this.onBack,
                    this.onFilter,
                    this.onRetry,
                    (ProductsRouteListener) header -> ((Function1) this.modifier).invoke(header),
                    null,
                    composer,
                    0, 0, 1024
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
