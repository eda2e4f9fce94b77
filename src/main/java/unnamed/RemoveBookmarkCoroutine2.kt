/*
 * Removes the chapter bookmark's underlying bookmark, then launches the state update in a new
 * coroutine without waiting for it.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.player.bookmarks.AudioBookmarksPerChapterViewModel
import kotlinx.coroutines.launch

suspend fun AudioBookmarksPerChapterViewModel.removeBookmark(chapterBookmark: ChapterBookmark) {
    audioBookmarksService.removeBookmark(chapterBookmark.bookmark)
    this.viewModelScope.launch { updateViewModelState(BookmarkEventType.RemoveBookmark) }
}
