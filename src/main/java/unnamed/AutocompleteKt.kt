/*
 * Shows search suggestions in a padded lazy column and records a screen view. It hides the soft
 * keyboard once the list starts scrolling, and adds a lazy-list extension that emits a single
 * keyed header item.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

@Composable
fun AutocompleteScreen(
    windowSizeClass: WindowSizeClass,
    viewState: AutocompleteViewState,
    paddingValues: PaddingValues,
    onSearch: (String, SearchMethod) -> Unit,
) {
    TrackScreenView("Search suggestions")
    val context = LocalContext.current
    val listState = rememberLazyListState()
    val keyboardController = LocalSoftwareKeyboardController.current

    // derivedStateOf only reports a change when scrolling starts or stops, so the effect below
    // restarts on those transitions rather than on every scroll frame.
    val isScrolling by remember {
        derivedStateOf {
            listState.isScrollInProgress
        }
    }
    // Hide the keyboard as soon as the user starts scrolling the suggestions.
    LaunchedEffect(isScrolling) {
        if (isScrolling) {
            keyboardController?.hide()
        }
    }
    LazyColumn(
        modifier = Modifier
            .padding(paddingValues),
        state = listState,
        contentPadding = PaddingValues(bottom = Dimens.spacingSmall)
    ) {
        // The rows are emitted by autocompleteItems, which receives the view state, window size
        // class, context and search callback.
        autocompleteItems(viewState, windowSizeClass, context, onSearch)
    }
}

fun LazyListScope.autocompleteHeader(
    title: String,
    subtitle: String?,
    spacing: Float,
) {
    // The fixed key keeps the header's identity stable across recompositions, so this should be
    // added only once per list.
    item(key = "suggestion_header") {
        AutocompleteHeader(title, spacing, subtitle)
    }
}
