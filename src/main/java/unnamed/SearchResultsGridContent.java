/*
 * Restart callback for the search results grid that calls SearchResultsGrid again with every
 * captured argument and the stored change flags.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SearchResultsGridContent implements Function2 {
    public final int columns;
    public final int changedFlags;
    public final LazyGridState gridState;
    public final String query;
    public final int selectedIndex;
    public final Object items;
    public final String title;
    public final String subtitle;
    public final String footer;
    public final int spacing;

    /**
     * Arguments arrive in the order SearchResultsGrid takes them, which differs from the field
     * order.
     */
    public SearchResultsGridContent(String query, LazyGridState gridState, int selectedIndex,
                             List items, String title, String subtitle, String footer, int columns,
                             int spacing, int changedFlags) {
        this.query = query;
        this.gridState = gridState;
        this.selectedIndex = selectedIndex;
        this.items = items;
        this.title = title;
        this.subtitle = subtitle;
        this.footer = footer;
        this.columns = columns;
        this.spacing = spacing;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();

        // The incoming changed value is unboxed but unused; the stored flags get their lowest bit
        // set and pass through updateChangedFlags, e.g. 8 becomes 9.
        Intrinsics.SearchResultsGrid(this.query, this.gridState, this.selectedIndex, (List) this.items,
                this.title, this.subtitle, this.footer, this.columns,
                this.spacing, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
