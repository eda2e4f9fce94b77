/*
 * Builds the table-of-contents screen of an EPUB reader, with a chapters page and a bookmarks
 * page. The overload that takes view models collects their flows into state and passes that state,
 * plus view-model method references, to the overload that takes plain values. That overload picks
 * window insets and keyboard padding, shows snackbars for incoming messages and the
 * delete-confirmation dialog, and lays out a Scaffold with the app bar and content. TocPager and
 * TocTabRow are driven by one PagerState, so the selected tab follows the visible page.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

import android.os.Build
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mirarel.nextory.epub.ui.BaseReaderActivity
import com.mirarel.nextory.epub.ui.R
import com.mirarel.nextory.epub.ui.toc.bookmark.EpubBookmarksViewModel
import com.mirarel.nextory.epub.ui.toc.bookmark.UiBookmark
import com.mirarel.nextory.epub.ui.toc.chapter.EpubChaptersViewModel

/**
 * Takes only plain state and callbacks; the one piece of state it remembers itself is the snackbar
 * host.
 */
@Composable
fun EpubToc(
    uiState: ChaptersUiState,
    bookmarkUiState: BookmarksUiState,
    events: SnackbarMessage?,
    isConfirmDeleteDialogVisible: Boolean,
    windowSizeClass: WindowSizeClass,
    isBookmarkOnCurrentPage: (contentId: String, locator: String) -> Boolean,
    onNavigateUp: () -> Unit,
    onChapterSelect: suspend (readerArgs: EpubReaderArgs) -> Unit,
    onBookmarkDelete: () -> Unit,
    onBookmarkUpdate: suspend (bookmarksArgs: EpubBookmarksArgs) -> Unit,
    onBookmarkSelect: @Composable (m: Modifier, command: PlayerCommand?) -> Unit,
    onBookmarkConfirm: (bookmark: UiBookmark) -> Unit,
    onDismissDialog: () -> Unit,
) {

    // Below API 30 the bottom inset is left out of the content insets
    val navBarPadding = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        WindowInsets.safeDrawing
            .only(WindowInsetsSides.Horizontal)
    } else {
        // From API 30 the bottom inset is padded as well, so the content clears the navigation
        // bar.
        WindowInsets.safeDrawing
            .only(WindowInsetsSides.Bottom + WindowInsetsSides.Horizontal)
    }

    // Stays the empty Modifier on API 30 and above, so the content gets no extra keyboard padding
    // there.
    var imePadding: Modifier = Modifier
    // The SDK level never changes while the app runs, so the composable calls inside this branch
    // run in the same order on every recomposition.
    if (Build.VERSION.SDK_INT < 30) {
        val context = LocalContext.current
        // The cast result is remembered so the context is not searched again on each
        // recomposition; if it is not a BaseReaderActivity, the ?. calls below do nothing.
        val activity = remember { context.findActivity() as? BaseReaderActivity }
        // Reading the ime insets here means this code recomposes whenever the keyboard opens or
        // closes.
        val bottomInsetPadding = WindowInsets.ime
            .only(WindowInsetsSides.Bottom)
            .asPaddingValues()
            .calculateBottomPadding()
        // bottomInsetPadding natural value is 0 when not keyboard is present
        // and higher than 0, the exact value, when keyboard is present
        if (bottomInsetPadding > 0.dp) {
            // System bars are shown while the keyboard is up and hidden again once it closes.
            activity?.systemUiHelper?.show()
        } else {
            activity?.systemUiHelper?.hideSystemBars()
        }

        // For example, a keyboard 300.dp tall gives the content 300.dp of bottom padding, and a
        // closed one gives 0.dp.
        imePadding = Modifier.padding(bottom = bottomInsetPadding)
    }

    // Remembered so that a snackbar already on screen survives recomposition.
    val snackBarHostState = remember { SnackbarHostState() }
    // The effect restarts only when events changes: a new message cancels the showSnackbar still
    // waiting, while a value equal to the last one does not show it again.
    LaunchedEffect(events) {
        if (events != null) {
            // showSnackbar suspends until the snackbar is dismissed or times out.
            snackBarHostState.showSnackbar(events.body)
        }
    }

    // Drawn beside the Scaffold rather than inside it, so the dialog appears over the whole
    // screen.
    if (isConfirmDeleteDialogVisible) {
        ConfirmDeleteDialog(onDismissDialog, onBookmarkDelete)
    }

    Scaffold(
        topBar = {
            EpubTocAppBar(
                windowSizeClass = windowSizeClass,
                onNavigateUp = onNavigateUp,
            )
        },
        snackbarHost = { SnackbarHost(snackBarHostState) },
        containerColor = MaterialTheme.colorScheme.surface,
        contentWindowInsets = navBarPadding,
        content = {
            EpubTocContent(
                modifier = imePadding,
                bookmarkUiState = bookmarkUiState,
                uiState = uiState,
                windowSizeClass = windowSizeClass,
                isBookmarkAdded = isBookmarkOnCurrentPage,
                onChapterSelect = onChapterSelect,
                onBookmarkConfirm = onBookmarkConfirm,
                onBookmarkSelect = onBookmarkSelect,
                onBookmarkUpdate = onBookmarkUpdate,
            )
        }
    )
}

