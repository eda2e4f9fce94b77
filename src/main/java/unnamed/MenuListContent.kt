/*
 * Shows the epub table of contents laid out for the activity's window size class. A picked chapter
 * passes out its content id and locator, and a bookmark update navigates back up the same way the
 * back action does.
 */
@file:OptIn(androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi::class)
package unnamed

import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.mirarel.nextory.epub.ui.toc.bookmark.EpubBookmarksViewModel
import com.mirarel.nextory.epub.ui.toc.chapter.EpubChaptersViewModel

/**
 * The full screen table of contents (chapters and bookmarks); a chapter picked here goes to
 * [onChapterSelect] (its id and place).
 */
@Composable
fun MenuListContent(
    chaptersViewModel: EpubChaptersViewModel,
    bookmarksViewModel: EpubBookmarksViewModel,
    onBackClick: () -> Unit,
    onChapterSelect: (String, String?) -> Unit,
) {
    // findActivity()!! throws when the composition's context has no activity, because the window
    // size class can only be computed from an activity.
    EpubToc(
        windowSizeClass = calculateWindowSizeClass(LocalContext.current.findActivity()!!),
        onNavigateUp = onBackClick,
        onChapterSelect = { onChapterSelect(it.contentId, it.locator) },
        onBookmarkUpdate = { onBackClick() },
        onBookmarkSelect = { _, _ -> },
        chaptersViewModel = chaptersViewModel,
        bookmarksViewModel = bookmarksViewModel,
    )
}
