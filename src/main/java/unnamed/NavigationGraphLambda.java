/*
 * One Function1 with two behaviours picked by kind, each set by its own constructor. Kind 0 takes
 * a NavGraphBuilder and registers three composable destinations, NestedGraphMarker, SearchRoute
 * and SubCategoriesRoute, whose content lambdas are built from the stored callbacks. Kind 1 takes
 * a LazyListScope and fills the column with a leading item, trending entries, editorial entries
 * and sometimes a filters section. Most fields are shared by both modes with different meanings,
 * so each cast in invoke must match the constructor that set the field.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class NavigationGraphLambda implements Function1 {
    /**
     * 0 from the navigation-graph constructor, 1 from the lazy-column one; invoke sends every
     * value other than 0 to the lazy-column branch.
     */
    public final int kind;
    /**
     * Editorial item list when kind is 1; the IntCallback given as onNavigateToMyBooks when kind
     * is 0.
     */
    public final Object list;
    /**
     * Editorial Function3 content when kind is 1; the NavHostController when kind is 0.
     */
    public final Object navController;
    public final Object onAction;
    public final Object onSelect;
    public final Function1 onOpen;
    /**
     * A LazyListState when kind is 1, a ViewModelCallbacks when kind is 0.
     */
    public final Object viewModel;
    /**
     * Trending item list when kind is 1, the AI librarian reference when kind is 0.
     */
    public final Object items;
    public final Object callback;
    public final Function1 onNavigate;
    /**
     * Trending Function2 content when kind is 1, the chapter NavigationAction when kind is 0.
     */
    public final Object content;
    public final WindowSizeClass windowSizeClass;
    /**
     * Format filter list when kind is 1, the browse actions when kind is 0.
     */
    public final Object handler;
    /**
     * Flagged entry list when kind is 1; when kind is 0, the item callback that all three
     * destinations use.
     */
    public final Object navigationHandler;

    /**
     * Builds the lazy-column variant with kind 1; several arguments land in fields named for the
     * other variant, as listed against the fields.
     */
    public NavigationGraphLambda(List trendingItems, WindowSizeClass windowSizeClass, List editorialItems, LazyListState lazyListState, Function3 editorialContent, Function4 onEditorialAction, Function4 onEditorialSelect, Function1 onEditorialOpen, List formatFilters, List flaggedEntries, Function1 onFilterChange, Function1 onFilterNavigate, Function2 trendingContent) {
        this.kind = 1;
        this.items = trendingItems;
        this.windowSizeClass = windowSizeClass;
        this.list = editorialItems;
        this.viewModel = lazyListState;
        this.navController = editorialContent;
        this.onAction = onEditorialAction;
        this.onSelect = onEditorialSelect;
        this.onOpen = onEditorialOpen;
        this.handler = formatFilters;
        this.navigationHandler = flaggedEntries;
        this.callback = onFilterChange;
        this.onNavigate = onFilterNavigate;
        this.content = trendingContent;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                NavGraphBuilder builder = (NavGraphBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$navigation");
                NavHostController navController = (NavHostController) this.navController;
                NavigationAction navigationAction = new NavigationAction(navController, 1);
                FilterState filterState = new FilterState(navController, 0);
                // The same item callback backs three adapters with different kind codes for the
                // nested destination, and is passed as-is to the search and sub-category contents.
                CollectionItemCallback itemCallback = (CollectionItemCallback) this.navigationHandler;
                CallbackAction callbackAction = new CallbackAction(itemCallback, 2);
                DispatchAdapter dispatchAdapter = new DispatchAdapter(itemCallback, 5);
                QueryCursorFactory queryCursorFactory = new QueryCursorFactory(itemCallback, 1);
                // A reference to navigateToAiLibrarian bound to navController, created here on
                // each call rather than stored.
                NavigationActionRef navigationActionRef = new NavigationActionRef(0, navController, ComposeNavExtensions.class, "navigateToAiLibrarian", "navigateToAiLibrarian(Landroidx/navigation/NavController;Landroidx/navigation/NavOptions;)V", 1, 5);
                WindowSizeClass windowSizeClass = this.windowSizeClass;
                Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
                NavigationActionRef aiLibrarianRef = (NavigationActionRef) this.items;
                IntCallback myBooksCallback = (IntCallback) this.list;
                ViewModelCallbacks viewModelCallbacks = (ViewModelCallbacks) this.viewModel;
                // One empty type map and deep-link list are shared by all three composable calls,
                // so no destination declares argument types or deep links; the five nulls leave
                // the remaining optional parameters unset.
                EmptyMapImpl typeMap = EmptyMapImpl.INSTANCE;
                EmptyListImpl deepLinks = EmptyListImpl.INSTANCE;
                // All three contents use the same composable key with tracking on; each captures
                // windowSizeClass and its own set of callbacks.
                ComposableLambda nestedContent = ComposableLambdaKt.composableLambdaInstance(-2108652796, true, new NestedGraphContent(windowSizeClass, navigationAction, filterState, callbackAction, aiLibrarianRef, dispatchAdapter, myBooksCallback, viewModelCallbacks, queryCursorFactory, navigationActionRef));
                KClassProvider classProvider = KClassProviders.DEFAULT;
                NavGraphBuilderKt.composable(builder, classProvider.classFor(NestedGraphMarker.class), typeMap, deepLinks, null, null, null, null, null, nestedContent);
                NavigationActionRef searchRef = (NavigationActionRef) this.onAction;
                IntCallback readerCallback = (IntCallback) this.onSelect;
                NavigationActions bookDetailActions = (NavigationActions) this.onOpen;
                NavigationActions2 browseActions = (NavigationActions2) this.handler;
                NavigationActionReference seriesRef = (NavigationActionReference) this.callback;
                NavigationActions chapterActions = (NavigationActions) this.onNavigate;
                ComposableLambda searchContent = ComposableLambdaKt.composableLambdaInstance(-2108652796, true, new SearchRouteContent(windowSizeClass, searchRef, readerCallback, bookDetailActions, browseActions, seriesRef, chapterActions, itemCallback));
                NavGraphBuilderKt.composable(builder, classProvider.classFor(SearchRoute.class), typeMap, deepLinks, null, null, null, null, null, searchContent);
                // The sub-categories route gets its own FilterState built with kind 1, unlike the
                // kind-0 one given to the nested destination.
                FilterState subCategoryFilterState = new FilterState(navController, 1);
                // seriesRef is also reused here, wrapped in a CallbackDispatcher with kind 26,
                // besides going unwrapped to the search content.
                CallbackDispatcher callbackDispatcher = new CallbackDispatcher(seriesRef, 26);
                NavigationAction chapterAction = (NavigationAction) this.content;
                ComposableLambda subCategoriesContent = ComposableLambdaKt.composableLambdaInstance(-2108652796, true, new SortFilterComposable(windowSizeClass, readerCallback, browseActions, subCategoryFilterState, itemCallback, chapterAction, searchRef, callbackDispatcher));
                NavGraphBuilderKt.composable(builder, classProvider.classFor(SubCategoriesRoute.class), typeMap, deepLinks, null, null, null, null, null, subCategoriesContent);
                return Unit.INSTANCE;
            }
            default: {
                LazyListScope LazyColumn = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                // The leading item is added unconditionally, before any section, so the column has
                // at least one item even when every list is empty.
                LazyListScope.item$default(LazyColumn, null, null, SearchListSingletons.leadingItem, 3, null);
                List trendingItems = (List) this.items;
                WindowSizeClass windowSizeClass = this.windowSizeClass;
                // Trending entries are added only for a non-empty list, with horizontal padding
                // derived from the window size class.
                if (!trendingItems.isEmpty()) {
                    float padding = WindowSizeUtils.contentPadding(windowSizeClass);
                    InactiveSearchKt.addTrendingEntries(LazyColumn, trendingItems, new ComposableAdapter((Function2) this.content, 6), padding);
                }
                List editorialItems = (List) this.list;
                if (!editorialItems.isEmpty()) {
                    InactiveSearchKt.addEditorialEntries(LazyColumn, (LazyListState) this.viewModel, windowSizeClass, editorialItems, (Function3) this.navController, (Function4) this.onAction, (Function4) this.onSelect, this.onOpen);
                }
                List formatFilters = (List) this.handler;
                boolean checkFormats = formatFilters == null || !formatFilters.isEmpty();
                List flaggedEntries = (List) this.navigationHandler;
                // The filters section is shown as soon as one filter is disabled or one entry is not flagged.
                if (checkFormats) {
                    Iterator iterator = formatFilters.iterator();
                    while (iterator.hasNext()) {
                        // Returns right after adding the section, so the flagged-entry loop is
                        // skipped and the section is added at most once; filters [enabled,
                        // disabled] add it on the second filter.
                        if (!((FormatFilter) iterator.next()).enabled) {
                            FiltersSection.filtersSection(LazyColumn, formatFilters, flaggedEntries, (Function1) this.callback, this.onNavigate);
                            return Unit.INSTANCE;
                        }
                    }
                }
                if (flaggedEntries == null || !flaggedEntries.isEmpty()) {
                    Iterator iterator = flaggedEntries.iterator();
                    while (iterator.hasNext()) {
                        if (!((FlaggedEntry) iterator.next()).flagged) {
                            FiltersSection.filtersSection(LazyColumn, formatFilters, flaggedEntries, (Function1) this.callback, this.onNavigate);
                            return Unit.INSTANCE;
                        }
                    }
                }
                // Reached when every filter is enabled and every entry flagged, or a list is
                // empty, so no filters section is added.
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the navigation-graph variant with kind 0; arguments are spread over fields shared
     * with the lazy-column variant.
     */
    public NavigationGraphLambda(WindowSizeClass windowSizeClass, NavigationActionRef aiLibrarianRef, IntCallback onNavigateToMyBooks, ViewModelCallbacks onEjectAudiobook, NavHostController navController, NavigationActionRef navNavigateToSearch, IntCallback onNavigateToReader, NavigationActions onOpenBookDetail, NavigationActions2 onNavigateToBrowse, CollectionItemCallback onNavigateToNextChapter, NavigationActionReference onNavigateToSeries, NavigationActions navigateToChapter, NavigationAction chapterId) {
        this.kind = 0;
        this.windowSizeClass = windowSizeClass;
        this.items = aiLibrarianRef;
        this.list = onNavigateToMyBooks;
        this.viewModel = onEjectAudiobook;
        this.navController = navController;
        this.onAction = navNavigateToSearch;
        this.onSelect = onNavigateToReader;
        this.onOpen = onOpenBookDetail;
        this.handler = onNavigateToBrowse;
        this.navigationHandler = onNavigateToNextChapter;
        this.callback = onNavigateToSeries;
        this.onNavigate = navigateToChapter;
        this.content = chapterId;
    }
}
