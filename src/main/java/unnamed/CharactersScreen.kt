/*
 * Shows a paged grid of characters under a collapsing top app bar. CharactersRoute collects the
 * view model's state and passes stable callbacks to CharactersScreen. CharactersScreen turns the
 * state's page flow into LazyPagingItems and a grid state, then lays out the bar and
 * CharactersContent in a Scaffold. The bar and the grid share one scroll behavior: nested
 * scrolling collapses the bar as the grid moves, and SyncTopAppBarWithGrid snaps the bar open or
 * shut depending on whether the grid is at its very top. A failed refresh replaces the grid with
 * an error page wired to the view model's reload.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.size
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.Flow
import com.mirarel.nextory.collections.character.CharactersViewModel
import com.mirarel.nextory.common.compose.material3.extensions.rememberLazyGridStateWithScroll

// Upper bounds for the adaptive grid cell width on compact and expanded windows.
val CompactCellWidth = 160.dp
/**
 * CharactersGrid compares these caps with half the usable width, and the smaller one is used.
 */
val ExpandedCellWidth = 250.dp

@Composable
fun CharactersRoute(
    windowSizeClass: WindowSizeClass,
    headerHandler: (Any?, Any?) -> Any?,
    navigationActions: NavigationActionRef,
    model: CharactersViewModel = hiltViewModel(),
) {
    // The lifecycle-aware collection stops reading state while the screen is below the started
    // state.
    val state by model.state.collectAsStateWithLifecycle()
    TrackScreen("List of characters")
    // Both callbacks are remembered against their inputs, so CharactersScreen gets the same lambda
    // instances across recompositions unless headerHandler or the model changes.
    CharactersScreen(
        state,
        windowSizeClass,
        remember(headerHandler, model) {
            { id: String, name: String, position: Int ->
                model.onCharacterClick(id, name, position, headerHandler)
            }
        },
        remember(model) { model::loadData },
        navigationActions,
    )
}

@Composable
fun CharactersScreen(
    uiState: CharactersState,
    windowSizeClass: WindowSizeClass,
    onCharacterClick: (String, String, Int) -> Unit,
    onLoadData: () -> Unit,
    navigationActions: NavigationActionRef,
) {
    // This one behavior object is shared by the Scaffold's nested scroll, the top bar and
    // SyncTopAppBarWithGrid, so all three see the same collapse offset.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    val categoryWrapper = rememberCategoryClickHandler(rememberCharacterItems(uiState.characters))
    // The grid state is derived from the paging items, so it has to be created after
    // rememberCategoryClickHandler.
    val gridState = categoryWrapper.rememberLazyGridStateWithScroll()
    SyncTopAppBarWithGrid(gridState, scrollBehavior, false)

    // Only the top safe-drawing inset is applied as content padding, so the grid can extend under
    // the bottom system area.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            CharactersTopBar(scrollBehavior, windowSizeClass, navigationActions, uiState)
        },
        contentWindowInsets = WindowInsets.safeDrawing.only(WindowInsetsSides.Top),
        content = { innerPadding ->
            CharactersContent(
                innerPadding,
                scrollBehavior,
                uiState,
                windowSizeClass,
                categoryWrapper,
                gridState,
                onCharacterClick,
                onLoadData,
            )
        }
    )
}

@Composable
@JvmName("CharactersGrid")
fun CharactersGrid(
    windowSizeClass: WindowSizeClass,
    categoryClickHandler: LazyPagingItems<Any>,
    state: LazyGridState,
    onCharacterClick: (String, String, Int) -> Unit,
    horizontalPadding: Dp,
    modifier: Modifier = Modifier,
) {
    val isLoading = categoryClickHandler.isLoading()
    // This uses the device screen width in dp, minus the padding on both sides, and not the
    // measured width of the grid.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp - (horizontalPadding * 2)
    // Capping the cell at half the usable width keeps at least two columns. For example, with a
    // 400dp screen, 16dp padding and an 8dp spacing, the half is (368 - 8) / 2 = 180dp; on a
    // compact window the 160dp cap is smaller, and Adaptive(160) fits (368 + 8) / (160 + 8) = 2
    // columns of 180dp each.
    val minWidth = minOf(
        ((screenWidth - Dimens2.itemSpacing) / 2).value,
        (if (WindowSizeUtils.isExpanded(windowSizeClass)) ExpandedCellWidth else CompactCellWidth).value
    ).dp
    LazyVerticalGrid(
        columns = GridCells.Adaptive(minWidth),
        modifier = modifier.padding(bottom = Dimens2.bottomSpacing),
        state = state,
        contentPadding = PaddingValues(horizontal = horizontalPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens2.itemSpacing),
        horizontalArrangement = Arrangement.spacedBy(Dimens2.itemSpacing),
    ) {
        // The loading flag is read once above, so the skeleton cells appear or disappear only when
        // this grid recomposes.
        characterItems(isLoading, categoryClickHandler, minWidth, onCharacterClick)
    }
}

