/*
 * Shows a library collection's products and routes their clicks. LibraryProductsRoute collects the
 * view model's state, shows a loading indicator and errors for it, and, once content is present,
 * renders LibraryProductsScreen. Each product callback first reports the click to a view model and
 * then calls the matching navigation callback. LibraryProductsScreen keeps the product items,
 * refreshes them whenever the view model sends a one-time event, and gives one collapsing top-bar
 * scroll behavior to both the Scaffold and the list surface.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mirarel.nextory.bookcard.download.DownloadHelperViewModel
import com.mirarel.nextory.library.libraryproducts.LibraryProductsViewModel
import kotlinx.coroutines.flow.SharedFlow

@Composable
fun LibraryProductsRoute(
    windowSizeClass: WindowSizeClass,
    onNavigateUp: NavigateAction,
    onBackNavigateUp: BackNavigateAction,
    onDeleteActionClick: NavigationCallbacks,
    onFilterSelected: FilterSelectedAction,
    onOpenSettingSort: SortCallbacks,
    onProductDetailsClick: NavigationCallbacks,
    onAudiobookClick: AudiobookNavigateAction,
    onSearchClick: NavigateAction,
    libraryProductsViewModel: LibraryProductsViewModel = hiltViewModel(),
    downloadHelperViewModel: DownloadHelperViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // state can lag until the screen is visible again.
    val uiState by libraryProductsViewModel.uiState.collectAsStateWithLifecycle()
    // Read from the composition, this flag is passed on to onProductOptionsClick with each
    // product-options click.
    val isKidsMode = LocalKidsMode.current

    // Driven by isLoading rather than by the when below, so the indicator follows the state
    // whichever branch is drawn.
    LoadingIndicator(uiState.isLoading)

    LibraryProductsError(libraryProductsViewModel.errors)

    CollectDownloadEvent(downloadHelperViewModel.sharedDownloadEvents) {}

    // uiState is a delegated property and cannot be smart-cast, so the value is copied into a
    // local to narrow it to ContentUiState inside the branches.
    when (val currentUiState = uiState) {
        is LoadingUiState -> {
            // The loading state draws only an empty full-size column; the LoadingIndicator above
            // is what shows progress.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
            }
        }

        is ContentUiState -> {
            // Each lambda reports to a view model before navigating. Options clicks run three
            // calls in order: onProductOptionsClick, onOpenSettingSort, then openBookCard. Filter
            // selection ignores the index and passes -1, the frozen flag, the collection id, null,
            // 0 and the filter name.
            LibraryProductsScreen(
                uiState = currentUiState,
                oneTimeEvents = libraryProductsViewModel.oneTimeEvents,
                windowSizeClass = windowSizeClass,
                onEvent = { product, position ->
                    libraryProductsViewModel.onProductClick(product, position)
                    onBackNavigateUp(product.id)
                },
                onDownloadEvent = { product, position ->
                    downloadHelperViewModel.onDownloadClick(product, uiState.isLoading)
                    // Without room on the device (the download policy's storage check) the low-storage sheet opens instead of the formats
                    if (!downloadHelperViewModel.downloadStore.hasEnoughStorage()) onSearchClick()
                    else onDeleteActionClick.downloadBook(product.id, LIBRARY_PRODUCTS_SCREEN, null, null, position)
                },
                onLibraryProductsEvent = { product, position ->
                    libraryProductsViewModel.onProductOptionsClick(product, position, isKidsMode)
                    onOpenSettingSort(product)
                    onProductDetailsClick.openBookCard(product.id, LIBRARY_PRODUCTS_SCREEN, null, null, position)
                },
                onFilterSelected = { filter, _ ->
                    onFilterSelected(-1, currentUiState.productCollection.isContentFrozen, currentUiState.productCollection.id, null, 0, filter.name)
                },
                onFilterUpdated = libraryProductsViewModel::onFilterUpdated,
                onNavigateUp = onNavigateUp,
                onAudioBookClick = onAudiobookClick,
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LibraryProductsScreen(
    uiState: ContentUiState,
    oneTimeEvents: SharedFlow<LibraryProductsScreenEvent>,
    windowSizeClass: WindowSizeClass,
    onEvent: (LibraryProduct, Int) -> Unit,
    onDownloadEvent: (LibraryProduct, Int) -> Unit,
    onLibraryProductsEvent: (LibraryProduct, Int) -> Unit,
    onFilterSelected: (ProductFilter, Int) -> Unit,
    onFilterUpdated: (String, List<ProductFilter>) -> Unit,
    onNavigateUp: NavigateAction,
    onAudioBookClick: AudiobookNavigateAction,
) {
    // These items are what each one-time event refreshes and what isEmpty and listState are
    // derived from.
    val productItems = rememberProductItems(uiState.products)

    // Keyed on Unit, the collector starts once when the screen enters composition and is not
    // restarted by recompositions; it is cancelled when the screen leaves.
    LaunchedEffect(Unit) {
        oneTimeEvents.collect {
            // The event payload is ignored; every event just reloads the items.
            productItems.refresh()
        }
    }

    val isEmpty = isProductListEmpty(productItems)
    val selectedFilter = uiState.productCollection
    // Keyed on the collection, the same lambda instance is kept across recompositions and rebuilt
    // only when the shown collection changes, so it always sends the current id and name.
    val onEditListClick =
        remember(selectedFilter) {
            {
                onAudioBookClick(selectedFilter.id, selectedFilter.name)
            }
        }
    // The same behavior object feeds the Scaffold's nestedScroll and FilterSurface, which is how
    // scrolling the list collapses the top bar.
    val filterTopAppBarScrollBehavior =
        TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    val listState = rememberProductListState(productItems)

    // The content insets cover only the top safe-drawing edge, so innerPadding carries no bottom
    // or side insets. The test id joins the collection's type name, for example
    // "LibraryProductsScreen.X" for a type named X.
    Scaffold(
        modifier =
            Modifier
                .nestedScroll(filterTopAppBarScrollBehavior.nestedScrollConnection)
                .e2eTestId("LibraryProductsScreen.${selectedFilter.type.name}"),
        topBar = {
            FilterTopAppBar(
                scrollBehavior = filterTopAppBarScrollBehavior,
                productCollection = selectedFilter,
                windowSizeClass = windowSizeClass,
                onNavigateUp = onNavigateUp,
                onEditListClick = onEditListClick,
            )
        },
        contentWindowInsets = WindowInsets.safeDrawing.only(WindowInsetsSides.Top),
    ) { innerPadding ->
        FilterSurface(
            scrollBehavior = filterTopAppBarScrollBehavior,
            windowSizeClass = windowSizeClass,
            selectedFilter = selectedFilter,
            uiState = uiState,
            items = productItems,
            onFilterUpdated = onFilterUpdated,
            listState = listState,
            isEmpty = isEmpty,
            innerPadding = innerPadding,
            onEvent = onEvent,
            onDownloadEvent = onDownloadEvent,
            onLibraryProductsEvent = onLibraryProductsEvent,
            onFilterSelected = onFilterSelected,
        )
    }
}

/**
 * An icon-only button that forwards clicks to onClick; the icon has a null content description.
 */
@Composable
fun EditListAction(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        Icon(
            imageVector = Icons.Default.Edit,
            contentDescription = null,
        )
    }
}

/** The library products screen before its list loads (LibraryProductsViewModel's first state). */
typealias LoadingUiState = LoadedState3

/**
 * True only for the LoadedState3 state (LoadingUiState); every other state counts as not loading.
 */
val ScreenUiState.isLoading: Boolean get() = this is LoadedState3

/** The list the screen shows. */
val ContentUiState.productCollection get() = listInfo

/** A one-time event of LibraryProductsViewModel (the list changed: refresh the items). */
typealias LibraryProductsScreenEvent = Unit
