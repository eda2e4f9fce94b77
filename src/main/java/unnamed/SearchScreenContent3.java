/*
 * Compose content lambda for the search screen that receives the scaffold padding and renders one
 * of three screens according to the search state: the inactive view with trending, history and
 * editorial entries, autocomplete suggestions, or the results screen. Callbacks built here are
 * remembered in the composition and rebuilt only when the values they capture change. The results
 * branch also launches a focus effect keyed on the search state. Any other state type throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.focus.FocusManager;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Holds the view state and callbacks captured when the screen was composed; invoke reads them on
 * each call.
 */
public final class SearchScreenContent3 implements Function3 {
    public final SearchScreenViewState uiState;
    public final WindowSizeClass windowSizeClass;
    public final Function2 onBack;
    public final Function1 onQueryChanged;
    public final Function1 onItemClick;
    public final Function0 onSearchAction;
    public final Function3 content;
    public final Function4 onSearchTap;
    public final Function4 onSearchClear;
    public final Function1 onNavigate;
    public final FocusManager focusManager;
    public final Function2 onSubmit;
    public final Function3 onRetry;
    public final NavigationActions topBar;
    public final NavigationActions bottomBar;
    public final Function1 onFilter;
    public final Function0 onLoadMore;
    public final Function0 onRefresh;
    public final Function2 onExpand;
    public final Function2 onCollapse;