// The pieces CharactersScreen calls.

/** The pages of [flow] (a Flow of PagingData) collected for this composition. */
@Suppress("UNCHECKED_CAST")
@Composable
fun rememberCategoryClickHandler(flow: Flow<*>): LazyPagingItems<Any> = (flow as Flow<PagingData<Any>>).collectAsLazyPagingItems()

/** The characters' page flow, kept across recompositions while the state holds the same flow. */
@Composable
fun rememberCharacterItems(characters: Flow<*>): Flow<*> = remember(characters) { characters }

/** True while the first page (or a refresh) is loading. */
fun LazyPagingItems<*>.isLoading(): Boolean = loadState.refresh is LoadState.Loading

/** Collapses the app bar whenever the grid is away from the top (also after a restored position); at the top it expands unless [keepCollapsed]. */
@Composable
fun SyncTopAppBarWithGrid(gridState: LazyGridState, scrollBehavior: TopAppBarScrollBehavior, keepCollapsed: Boolean) {
    // The effect restarts if the grid state, the scroll behavior or the keepCollapsed flag
    // changes.
    LaunchedEffect(gridState, scrollBehavior, keepCollapsed) {
        // snapshotFlow emits only when the at-top value changes. The bar is therefore snapped only
        // on entering or leaving the top: an offset of 0 fully expands it, and heightOffsetLimit
        // fully collapses it.
        snapshotFlow { gridState.firstVisibleItemIndex == 0 && gridState.firstVisibleItemScrollOffset == 0 }.collect { atTop ->
            scrollBehavior.state.heightOffset = if (atTop && !keepCollapsed) 0f else scrollBehavior.state.heightOffsetLimit
        }
    }
}

/** Back arrow; the title shows once the bar is more than half collapsed (expanded, the content's header shows it). */
@Composable
fun CharactersTopBar(scrollBehavior: TopAppBarScrollBehavior, windowSizeClass: WindowSizeClass, navigationActions: NavigationActionRef, uiState: CharactersState) {
    // collapsedFraction runs from 0 (expanded) to 1 (collapsed), so the title appears after the
    // bar is past halfway.
    val showTitle = scrollBehavior.state.collapsedFraction > 0.5f
    TopAppBar(
        title = { if (showTitle) Text(uiState.name, maxLines = 1, softWrap = false, overflow = TextOverflow.Ellipsis) },
        modifier = Modifier.padding(horizontal = DimensionsUtil.horizontalPadding(windowSizeClass)),
        navigationIcon = { IconButton(onClick = navigationActions) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } },
        scrollBehavior = scrollBehavior,
    )
}

/** The title, then the grid; a failed first load shows the error page, whose retry reloads. */
@Composable
fun CharactersContent(
    innerPadding: PaddingValues,
    scrollBehavior: TopAppBarScrollBehavior,
    uiState: CharactersState,
    windowSizeClass: WindowSizeClass,
    items: LazyPagingItems<Any>,
    gridState: LazyGridState,
    onCharacterClick: (String, String, Int) -> Unit,
    onLoadData: () -> Unit,
) {
    val horizontalPadding = DimensionsUtil.horizontalPadding(windowSizeClass)
    Column(Modifier.padding(innerPadding)) {
        Text(uiState.title, Modifier.padding(horizontal = horizontalPadding).testTag("listBookTitle"), style = MaterialTheme.typography.headlineSmall)
        // Only a failed refresh shows the error page; a failed append leaves the loaded grid in
        // place.
        if (items.loadState.refresh is LoadState.Error) {
            // Both ErrorPage callbacks are given the view model's loadData.
            ErrorPage(onLoadData, onLoadData)
        } else {
            CharactersGrid(windowSizeClass, items, gridState, onCharacterClick, horizontalPadding)
        }
    }
}

/** The grid cells: one character per loaded page item (ListItemAdapter is the compiled cell), skeleton cells while loading. */
@Suppress("UNCHECKED_CAST")
fun androidx.compose.foundation.lazy.grid.LazyGridScope.characterItems(
    isLoading: Boolean,
    items: LazyPagingItems<Any>,
    minWidth: Dp,
    onCharacterClick: (String, String, Int) -> Unit,
) {
    // There is one cell for each index in itemCount; the adapter receives the paging items, so
    // reading an index can trigger loading of further pages.
    items(items.itemCount, itemContent = ListItemAdapter(items, 1, onCharacterClick) as @Composable androidx.compose.foundation.lazy.grid.LazyGridItemScope.(Int) -> Unit)
    // Four placeholders are added after any loaded cells. They are sized to minWidth, so they can
    // be narrower than real cells, which the Adaptive grid stretches.
    if (isLoading) items(4) { SkeletonCharacterPicture(Modifier.size(minWidth)) }
}
