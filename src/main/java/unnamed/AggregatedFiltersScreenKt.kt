/*
 * Shows a screen of filter aggregates under a collapsing top bar and connects it to two view
 * models. AggregatedFiltersScreen starts the aggregated view model observing the sort-and-filter
 * view model, then collects its aggregates state. It passes the title resource, items, count and
 * loading flag to AggregatedFilters, which builds the Scaffold. Each filter toggle in the body
 * goes straight to SortAndFilterViewModel.updateFilter, and apply and back actions go to the
 * caller's callbacks.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mirarel.nextory.models.facets.AttributeName
import com.mirarel.nextory.sortandfilters.SortAndFilterViewModel
import com.mirarel.nextory.sortandfilters.aggregated.AggregatedFiltersViewModel

/**
 * Stateless body of the screen: everything it draws comes from its parameters, and the same scroll
 * behavior instance links the top bar and the body.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AggregatedFilters(
    windowSizeClass: WindowSizeClass,
    titleRes: Int,
    items: List<Any>,
    selectedCount: Int,
    hasActiveFilters: Boolean,
    content: (AttributeName, String, String, Boolean) -> Unit,
    onApplyFilters: () -> Unit,
    navigationAction: NavigationActionRef?
) {
    // exitUntilCollapsed makes the bar shrink as content scrolls up and expand only once the list
    // returns to its top.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    // A titleRes of 0 or less means no title; stringResource cannot resolve id 0, so the empty
    // string is used instead.
    val title = if (titleRes > 0) {
        stringResource(titleRes)
    } else ""
    val horizontalPadding = WindowSizeUtils.horizontalPadding(windowSizeClass)
    // Hooking the nested scroll connection on the Scaffold lets scrolls inside the body drive the
    // top bar's collapse.
    val modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection)
    // Only top and bottom safe-drawing insets reach innerPadding; horizontal spacing is handled
    // separately by horizontalPadding in the body.
    Scaffold(
        contentWindowInsets = WindowInsets.safeDrawing.only(WindowInsetsSides.Vertical),
        modifier = modifier,
        topBar = {
            CategoriesTopBarLocalized(
                scrollBehavior = scrollBehavior,
                windowSizeClass = windowSizeClass,
                onBackClick = navigationAction,
                theTitle = title
            )
        },
        content = { innerPadding ->
            ScaffoldBodyLambda(
                scrollBehavior = scrollBehavior,
                horizontalPadding = horizontalPadding,
                title = title,
                items = items,
                content = content,
                windowSizeClass = windowSizeClass,
                selectedCount = selectedCount,
                onApplyFilters = onApplyFilters,
                innerPadding = innerPadding
            )
        }
    )
    // The loading indicator is driven by hasActiveFilters, which the screen fills from the state's
    // isLoading flag.
    FiltersLoading(isLoading = hasActiveFilters)
}

@Composable
fun AggregatedFiltersScreen(
    windowSizeClass: WindowSizeClass,
    sortAndFilterViewModel: SortAndFilterViewModel,
    onApplyFilters: () -> Unit,
    navigationAction: NavigationActionRef?,
    aggregatedViewModel: AggregatedFiltersViewModel = hiltViewModel()
) {
    // Keyed on Unit, so observation starts once when the screen enters composition and is not
    // restarted on recomposition.
    LaunchedEffect(key1 = Unit) {
        aggregatedViewModel.observeFilters(sortAndFilterViewModel)
    }

    // Collection pauses when the lifecycle drops below STARTED, and each new state value
    // recomposes the screen.
    val observeAsState by aggregatedViewModel.aggregates.collectAsStateWithLifecycle()
    // Remembered per view model so the body gets the same function reference across recompositions
    // rather than a new one each time.
    val toggleFilter = remember(sortAndFilterViewModel) {
        sortAndFilterViewModel::updateFilter
    }

    // sortKey is used as the title string resource id, and count becomes the selected count shown
    // in the body.
    AggregatedFilters(
        windowSizeClass = windowSizeClass,
        titleRes = observeAsState.sortKey,
        items = observeAsState.aggregates,
        selectedCount = observeAsState.count,
        hasActiveFilters = observeAsState.isLoading,
        content = toggleFilter,
        onApplyFilters = onApplyFilters,
        navigationAction = navigationAction
    )
}
