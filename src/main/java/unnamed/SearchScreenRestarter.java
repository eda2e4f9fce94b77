/*
 * Stores one SearchScreen call's arguments and the three changed-flag words that came with it,
 * then replays the call whenever the Compose runtime invokes this object with a composer. The
 * fields are written once in the constructor and only read in invoke, so every replay passes the
 * same state and callbacks. Only the flag words are changed on the way back in: each goes through
 * updateChangedFlags, and the first also gets its lowest bit set.
 */
package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** Restarts SearchScreen with the same arguments (its recompose scope's update lambda). */
public final class SearchScreenRestarter implements Function2<Composer, Integer, Unit> {
    /**
     * The callbacks below use raw Kotlin function types, so only their arity is checked. A
     * callback in the wrong slot still compiles and fails only when it is cast or called.
     */
    public final SearchScreenViewState uiState;
    public final WindowSizeClass windowSizeClass;
    public final NavigationActionRef onNavigateToPreviousScreen;
    public final Function1 onRestartQuery;
    public final Function1 onQueryChanged;
    public final Function2 onLoadMore;
    public final Function0 onClearQuery;
    public final Function2 onItemClick;
    public final Function3 onListItemAction;
    public final Function4 handleProductListActions;
    public final Function4 handleCutoutListActions;
    public final Function3 showAllProducts;
    public final Function1 onDeleteEntry;
    public final Function0 onDeleteAll;
    public final NavigationActions onNavigateAsNewBackStack;
    public final NavigationActions onNavigateToFilters;
    public final Function1 searchListUiAction;
    public final Function0 uiAction;
    public final Function0 onDismissSortAndFilterTooltip;
    public final Function2 onToggleFormat;
    public final Function2 onToggleLanguage;
    public final Function1 reloadEditorial;
    /**
     * The changed-flag words of the captured call, one Int for each group of SearchScreen's
     * parameters. They are kept as received and adjusted only in invoke.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * The parameters arrive in SearchScreen's own order, and invoke passes them back in that same
     * order.
     */
    public SearchScreenRestarter(SearchScreenViewState uiState, WindowSizeClass windowSizeClass, NavigationActionRef onNavigateToPreviousScreen, Function1 onRestartQuery, Function1 onQueryChanged, Function2 onLoadMore, Function0 onClearQuery, Function2 onItemClick, Function3 onListItemAction, Function4 handleProductListActions, Function4 handleCutoutListActions, Function3 showAllProducts, Function1 onDeleteEntry, Function0 onDeleteAll, NavigationActions onNavigateAsNewBackStack, NavigationActions onNavigateToFilters, Function1 searchListUiAction, Function0 uiAction, Function0 onDismissSortAndFilterTooltip, Function2 onToggleFormat, Function2 onToggleLanguage, Function1 reloadEditorial, int changed, int changed1, int changed2) {
        this.uiState = uiState;
        this.windowSizeClass = windowSizeClass;
        this.onNavigateToPreviousScreen = onNavigateToPreviousScreen;
        this.onRestartQuery = onRestartQuery;
        this.onQueryChanged = onQueryChanged;
        this.onLoadMore = onLoadMore;
        this.onClearQuery = onClearQuery;
        this.onItemClick = onItemClick;
        this.onListItemAction = onListItemAction;
        this.handleProductListActions = handleProductListActions;
        this.handleCutoutListActions = handleCutoutListActions;
        this.showAllProducts = showAllProducts;
        this.onDeleteEntry = onDeleteEntry;
        this.onDeleteAll = onDeleteAll;
        this.onNavigateAsNewBackStack = onNavigateAsNewBackStack;
        this.onNavigateToFilters = onNavigateToFilters;
        this.searchListUiAction = searchListUiAction;
        this.uiAction = uiAction;
        this.onDismissSortAndFilterTooltip = onDismissSortAndFilterTooltip;
        this.onToggleFormat = onToggleFormat;
        this.onToggleLanguage = onToggleLanguage;
        this.reloadEditorial = reloadEditorial;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    /**
     * The Integer the runtime supplies is ignored; the flags stored at construction are used
     * instead.
     */
    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Arguments must stay in SearchScreen's parameter order, since neighbouring callbacks
        // share the same raw types. For example, swapping onClearQuery and onDeleteAll, both
        // Function0, would still compile. changed | 1 sets bit 0 of the first word only.
        SearchScreenKt.SearchScreen(uiState, windowSizeClass, onNavigateToPreviousScreen, onRestartQuery, onQueryChanged, onLoadMore, onClearQuery, onItemClick, onListItemAction, handleProductListActions, handleCutoutListActions, showAllProducts, onDeleteEntry, onDeleteAll, onNavigateAsNewBackStack, onNavigateToFilters, searchListUiAction, uiAction, onDismissSortAndFilterTooltip, onToggleFormat, onToggleLanguage, reloadEditorial, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), RecomposeScopeImplKt.updateChangedFlags(changed2));
        return Unit.INSTANCE;
    }
}
