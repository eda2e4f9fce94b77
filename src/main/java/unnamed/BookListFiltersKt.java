/*
 * Renders a filter bar for a product list and offers helpers that read the same filter data.
 * showBookListFilters checks which of two shapes the filters have, a flat loaded list or groups of
 * filters each with sub-filters, and hands the call to the one-level or two-level bar composable
 * together with the click and clear callbacks. flattenFilters and countFilters walk the same two
 * shapes outside composition, and getFilterName turns a filter's label into text, resolving string
 * resources inside the current composition.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class BookListFiltersKt {

    /**
     * The last three parameters carry the composer and two bit masks; each of the five parameters
     * owns a three-bit slot in $changed and $dirty, starting at bit 1 for filters, then bits 4, 7,
     * 10 and 13.
     */
    public static final void showBookListFilters(
            final ProductsListItems filters,
            final Function1 onFilterClick,
            final Function0 onClear,
            Modifier modifier,
            PaddingValues contentPadding,
            Composer $composer, final int $changed, final int $defaultsChanged) {
        Intrinsics.checkNotNullParameter(onFilterClick, "onFilterClick");
        Intrinsics.checkNotNullParameter(onClear, "onClear");
        $composer = $composer.startRestartGroup(1739246920);
        int $dirty = $changed;
        // When the caller gave no verdict for filters, it is compared here: bit 3 of $changed
        // selects identity comparison through changedInstance, otherwise changed compares with
        // equals, and the slot records 4 for changed or 2 for unchanged.
        if (($changed & 6) == 0) {
            $dirty |= ((($changed & 8) == 0 ? $composer.changed(filters) : $composer.changedInstance(filters)) ? 4 : 2);
        }

        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(onFilterClick) ? 32 : 16;
        }

        if (($changed & 384) == 0) {
            $dirty |= $composer.changedInstance(onClear) ? 256 : 128;
        }

        // Bit 3 of $defaultsChanged means the caller omitted modifier, so its slot is marked with
        // 3072 instead of being compared, and the default is filled in below.
        if (($defaultsChanged & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer.changed(modifier) ? 2048 : 1024;
        }

        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(contentPadding) ? 16384 : 8192;
        }

        // 9362 is the unchanged value of all five slots (2, 16, 128, 1024 and 8192), and 9363 also
        // keeps bit 0, so the body is skipped only when bit 0 is clear, every parameter reports
        // unchanged and the composer allows skipping; a changed onClear records 256 instead of
        // 128, so the masked value misses 128 and the body runs.
        if (($dirty & 9363) != 9362 || !$composer.getSkipping()) {
            if (($defaultsChanged & 8) != 0) {
                modifier = Modifier.Companion;
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1739246920, $dirty, -1, "com.mirarel.nextory.common.compose.material3.list.filters.BookListFilters (BookListFilters.kt:21)");
            }

            if (filters instanceof ProductsListItemsLoaded) {
                $composer.startReplaceGroup(674022561);
                // Masking with 0xfff0 drops bit 0 and the filters slot, because the callee
                // receives the item list rather than filters, while the callback, modifier and
                // padding slots keep the same positions in the callee's argument order.
                ListFilterBarKt.OneLevelBookListFilters((List) ((ProductsListItemsLoaded) filters).items, onFilterClick, onClear, modifier, contentPadding, $composer, $dirty & 0xfff0);
                $composer.endReplaceGroup();
            } else {
                if (!(filters instanceof ProductsListItemsGrouped)) {
                    // Any subtype other than the loaded and grouped ones ends composition with an
                    // exception.
                    throw ComposeHelpers.noWhenBranchMatchedException($composer, 674021031);
                }

                $composer.startReplaceGroup(674031937);
                TwoLevelBookListFiltersKt.TwoLevelBookListFilters((ArrayList) ((ProductsListItemsGrouped) filters).filters, onFilterClick, onClear, modifier, contentPadding, $composer, $dirty & 0xfff0);
                $composer.endReplaceGroup();
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

        // A scope is returned only when this call can be recomposed on its own; the lambda replays
        // the call with bit 0 forced on, which makes the skip test above fail so the body runs,
        // and passes $defaultsChanged again so an omitted modifier stays defaulted.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = modifier;
            scope.updateScope((composer, ignored) -> {
                showBookListFilters(filters, onFilterClick, onClear, restartModifier, contentPadding, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $defaultsChanged);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The loaded shape returns its list object itself, not a copy; the grouped shape builds a new
     * list with each group's filter followed by its sub-filters, so group A with a1, a2 and group
     * B with none give A, a1, a2, B.
     */
    public static final List flattenFilters(ProductsListItems $this$flattenFilters) {
        if ($this$flattenFilters instanceof ProductsListItemsLoaded) {
            return (List) ((ProductsListItemsLoaded) $this$flattenFilters).items;
        } else if ($this$flattenFilters instanceof ProductsListItemsGrouped) {
            ProductsListItemsGrouped grouped = (ProductsListItemsGrouped) $this$flattenFilters;
            ArrayList destination = new ArrayList<>();

            for (FilterWithSubFilters group : (ArrayList<FilterWithSubFilters>) grouped.filters) {
                CollectionsKt.addAll(destination, CollectionsKt.plus(CollectionsKt.listOf(group.filter), (Iterable) group.subFilters));
            }

            return destination;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Text labels return their stored string; resource labels go through stringResource, which
     * needs the composer, so this must run during composition; any other label subtype throws.
     */
    public static final String getFilterName(NavItem $this$filterName, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter($this$filterName, "<this>");
        $composer.startReplaceGroup(313822403);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(313822403, $changed, -1, "com.mirarel.nextory.common.compose.material3.list.filters.getName (BookListFilters.kt:121)");
        }

        Marker9 name = $this$filterName.getName();
        String text;
        if (name instanceof TextFilterLabel) {
            text = ((TextFilterLabel) name).text;
        } else {
            if (!(name instanceof ResourceFilterLabel)) {
                throw new NoWhenBranchMatchedException();
            }

            text = StringResources_androidKt.stringResource(((ResourceFilterLabel) name).resId, $composer, 0);
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceGroup();
        return text;
    }

    /**
     * Counts top-level entries only: for the grouped shape sub-filters are left out, so group A
     * with a1, a2 and group B give 2, while flattenFilters returns four items.
     */
    public static final int countFilters(ProductsListItems $this$countFilters) {
        if ($this$countFilters instanceof ProductsListItemsLoaded) {
            return ((List) ((ProductsListItemsLoaded) $this$countFilters).items).size();
        } else if ($this$countFilters instanceof ProductsListItemsGrouped) {
            return ((ProductsListItemsGrouped) $this$countFilters).filters.size();
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

}
