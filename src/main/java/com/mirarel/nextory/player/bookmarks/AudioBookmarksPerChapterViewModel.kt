/*
 * Shows the bookmarks of one audiobook and acts on them. Init parses the route's media id into a
 * BookSession and writes it to the shared BookmarkStateHolder. The bookmarks property is
 * initialised after that because initialisers run in declaration order, and it maps the holder's
 * bookmarksState into the screen state. Picking a bookmark seeks the playback facade, and deleting
 * one goes through the holder.
 */
package com.mirarel.nextory.player.bookmarks

import kotlinx.coroutines.launch
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.mirarel.nextory.audio.common.MediaId
import unnamed.AnalyticsEventLogger
import unnamed.BookSession
import unnamed.BookmarkStateHolder
import unnamed.MediaPlaybackFacade
import unnamed.ChaptersBookmarksRoute
import unnamed.Bookmark2
import unnamed.BookmarksViewState
import unnamed.LoadedState4
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class AudioBookmarksPerChapterViewModel(
    savedStateHandle: SavedStateHandle,
    private val audioBookmarksService: BookmarkStateHolder,
    private val audioControlService: MediaPlaybackFacade,
    private val analyticsManager: AnalyticsEventLogger,
) : ViewModel() {
    init {
        val route = savedStateHandle.toRoute<ChaptersBookmarksRoute>()

        // Preview routes are marked as streaming sessions.
        audioBookmarksService.bookFlow.value =
            BookSession(
                mediaIdFirst = MediaId.parseFirstPart(route.mediaId),
                mediaIdSecond = MediaId.parseSecondPart(route.mediaId),
                isStreaming = route.isPreview,
            )
    }

    /**
     * An empty list becomes Empty and any other list becomes the LoadedState4 wrapping it. Eagerly
     * starts collecting at construction, with Empty shown until the first value arrives.
     */
    val bookmarks: StateFlow<BookmarksViewState> = audioBookmarksService.bookmarksState
        .map { if (it.isEmpty()) BookmarksViewState.Empty else LoadedState4(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, BookmarksViewState.Empty)

    /** Seeks to the bookmark: its chapter's media item at the bookmark's time in it ([play] unused). */
    fun selectBookmark(bookmark: Bookmark2, play: Boolean) =
        audioControlService.seekTo(bookmark.chapter.index, bookmark.bookmark.elapsedTimeInSpine ?: 0L)

    fun deleteBookmark(bookmark: Bookmark2) {
        // Deleting suspends, so it runs in viewModelScope and is cancelled with the view model.
        viewModelScope.launch { audioBookmarksService.deleteBookmark(bookmark.bookmark) }
    }
}
