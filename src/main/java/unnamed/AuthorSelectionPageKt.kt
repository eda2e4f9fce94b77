/*
 * Shows the onboarding author picker. AuthorSelectionPage wraps the view model's paged authors in
 * a category handler and collects the combined filter. It seeds the view model with the incoming
 * selection once, then shows either the fetch-error screen or AuthorSelection. AuthorSelection
 * builds a Scaffold whose collapsing top bar and content share one scroll behaviour. Author
 * toggles and navigation go back to the caller's callbacks, while filter toggles and clears go to
 * the view model.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mirarel.nextory.onboarding.components.categoryselection.author.AuthorSelectionViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AuthorSelection(
    windowSizeClass: WindowSizeClass,
    bookCategoryState: BookCategoryHandler,
    selectedCategories: List<Int>,
    toggleCategory: (Int) -> Unit,
    toggleCategoryFilter: (Int) -> Unit,
    categoryFilterClear: () -> Unit,
    onContinueClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // The top bar and the Scaffold's nestedScroll share this one behaviour, so scrolling the
    // content list collapses the bar until it is gone.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    // Remembered here, above the content, so the list position survives recomposition; the content
    // also receives the coroutine scope to drive this state.
    val bookCategoryListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // The test tag lets UI tests find this screen as a whole.
    Scaffold(
        modifier =
            Modifier
                .fillMaxSize()
                .nestedScroll(scrollBehavior.nestedScrollConnection)
                .testTag("Onboarding.AuthorScreen"),
        topBar = {
            TopBarTitleContent(
                state = scrollBehavior,
                windowSizeClass = windowSizeClass,
                onBackClick = onBackClick,
            )
        },
    ) { innerPadding ->
        AuthorSelectionContent(
            scrollBehavior = scrollBehavior,
            windowSizeClass = windowSizeClass,
            lazyListState = bookCategoryListState,
            onContinueClick = onContinueClick,
            selectedCategories = selectedCategories,
            bookCategoryState = bookCategoryState,
            toggleCategory = toggleCategory,
            coroutineScope = coroutineScope,
            innerPadding = innerPadding,
            onToggleFilter = toggleCategoryFilter,
            onFilterClear = categoryFilterClear,
        )
    }
}

@Composable
fun AuthorSelectionPage(
    windowSizeClass: WindowSizeClass,
    selectedCategories: ArrayList<Int>?,
    showErrorAndContinue: Boolean,
    onContinue: () -> Unit,
    onSkipOnboarding: () -> Unit,
    toggleAuthor: (Int) -> Unit,
    onNavigateUp: () -> Unit,
    onUserSawError: () -> Unit,
    authorSelectionViewModel: AuthorSelectionViewModel = hiltViewModel(),
) {
    // Only the refresh load state and retry of this handler are used on this page.
    val bookCategories = rememberBookCategoryHandler(authorSelectionViewModel.pagedAuthors)

    val selectedFilters =
        authorSelectionViewModel.combinedFilter.collectAsStateWithLifecycle()

    // Keyed on Unit, so it runs once when the page enters composition; a later, different
    // selectedCategories list is not passed again, and null is forwarded as is.
    LaunchedEffect(Unit) {
        authorSelectionViewModel.setSelectedAuthors(selectedCategories)
    }

    // Only a failed refresh swaps in the error screen; other load states keep showing the list.
    if (bookCategories.loadState.refresh is LoadError) {
        HandleFetchError(
            onTryAgain = { bookCategories.retry() },
            onContinueAnyway = onSkipOnboarding,
        )

        if (showErrorAndContinue) {
            // Keyed on the callback, so it fires once per error display; it fires again if a new
            // callback instance arrives.
            LaunchedEffect(key1 = onUserSawError) {
                onUserSawError()
            }
        }
    } else {
        // Reading the state's value here recomposes the page whenever the combined filter emits,
        // and that filter, not the incoming list, becomes the shown selection.
        val selectedAuthors = selectedFilters.value

        AuthorSelection(
            windowSizeClass = windowSizeClass,
            bookCategoryState = bookCategories,
            selectedCategories = selectedAuthors,
            toggleCategory = toggleAuthor,
            toggleCategoryFilter = authorSelectionViewModel::onToggleCategoryFilter,
            categoryFilterClear = authorSelectionViewModel::onClearCategoryFilters,
            onContinueClick = onContinue,
            onBackClick = onNavigateUp,
        )
    }
}
