/*
 * Compose pieces of the EPUB table of contents: a two-page pager with chapters on page 0 and
 * bookmarks on page 1, and a tab row above it. EpubTocContent makes the pager state and counts the
 * Bookmark entries for the bookmarks tab's label. It passes both UI states and every callback on
 * to TocPager. A chapter row launches onChapterSelect with the chapter's idRef and src. A bookmark
 * row launches onBookmarkUpdate with its bookmark, and the row's delete button hands it to
 * onBookmarkConfirm. ConfirmDeleteDialog is the confirm step for deletion, and EpubBackAppBar is a
 * top bar with a back arrow.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.R
import com.mirarel.nextory.database.epub.TocElementEntity
import com.mirarel.nextory.epub.ui.toc.bookmark.UiBookmark
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Asks before a bookmark is deleted: confirm deletes it, cancel or dismiss closes the dialog. */
@Composable
fun ConfirmDeleteDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // The dialog keeps no visibility state: it shows while the caller composes it, so the caller's
    // onDismiss and onConfirm must stop composing it.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.book_menu_bookmark_title)) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.global_action_delete)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
    )
}

/** The reader's top bar with a back button; [windowSizeClass] widens the side padding on large screens. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EpubBackAppBar(
    windowSizeClass: WindowSizeClass,
    title: @Composable () -> Unit,
    onNavigationIconClick: () -> Unit,
    colors: TopAppBarColors,
) {
    // The window-based padding applies to the whole bar, navigation icon and title included.
    TopAppBar(
        title = title,
        modifier = Modifier.padding(horizontal = windowSizeClass.horizontalPadding()),
        navigationIcon = {
            IconButton(onClick = onNavigationIconClick) {
                // The back arrow carries the navigate-up accessibility label for screen readers.
                Icon(painterResource(R.drawable.ic_arrow_back), stringResource(R.string.accessibility_navigation_up))
            }
        },
        colors = colors,
    )
}

/** The two tabs of the table of contents (chapters, bookmarks); a click scrolls the pager to its page. */
@Composable
fun TocTab(pagerState: PagerState, scope: CoroutineScope, tabCount: Int) {
    // Always two tabs: tab 0 is chapters and tab 1 bookmarks, matching the pager's page indexes.
    // tabCount is the bookmark count, not the number of tabs. For example, 3 gives the bookmarks
    // title followed by " (3)", and 0 leaves the count off.
    for (tab in 0 until 2) {
        Tab(
            selected = pagerState.currentPage == tab,
            onClick = { scope.launch { pagerState.animateScrollToPage(tab) } },
            modifier = Modifier.testTag("TOC.tab_$tab"),
            text = {
                Text(
                    if (tab == 0) stringResource(R.string.book_menu_content_title)
                    else stringResource(R.string.book_menu_bookmark_title) + if (tabCount > 0) " ($tabCount)" else ""
                )
            },
        )
    }
}

/** Body of the table of contents: the tab row over the pager of chapters and bookmarks. */
@Composable
fun EpubTocContent(
    modifier: Modifier,
    bookmarkUiState: BookmarksUiState,
    uiState: ChaptersUiState,
    windowSizeClass: WindowSizeClass,
    isBookmarkAdded: (contentId: String, locator: String) -> Boolean,
    onChapterSelect: suspend (readerArgs: EpubReaderArgs) -> Unit,
    onBookmarkConfirm: (bookmark: UiBookmark) -> Unit,
    onBookmarkSelect: @Composable (m: Modifier, command: PlayerCommand?) -> Unit,
    onBookmarkUpdate: suspend (bookmarksArgs: EpubBookmarksArgs) -> Unit,
) {
    // The page count is fixed at 2, matching TocTab and EpubReaderTocItem's page 0 versus other
    // split.
    val pagerState = rememberPagerState { 2 }
    Column(modifier) {
        // Only Bookmark entries count, so other kinds in availableBookmarks leave the label's
        // number unchanged.
        TocTabRow(pagerState, bookmarkUiState.availableBookmarks.count { it is Bookmark })
        TocPager(
            uiState, bookmarkUiState, windowSizeClass, pagerState, isBookmarkAdded, onChapterSelect,
            onBookmarkConfirm, onBookmarkSelect, onBookmarkUpdate, Modifier,
        )
    }
}

/**
 * One page of the table of contents: the chapters on [page] 0, the bookmarks on page 1. A chapter
 * opens the reader there; a bookmark opens it at the bookmark, its delete button asks to delete it.
 * Bookmarks on the current page are bold.
 */
@Composable
fun EpubReaderTocItem(
    page: Int,
    uiState: ChaptersUiState,
    windowSizeClass: WindowSizeClass,
    onChapterSelect: suspend (readerArgs: EpubReaderArgs) -> Unit,
    bookmarkUiState: BookmarksUiState,
    isBookmarkAdded: (contentId: String, locator: String) -> Boolean,
    onBookmarkConfirm: (bookmark: UiBookmark) -> Unit,
    onBookmarkSelect: @Composable (m: Modifier, command: PlayerCommand?) -> Unit,
    onBookmarkUpdate: suspend (bookmarksArgs: EpubBookmarksArgs) -> Unit,
) {
    // Row clicks launch the suspend callbacks in this scope, which is cancelled when the list
    // leaves composition.
    val scope = rememberCoroutineScope()
    // Shared by chapter rows and bookmark rows.
    val rowModifier = Modifier.fillMaxWidth().padding(horizontal = windowSizeClass.horizontalPadding(), vertical = 12.dp)
    LazyColumn {
        // Entries that are not TocElementEntity are dropped. A missing name, idRef or src becomes
        // an empty string, so a chapter without src still calls onChapterSelect, with an empty
        // locator.
        if (page == 0) items(uiState.chapters.filterIsInstance<TocElementEntity>()) { chapter ->
            Text(
                chapter.name.orEmpty(),
                rowModifier.clickable { scope.launch { onChapterSelect(EpubReaderArgs(chapter.idRef.orEmpty(), chapter.src.orEmpty())) } },
            )
        }
        else items(bookmarkUiState.availableBookmarks.filterIsInstance<Bookmark>().map(::SettingsHolder)) { row ->
            val bookmark = row.bookmark
            // A null path becomes an empty string; the same value goes into the PlayerCommand and
            // the isBookmarkAdded check.
            val locator = bookmark.path.orEmpty()
            // A tap on the row sends the whole bookmark to onBookmarkUpdate; the delete button
            // below takes its own clicks.
            Row(rowModifier.clickable { scope.launch { onBookmarkUpdate(EpubBookmarksArgs(bookmark)) } }) {
                // onBookmarkSelect is composable, so the caller draws this row's leading content
                // from the command.
                onBookmarkSelect(Modifier, PlayerCommand(bookmark.spineId, locator))
                // Shows the blurb, falling back to the note when the blurb is null, and to an
                // empty string when both are null.
                Text(
                    bookmark.blurb ?: bookmark.note.orEmpty(),
                    Modifier.weight(1f),
                    fontWeight = if (isBookmarkAdded(bookmark.spineId, locator)) FontWeight.Bold else null,
                )
                // Passes the wrapped row, not the bare bookmark; nothing is deleted here.
                IconButton(onClick = { onBookmarkConfirm(row) }) {
                    Text(stringResource(R.string.global_action_delete))
                }
            }
        }
    }
}