/**
 * Collects the view-model state and turns view-model methods into the callbacks the other overload
 * expects.
 */
@Composable
fun EpubToc(
    windowSizeClass: WindowSizeClass,
    onNavigateUp: () -> Unit,
    onChapterSelect: suspend (readerArgs: EpubReaderArgs) -> Unit,
    onBookmarkUpdate: suspend (bookmarksArgs: EpubBookmarksArgs) -> Unit,
    onBookmarkSelect: @Composable (m: Modifier, command: PlayerCommand?) -> Unit,
    chaptersViewModel: EpubChaptersViewModel,
    bookmarksViewModel: EpubBookmarksViewModel
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes on return.
    val uiState by chaptersViewModel.uiState.collectAsStateWithLifecycle()
    val bookmarkUiState by bookmarksViewModel.uiState.collectAsStateWithLifecycle()
    // events is given an initial value of null, so no snackbar appears before the first message
    // arrives.
    val events by bookmarksViewModel.events.collectAsStateWithLifecycle(initialValue = null)
    // The loadingState flow is used as the visibility flag of the confirm-delete dialog.
    val isConfirmDeleteDialogVisible by bookmarksViewModel.loadingState.collectAsStateWithLifecycle()
    // Deleting, confirm-and-delete and dismissing the dialog all go to the bookmarks view model;
    // choosing a chapter and updating bookmarks stay with the caller.
    EpubToc(
        uiState = uiState,
        bookmarkUiState = bookmarkUiState,
        events = events,
        isConfirmDeleteDialogVisible = isConfirmDeleteDialogVisible,
        windowSizeClass = windowSizeClass,
        isBookmarkOnCurrentPage = bookmarksViewModel::isBookmarkOnCurrentPage,
        onNavigateUp = onNavigateUp,
        onChapterSelect = onChapterSelect,
        onBookmarkDelete = bookmarksViewModel::deleteBookmark,
        onBookmarkUpdate = onBookmarkUpdate,
        onBookmarkSelect = onBookmarkSelect,
        onBookmarkConfirm = bookmarksViewModel::confirmAndDeleteBookmark,
        onDismissDialog = bookmarksViewModel::hideConfirmDeleteBookmarkDialog,
    )
}

/**
 * The container is transparent so the Scaffold's surface color shows through the bar.
 */
@Composable
internal fun EpubTocAppBar(
    windowSizeClass: WindowSizeClass,
    onNavigateUp: () -> Unit,
) {
    EpubBackAppBar(
        windowSizeClass = windowSizeClass,
        title = { Text(stringResource(R.string.label_toc)) },
        onNavigationIconClick = onNavigateUp,
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent)
    )
}

/**
 * modifier comes from EpubTocContent and carries the keyboard padding set in EpubToc.
 */
@Composable
internal fun TocPager(
    uiState: ChaptersUiState,
    bookmarkUiState: BookmarksUiState,
    windowSizeClass: WindowSizeClass,
    pagerState: PagerState,
    isBookmarkAdded: (contentId: String, locator: String) -> Boolean,
    onChapterSelect: suspend (readerArgs: EpubReaderArgs) -> Unit,
    onBookmarkConfirm: (bookmark: UiBookmark) -> Unit,
    onBookmarkSelect: @Composable (m: Modifier, command: PlayerCommand?) -> Unit,
    onBookmarkUpdate: suspend (bookmarksArgs: EpubBookmarksArgs) -> Unit,
    modifier: Modifier
) {
    // Every page renders EpubReaderTocItem with its page index: page 0 lists the chapters, page 1
    // the bookmarks.
    HorizontalPager(
        modifier = modifier.fillMaxWidth(),
        state = pagerState
    ) { page ->
        EpubReaderTocItem(
            page = page,
            uiState = uiState,
            windowSizeClass = windowSizeClass,
            onChapterSelect = onChapterSelect,
            bookmarkUiState = bookmarkUiState,
            isBookmarkAdded = isBookmarkAdded,
            onBookmarkConfirm = onBookmarkConfirm,
            onBookmarkSelect = onBookmarkSelect,
            onBookmarkUpdate = onBookmarkUpdate,
        )
    }
}

/**
 * tabCount must be at least the pager's page count, because the indicator indexes tabPositions by
 * the current page.
 */
@Composable
internal fun TocTabRow(
    pagerState: PagerState,
    tabCount: Int
) {
    // The scope is tied to this composition and is cancelled when TocTabRow leaves it.
    val scope = rememberCoroutineScope()
    // selectedTabIndex and the indicator both read pagerState.currentPage, so swiping the pager
    // moves the highlighted tab too; the empty divider lambda removes the default line under the
    // row.
    TabRow(
        selectedTabIndex = pagerState.currentPage,
        contentColor = MaterialTheme.colorScheme.onBackground,
        indicator = { tabPositions ->
            TabRowDefaults.SecondaryIndicator(
                Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage])
            )
        },
        divider = {},
        tabs = { TocTab(pagerState, scope, tabCount) }
    )
}