    /**
     * The twenty positional parameters map one to one onto the fields in order, and several share
     * a function type, so swapped arguments still compile and only misbehave at run time.
     */
    public SearchScreenContent3(SearchScreenViewState searchScreenViewState, WindowSizeClass windowSizeClass, Function2 suspendFunction2, Function1 function1, Function1 function12, Function0 nodeFactory, Function3 composableContent, Function4 composeFunction4, Function4 composeFunction42, Function1 function13, FocusManager focusManager, Function2 suspendFunction22, Function3 composableContent2, NavigationActions clickHandler2, NavigationActions clickHandler22, Function1 function14, Function0 nodeFactory2, Function0 nodeFactory3, Function2 suspendFunction23, Function2 suspendFunction24) {
        this.uiState = searchScreenViewState;
        this.windowSizeClass = windowSizeClass;
        this.onBack = suspendFunction2;
        this.onQueryChanged = function1;
        this.onItemClick = function12;
        this.onSearchAction = nodeFactory;
        this.content = composableContent;
        this.onSearchTap = composeFunction4;
        this.onSearchClear = composeFunction42;
        this.onNavigate = function13;
        this.focusManager = focusManager;
        this.onSubmit = suspendFunction22;
        this.onRetry = composableContent2;
        this.topBar = clickHandler2;
        this.bottomBar = clickHandler22;
        this.onFilter = function14;
        this.onLoadMore = nodeFactory2;
        this.onRefresh = nodeFactory3;
        this.onExpand = suspendFunction23;
        this.onCollapse = suspendFunction24;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // When bits 1-2 of the incoming flags are zero, the caller gave no answer for
        // paddingValues, so the composer is asked: 4 means changed, 2 unchanged; for example,
        // flags 0 with new padding become 4.
        int iChanged = (iIntValue & 6) == 0 ? iIntValue | (composer.changed(paddingValues) ? 4 : 2) : iIntValue;
        // Skipping needs (flags & 19) == 18, meaning padding unchanged, bit 4 set and bit 0 clear,
        // plus the composer's permission; for example, 18 skips and 20 composes.
        if ((iChanged & 19) != 18 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1830085028, iChanged, -1, "com.mirarel.nextory.search.SearchScreen.<anonymous> (SearchScreen.kt:257)");
            }
            SearchScreenViewState searchScreenViewState = this.uiState;
            SearchState searchState = searchScreenViewState.searchState;
            if (searchState instanceof Inactive) {
                // Each branch opens its own replace group, so switching the state type replaces
                // the subtree instead of reusing the previous branch's slots.
                composer.startReplaceGroup(-251657438);
                composer.startReplaceGroup(-1633490746);
                Function2 onBack = this.onBack;
                boolean zChanged = composer.changed(onBack);
                Function1 onQueryChanged = this.onQueryChanged;
                boolean zAnyChanged = zChanged | composer.changed(onQueryChanged);
                Object next = composer.rememberedValue();
                // The query lambda is rebuilt only when onBack or onQueryChanged changed or
                // nothing is remembered yet; otherwise InactiveSearch gets the same instance back.
                if (zAnyChanged || next == Composer.Companion.getEmpty()) {
                    next = new SearchScreenContent4(8, onBack, onQueryChanged);
                    composer.updateRememberedValue(next);
                }
                Function2 searchScreenContent4 = (Function2) next;
                composer.endReplaceGroup();
                // Shifting by 12 and masking with 57344 moves the padding's change bits 1-3 into
                // bits 13-15 for paddingValues, the fifth argument; for example, 4 becomes 16384.
                InactiveSearchKt.InactiveSearch(this.windowSizeClass, searchScreenViewState.trendingEntries, searchScreenViewState.historyEntries, searchScreenViewState.editorialEntries, paddingValues, searchScreenContent4, this.onItemClick, this.onSearchAction, this.content, this.onSearchTap, this.onSearchClear, this.onNavigate, composer, (iChanged << 12) & 57344, 0);
                composer.endReplaceGroup();
            } else if (searchState instanceof AutocompleteState) {
                composer.startReplaceGroup(-250717735);
                AutocompleteState autocompleteState = (AutocompleteState) searchState;
                WindowSizeClass windowSizeClass2 = this.windowSizeClass;
                Function2 suspendFunction22 = this.onBack;
                // Same forwarding for the third argument: bits 1-3 move to bits 7-9, masked by
                // 896.
                AutocompleteKtKt.AutocompleteScreen(windowSizeClass2, autocompleteState.suggestions, paddingValues, suspendFunction22, composer, (iChanged << 6) & 896);
                composer.endReplaceGroup();
            } else {
                if (!(searchState instanceof ResultsState)) {
                    // A SearchState of any other type fails here rather than rendering nothing.
                    throw ComposeHelpers.noWhenBranchMatchedException(composer, 2070091833);
                }
                composer.startReplaceGroup(-250386717);
                composer.startReplaceGroup(5004770);
                FocusManager focusManager = this.focusManager;
                // changedInstance compares by identity, so a new FocusManager object rebuilds the
                // effect even if it compares equal.
                boolean zChangedInstance = composer.changedInstance(focusManager);
                Object next = composer.rememberedValue();
                if (zChangedInstance || next == Composer.Companion.getEmpty()) {
                    next = new FocusEffect(focusManager, null);
                    composer.updateRememberedValue(next);
                }
                composer.endReplaceGroup();
                // Keyed on searchState: the effect restarts, cancelling the previous run, whenever
                // a new, unequal results state arrives.
                EffectsKt.LaunchedEffect(searchState, (Function2) next, composer, 0);
                ResultsViewState resultsViewState = ((ResultsState) searchState).getViewState();
                composer.startReplaceGroup(5004770);
                Function3 composableContent2 = this.onRetry;
                boolean zChanged = composer.changed(composableContent2);
                Object next2 = composer.rememberedValue();
                // onRetry is wrapped once, and the wrapper is reused until onRetry itself changes.
                if (zChanged || next2 == Composer.Companion.getEmpty()) {
                    next2 = new MultiArgAdapter(composableContent2, 3);
                    composer.updateRememberedValue(next2);
                }
                Function3 composableContent3 = (Function3) next2;
                composer.endReplaceGroup();
                // paddingValues is the ninth argument, so its bits move to 25-27 with shift 24 and
                // mask 234881024; onBack is passed again near the end.
                SearchResultsScreenKtKt.ResultsScreen(resultsViewState, searchScreenViewState.trendingEntries, searchScreenViewState.editorialEntries, searchScreenViewState.globalFormatFilters, searchScreenViewState.globalLanguageFilters, searchScreenViewState.isSortAndFilterOnBoarded, searchScreenViewState.hasActiveFiltersInFiltersScreen, searchScreenViewState.isFiltering, paddingValues, this.windowSizeClass, this.onSubmit, composableContent3, this.content, this.onSearchTap, this.onSearchClear, this.topBar, this.bottomBar, this.onFilter, this.onLoadMore, this.onRefresh, this.onBack, this.onExpand, this.onCollapse, this.onNavigate, composer, (iChanged << 24) & 234881024, 0, 0);
                composer.endReplaceGroup();
            }
            // The trace end pairs with the start above, which only ran while a trace was in
            // progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
