package unnamed

import com.mirarel.nextory.epub.ui.page.epub.EpubPageViewModel

suspend fun EpubPageViewModel.updateBookmark(bookmark: Bookmark) {
    // Bookmarks without a content id are saved as local.
    prefs.setBookmark(bookmark, isLocal = bookmark.contentId == null)
}
