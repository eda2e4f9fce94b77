package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.mirarel.nextory.epub.ui.ReaderFragment

/**
 * SwitchComposeLambda kind 12, the content ComposableContentLambda case 7 hands ComposeContainer.Host (what the
 * Java ReaderBottomSheetLambda draws; that file holds a mangled ModalBottomSheet call): a composable lambda Java
 * passes to rememberComposableLambda.
 */
fun readerSheetHost(fragment: ReaderFragment, showSheet: MutableState<Boolean>, snackbar: State<*>): @Composable () -> Unit =
    { ReaderSheetHost(fragment, showSheet, snackbar) }

/** The reader's progress sheet while [showSheet] holds (book progress, page, chapter from the reader's layout state) and its snackbar message. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReaderSheetHost(fragment: ReaderFragment, showSheet: MutableState<Boolean>, snackbar: State<*>) {
    val layout = fragment.readerViewModel.layoutState.collectAsState()
    val progress = remember(layout) { derivedStateOf { layout.value.bookProgress } }
    val page = remember(layout) { derivedStateOf { layout.value.pageInfo?.startPage ?: 0 } }
    val chapter = remember(layout) { derivedStateOf { layout.value.pageInfo?.currentChapterHrefs?.firstOrNull().orEmpty() } }
    if (showSheet.value) {
        ModalBottomSheet(onDismissRequest = { showSheet.value = false }, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
            ReaderSheetBody(fragment, showSheet, progress, page, chapter)
        }
    }
    val message = snackbar.value as? SnackbarMessage ?: return
    var dismissed by remember(message) { mutableStateOf(false) }
    if (!dismissed) SnackbarMessageView(message, { dismissed = true }, { dismissed = true }, Modifier)
}
