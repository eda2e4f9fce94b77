@file:OptIn(androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi::class)
package unnamed

import android.app.Activity
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.mirarel.nextory.epub.ui.toc.bookmark.EpubBookmarksViewModel
import com.mirarel.nextory.epub.ui.toc.chapter.EpubChaptersViewModel

/**
 * The full screen table of contents (chapters and bookmarks). The reader shares both view models,
 * so a chapter or bookmark picked here only closes the menu (GUESS).
 */
@Composable
fun MenuListContent(
    chaptersViewModel: EpubChaptersViewModel,
    bookmarksViewModel: EpubBookmarksViewModel,
    onBackClick: () -> Unit,
) {
    EpubToc(
        windowSizeClass = calculateWindowSizeClass(LocalContext.current as Activity),
        onNavigateUp = onBackClick,
        onChapterSelect = { onBackClick() },
        onBookmarkUpdate = { onBackClick() },
        onBookmarkSelect = { _, _ -> },
        chaptersViewModel = chaptersViewModel,
        bookmarksViewModel = bookmarksViewModel,
    )
}
