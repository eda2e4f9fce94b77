/*
 * Renders the onboarding sub-category picker for one category. SubCategorySelectionPage collects
 * the view model's selection state, calls select(categoryId, false) on first composition and again
 * on retry, and shows a full-page loader, an error page with retry and skip, or the
 * SubCategorySelection scaffold. The scaffold connects a collapsing top bar to the list through
 * nested scrolling, so scrolling collapses the bar. Selection toggles and continue are not handled
 * here; they are passed up to the caller as callbacks.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

import androidx.compose.ui.platform.testTag
import unnamed.LoaderComponents.FullPageLoader

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mirarel.nextory.R
import com.mirarel.nextory.onboarding.components.categoryselection.subcategory.SubCategorySelectionViewModel

@Composable
internal fun SubCategorySelection(
    windowSizeClass: WindowSizeClass,
    categoryId: Int,
    categoryTitle: String,
    subCategories: List<SubCategoryItem>,
    onContinue: () -> Unit,
    toggleSubCategory: (Int) -> Unit,
    onNavigateUp: () -> Unit,
) {
    // The category's title is formatted into the localized heading.
    val title = stringResource(
        R.string.onboarding_subcategory_selection_title,
        categoryTitle
    )
    // One behaviour object feeds both the Scaffold's nestedScroll and the top bar, so list
    // scrolling drives the bar's collapsedFraction.
    val topBarBehaviour = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    // Remembered so the scroll position survives recompositions while the state stays Content.
    val lazyListState = rememberLazyListState()

    // The test tag includes categoryId, so UI tests can tell each category's page apart.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(
                topBarBehaviour.nestedScrollConnection
            )
            .testTag("onboarding.sub_category.$categoryId"),
        topBar = {
            CategorySelectionTopAppBar(
                windowSizeClass = windowSizeClass,
                title = title,
                topBarBehaviour = topBarBehaviour,
                onNavigateUp = onNavigateUp
            )
        },
        content = {
            BoxWithConstraints(
                modifier = Modifier
                    .padding(it)
                    .background(MaterialTheme.colorScheme.background)
            ) {
                // The Scaffold's inner padding is applied above, so the list starts below the top
                // bar instead of underneath it.
                CategorySelectionPageLayout(
                    windowSizeClass = windowSizeClass,
                    listState = lazyListState,
                    items = subCategories,
                    toggleItem = toggleSubCategory,
                    onContinue = onContinue
                )
            }
        }
    )
}

/**
 * The default view model is keyed by categoryId, so each category gets its own instance rather
 * than sharing another category's loaded state.
 */
@Composable
fun SubCategorySelectionPage(
    windowSizeClass: WindowSizeClass,
    categoryId: Int,
    categoryTitle: String,
    reportErrors: Boolean,
    onContinue: () -> Unit,
    onSkipOnboarding: () -> Unit,
    toggleSubCategory: (Int) -> Unit,
    onNavigateUp: () -> Unit,
    onUserSawError: () -> Unit,
    viewModel: SubCategorySelectionViewModel = hiltViewModel(key = categoryId.toString())
) {
    // Collection pauses while the lifecycle is below STARTED and resumes with the latest value.
    val screenState by viewModel.selectionState.collectAsStateWithLifecycle()

    // Call onInit() once and only once when the page is initialized
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs again only if the page leaves composition and comes back.
        viewModel.select(categoryId, false)
    }

    // Copying the delegated value into a local lets the branches smart-cast it, for example to
    // read subCategories.
    when (val state = screenState) {
        is SubCategorySelectionState.Loading -> {
            FullPageLoader()
        }

        is SubCategorySelectionState.Error -> {
            ErrorPage(
                onRetry = { viewModel.select(categoryId, false) },
                onSkip = onSkipOnboarding
            )

            if (reportErrors) {
                // Keyed on the callback, so it fires once while the error page is shown. It fires
                // again only if a different callback instance is passed.
                LaunchedEffect(onUserSawError) {
                    onUserSawError()
                }
            }
        }

        is SubCategorySelectionState.Content -> {
            // Only the Content branch carries the list. Loading and Error never build the
            // scaffold.
            SubCategorySelection(
                windowSizeClass = windowSizeClass,
                categoryId = categoryId,
                categoryTitle = categoryTitle,
                subCategories = state.subCategories,
                onContinue = onContinue,
                toggleSubCategory = toggleSubCategory,
                onNavigateUp = onNavigateUp
            )
        }
    }
}

/** The sub-category page's bar: the title shows once the bar is more than half collapsed (CategoryScaffoldContent 1). */
@Composable
fun CategorySelectionTopAppBar(windowSizeClass: WindowSizeClass, title: String, topBarBehaviour: TopAppBarScrollBehavior, onNavigateUp: () -> Unit) =
    CenterAlignedTopAppBarWithBackIcon(windowSizeClass, title, topBarBehaviour.state.collapsedFraction > 0.5f, onNavigateUp)

/** The sub-categories as selectable rows (a tap toggles one by id) over the continue button. */
@Composable
fun CategorySelectionPageLayout(windowSizeClass: WindowSizeClass, listState: LazyListState, items: List<SubCategoryItem>, toggleItem: (Int) -> Unit, onContinue: () -> Unit) {
    // This padding is computed once and shared by the rows and the button, so their edges line up.
    val padding = WindowSizeUtils.horizontalPadding(windowSizeClass)
    Column(Modifier.fillMaxSize()) {
        // weight(1f) gives the list the remaining height, which keeps the button pinned at the
        // bottom.
        LazyColumn(Modifier.weight(1f), state = listState) {
            // A tap passes the item's id, not its index, to toggleItem.
            items(items.size) { i -> items[i].let { Selector(it.selected, it.title, { toggleItem(it.id) }, padding) } }
        }
        // The button is always enabled, whatever is selected.
        Column(Modifier.padding(horizontal = padding)) { CategorySelectionContinueButton(true, onContinue) }
    }
}
