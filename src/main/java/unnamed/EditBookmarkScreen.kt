/*
 * Shows a bottom sheet for writing a note on a bookmark. EditBookmarkRoute connects the Hilt view
 * model to the stateless EditBookmarkScreen: it collects the UI state, starts collecting dismiss
 * requests, sends a screen view and passes note edits and saving up as callbacks.
 * EditBookmarkScreen owns the focus, scroll and coroutine state and hands them to
 * EditBookmarkContent, which draws the title, page number, note field and save button. Typed text
 * goes to updateNote and comes back to the field only through uiState.text.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.mirarel.nextory.R
import com.mirarel.nextory.features.common.editbookmark.EditBookmarkViewModel

import kotlinx.coroutines.launch

@Composable
fun EditBookmarkRoute(
    pageNumber: Int,
    bookmarkId: Long,
    confirmed: Boolean,
    onBookmarkSave: () -> Unit,
    onBookmarkSaveFail: () -> Unit,
    viewModel: EditBookmarkViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so
    // uiState keeps its last value while the screen is in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on both callbacks, so collectDismissRequest is cancelled and restarted with the new
    // callbacks whenever either of them changes.
    LaunchedEffect(onBookmarkSave, onBookmarkSaveFail) {
        viewModel.collectDismissRequest(onSave = onBookmarkSave, onSaveFail = onBookmarkSaveFail)
    }

    // The Unit key runs this once each time the route enters the composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.sendScreenView() }
    TrackScreenView("Reader - Bookmarks - Notes")

    EditBookmarkScreen(
        uiState = uiState,
        bookName = viewModel.bookmarkTitle.value,
        pageNumber = pageNumber,
        onNoteTextChanged = viewModel::updateNote,
        onSave = { viewModel.saveBookmark(bookmarkId, confirmed) }
    )
}

@Composable
fun EditBookmarkScreen(
    uiState: EditBookmarkState,
    bookName: String,
    pageNumber: Int,
    onNoteTextChanged: (String) -> Unit,
    onSave: () -> Unit
) {
    val focusManager = LocalFocusManager.current
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    val focusRequester = remember { FocusRequester() }
    // A second scope, separate from the one used for scrolling; both are cancelled when the screen
    // leaves the composition.
    val focusScope = rememberCoroutineScope()
    
    // Move focus to the note field each time the screen resumes
    LifecycleResumeEffect(Unit) {
        focusScope.launch {
            focusRequester.requestFocus()
        }
        // LifecycleResumeEffect needs this pause-or-dispose block; there is nothing to undo when
        // the screen pauses.
        onPauseOrDispose { }
    }
    
    BottomSheet { contentPadding ->
        EditBookmarkContent(
            contentPadding = contentPadding,
            uiState = uiState,
            scrollState = scrollState,
            focusManager = focusManager,
            bookName = bookName,
            focusRequester = focusRequester,
            scope = scope,
            onSave = onSave,
            pageNumber = pageNumber,
            onNoteTextChanged = onNoteTextChanged
        )
    }
}

@Composable
fun InputNoteBlock(
    value: String,
    focusRequester: FocusRequester,
    onNoteTextChanged: (String) -> Unit
) {
    InputField(
        value = value,
        onValueChange = { newValue -> if (newValue != value) onNoteTextChanged(newValue) },
        modifier = Modifier
            .padding(bottom = Dimens.x3)
            .fillMaxWidth()
            .focusRequester(focusRequester = focusRequester),
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
        minHeight = 120.dp,
        placeholder = stringResource(id = R.string.reader_add_bookmark_note_modal_textfield_placeholder),
        shape = MaterialTheme.shapes.small,
        singleLine = false,
        colors = inputFieldColors(textColor = MaterialTheme.colorScheme.onBackground),
        testTag = "EditBookmarkScreen.InputField",
        textStyle = TextStyles2.inputText
    )
}

/** The note sheet's body: the book and page it belongs to, the note field and the save button. */
@Composable
fun EditBookmarkContent(
    contentPadding: PaddingValues,
    uiState: EditBookmarkState,
    scrollState: ScrollState,
    focusManager: FocusManager,
    bookName: String,
    focusRequester: FocusRequester,
    scope: CoroutineScope,
    onSave: () -> Unit,
    pageNumber: Int,
    onNoteTextChanged: (String) -> Unit,
) {
    // The sheet's padding is applied before the horizontal margin, and the column scrolls with the
    // shared scrollState that the save button scrolls back to the top.
    Column(Modifier.padding(contentPadding).padding(horizontal = Dimens.x3).verticalScroll(scrollState)) {
        Text(bookName, style = TextStyles2.title, color = MaterialTheme.colorScheme.onBackground)
        Text("$pageNumber", Modifier.padding(bottom = Dimens.x3), style = TextStyles2.caption, color = MaterialTheme.colorScheme.onBackground)
        // The field shows uiState.text, not local state, so a typed character appears only once
        // the view model has updated its state.
        InputNoteBlock(uiState.text, focusRequester, onNoteTextChanged)
        // The button shows its loading look whenever uiState.isLoading is true.
        ButtonPrimaryLarge(
            onClick = {
                focusManager.clearFocus()
                // The field loses focus first; the scroll goes back to the top while the save runs.
                scope.launch { scrollState.animateScrollTo(0) }
                onSave()
            },
            text = stringResource(R.string.global_action_save),
            fullWidth = true,
            isLoading = uiState.isLoading,
        )
    }
}
