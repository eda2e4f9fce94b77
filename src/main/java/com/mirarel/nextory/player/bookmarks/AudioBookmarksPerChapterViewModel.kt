package com.mirarel.nextory.player.bookmarks

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import unnamed.ChapterBookmark
import unnamed.Bookmark
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import com.mirarel.nextory.audio.common.MediaId
import unnamed.AnalyticsEventLogger
import unnamed.BookSession
import unnamed.BookmarkStateHolder
import unnamed.MediaPlaybackFacade
import unnamed.ChaptersBookmarksRoute

class AudioBookmarksPerChapterViewModel(
    savedStateHandle: SavedStateHandle,
    private val audioBookmarksService: BookmarkStateHolder,
    private val audioControlService: MediaPlaybackFacade,
    private val analyticsManager: AnalyticsEventLogger,
) : ViewModel() {
    init {
        val route = savedStateHandle.toRoute<ChaptersBookmarksRoute>()

        // Publishes the session on the shared holder so the bookmark durations below follow this
        // route's media.
        audioBookmarksService.bookFlow.value =
            BookSession(
                mediaIdFirst = MediaId.parseFirstPart(route.mediaId),
                mediaIdSecond = MediaId.parseSecondPart(route.mediaId),
                isStreaming = route.isPreview,
            )
    }

    /**
     * Exposed straight from the holder, so it reflects whatever session the holder currently has.
     */
    val bookmarks = audioBookmarksService.durationState

    /** Deletes the bookmark the list row shows (a ChapterBookmark or its Bookmark) GUESS. */
    fun deleteBookmark(bookmark: Any?) {
        val item = (bookmark as? ChapterBookmark)?.bookmark ?: bookmark as Bookmark
        viewModelScope.launch { audioBookmarksService.deleteBookmark(item) }
    }
}
