/*
 * Compose pieces of the author selection page. Author rows are `Pair<Any, Boolean>` entries, read
 * through the extension properties below. The `Flow<PagingData>` is collected into
 * `LazyPagingItems` by `rememberBookCategoryHandler`, and `AuthorSelectionContent` lays those out
 * in a `LazyColumn` with a continue button under it. Each row comes from one remembered
 * `AuthorSelectionItem`, which is handed a callback that passes the tapped entry's `authorId` to
 * `toggleCategory`. `HandleFetchError` and `TopBarTitleContent` give the page its failure view and
 * its top bar.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Badge
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.mirarel.nextory.R
import com.mirarel.nextory.network.category.OnboardingAuthorResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// The author selection page's pieces (AuthorSelectionPageKt, AuthorSelectionItem).

/** An author row: the author paired with whether it is selected (AuthorSelectionViewModel.authors). */
typealias AuthorEntry = Pair<Any, Boolean>

/**
 * Null when the entry's first element is not an `OnboardingAuthorResponse.Author`, and each
 * accessor below then takes its own fallback.
 */
private val AuthorEntry.author get() = first as? OnboardingAuthorResponse.Author
/**
 * Falls back to `first.toString()`, so a row has a label even when the element is not an `Author`.
 */
val AuthorEntry.name: String get() = author?.name ?: first.toString()
/**
 * Fallback order: the author's id, else `first` itself when it is an `Int`, else 0. For example,
 * `(42, false)` gives 42 and `("x", true)` gives 0.
 */
val AuthorEntry.authorId: Int get() = author?.id ?: (first as? Int) ?: 0
/** The author response has no description. */
val AuthorEntry.description: String? get() = null
/**
 * The author's first title, or an empty string when there is no author, no titles or an empty
 * title list.
 */
val AuthorEntry.bookExample: String get() = author?.titles?.firstOrNull().orEmpty()

/** The authors as lazy paging items (loadState/retry for the error view). */
typealias BookCategoryHandler = LazyPagingItems<AuthorEntry>
/**
 * Paging's failed load state, which carries the load's throwable in its `error` property.
 */
typealias LoadError = LoadState.Error

/**
 * Must be called from composition; `collectAsLazyPagingItems` remembers the items and collects the
 * flow, so recompositions read the same `LazyPagingItems`.
 */
@Composable
fun rememberBookCategoryHandler(authors: Flow<PagingData<AuthorEntry>>): BookCategoryHandler = authors.collectAsLazyPagingItems()

/** The author page's top bar (TopBarTitleContent screen 0). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBarTitleContent(state: TopAppBarScrollBehavior, windowSizeClass: WindowSizeClass, onBackClick: () -> Unit) {
    // Calls the shared top bar with the window size first and the back action wrapped in a
    // `ResultSupplier`. The content it returns is invoked right away with the current composer, so
    // it is composed in this function's place.
    TopBarTitleContent(windowSizeClass, state, ResultSupplier { onBackClick() }, 0).invoke(currentComposer, 0)
}

/** Shown when the authors can't be loaded: try again, or go on without choosing authors. */
@Composable
fun HandleFetchError(onTryAgain: () -> Unit, onContinueAnyway: () -> Unit) {
    // Fills the screen with 24dp padding and centers the message block.
    Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
        // 16dp between the message and each button.
        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(stringResource(R.string.onboarding_error_message_body), style = MaterialTheme.typography.bodyLarge)
            // The filled button retries, and `onTryAgain` is its click handler unchanged; the text
            // button below is the lesser choice.
            Button(onTryAgain) { Text(stringResource(R.string.retry)) }
            TextButton(onContinueAnyway) { Text(stringResource(R.string.onboarding_error_message_button_primary)) }
        }
    }
}

/** One author row: radio button, name, description and meta line; the whole row selects. */
@Composable
fun LabelledRadioButton(label: String, desc: String?, radioButtonValue: Boolean, onClick: () -> Unit, horizontalPadding: Dp, meta: String?, showNewLabel: Boolean) {
    // `selectable` on the whole row makes a tap anywhere call `onClick`, and `Role.RadioButton`
    // makes accessibility services treat the row as one radio button.
    Row(
        Modifier.fillMaxWidth().selectable(radioButtonValue, role = Role.RadioButton, onClick = onClick).padding(horizontal = horizontalPadding, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // `onClick = null` leaves clicks to the row's `selectable`, so one tap toggles once and
        // the button only shows the state.
        RadioButton(selected = radioButtonValue, onClick = null)
        // `weight(1f)` takes the width the radio button and badge leave, which keeps the badge at
        // the row's end.
        Column(Modifier.weight(1f).padding(start = 12.dp)) {
            Text(label, style = MaterialTheme.typography.bodyLarge)
            // The description and meta lines are left out when null, so a row can be one to three
            // lines tall.
            if (desc != null) Text(desc, style = MaterialTheme.typography.bodyMedium)
            if (meta != null) Text(meta, style = MaterialTheme.typography.bodySmall)
        }
        // An empty badge as the "new" marker, shown only when `showNewLabel` is set.
        if (showNewLabel) Badge()
    }
}

/**
 * The author list under the top bar and the continue button. Tapping an author toggles it.
 * The category filters ([selectedCategories], [onToggleFilter], [onFilterClear]) are the
 * categories the authors are fetched for; the list shows the authors of those.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun AuthorSelectionContent(
    scrollBehavior: TopAppBarScrollBehavior,
    windowSizeClass: WindowSizeClass,
    lazyListState: LazyListState,
    onContinueClick: () -> Unit,
    selectedCategories: List<Int>,
    bookCategoryState: BookCategoryHandler,
    toggleCategory: (Int) -> Unit,
    coroutineScope: CoroutineScope,
    innerPadding: PaddingValues,
    onToggleFilter: (Int) -> Unit,
    onFilterClear: () -> Unit,
) {
    // `innerPadding` keeps the list and button clear of the scaffold's bars.
    Column(Modifier.fillMaxSize().padding(innerPadding)) {
        // Keyed on the paging items, window size and callback, so the row builder is rebuilt only
        // when one of them changes. A caller passing a new `toggleCategory` lambda on each
        // recomposition would rebuild it every time.
        val row = remember(bookCategoryState, windowSizeClass, toggleCategory) {
            // The tapped entry is reduced to its `authorId`, which is 0 for an entry whose first
            // element is neither an `Author` nor an `Int`.
            AuthorSelectionItem(bookCategoryState, windowSizeClass) { toggleCategory(it.authorId) }
        }
        // `weight(1f)` lets the list take the height above the button. `nestedScroll` feeds the
        // list's scrolling to the top bar's scroll behavior.
        LazyColumn(Modifier.weight(1f).nestedScroll(scrollBehavior.nestedScrollConnection), state = lazyListState) {
            // One item per entry the paging items currently hold; the row builder gets the index
            // with the item scope as receiver.
            items(bookCategoryState.itemCount) { index -> with(row) { invoke(index) } }
        }
        // Horizontal padding follows the window size class, so the button lines up with the rows
        // on wider screens.
        Button(onContinueClick, Modifier.fillMaxWidth().padding(horizontal = WindowSizeUtils.dpForWindow(windowSizeClass), vertical = 16.dp)) {
            Text(stringResource(R.string.global_button_continue))
        }
    }
}
