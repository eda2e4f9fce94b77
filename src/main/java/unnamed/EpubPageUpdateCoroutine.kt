package unnamed

import com.mirarel.nextory.epub.ui.page.epub.EpubPageViewModel

suspend fun EpubPageViewModel.updateBookmark(bookmark: Bookmark) {
    // Bookmarks without a server id are saved as still to sync.
    prefs.fetchItems(bookmark, bookmark.bookmarkId == null)
}
