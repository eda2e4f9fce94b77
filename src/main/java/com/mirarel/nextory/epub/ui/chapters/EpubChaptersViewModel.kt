package com.mirarel.nextory.epub.ui.chapters

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.AnalyticsEventLogger
import unnamed.ItemRepositoryFetcher
import unnamed.ProfileRepository2

/**
 * ViewModel for Epub Chapters
 */
class EpubChaptersViewModel(
    savedStateHandle: SavedStateHandle,
    internal val context: Context,
    private val chapterRepository: ItemRepositoryFetcher,
    internal val bookRepository: ProfileRepository2,
    private val analyticsManager: AnalyticsEventLogger
) : ViewModel() {

    // View model args
    internal val formatId: Long = checkNotNull(savedStateHandle["format_id"])
    /**
     * Both nav args are required; checkNotNull throws IllegalStateException when the key is
     * missing, so the view model fails at construction rather than later.
     */
    internal val isFixedLayout: Boolean = checkNotNull(savedStateHandle["is_fixed_layout"])

    /**
     * Chapter state of the epub
     */
    private val _chapterState = MutableStateFlow<Any?>(null)
    /**
     * Starts as null until chapters are loaded, so collectors must treat null as "no chapters
     * yet".
     */
    val chapterStateFlow = _chapterState.asStateFlow()

    /**
     * Chapter events of the epub
     */
    private val _mutableEventFlow = MutableSharedFlow<Any>(
        replay = 0,
        extraBufferCapacity = 10
    )
    /**
     * With replay 0, events sent while nobody collects are lost; the buffer of 10 lets tryEmit
     * succeed without suspending until it fills.
     */
    val eventFlow: SharedFlow<Any> = _mutableEventFlow.asSharedFlow()

    /**
     * Chapter loading state
     */
    private val _isLoading = MutableStateFlow(false)
    val isLoadingFlow = _isLoading.asStateFlow()

    /**
     * Chapters of the epub
     */
    private var chapters: List<Any> = emptyList()

    /** Bookmarks marked for removal, deleted by [unnamed.RemoveBookmarkCoroutine]. */
    var bookmarksToDelete: List<unnamed.Bookmark> = emptyList()
    /** Whether the delete confirmation dialog shows. */
    val deleteConfirmationVisible = MutableStateFlow(false)
    internal val bookmarkRepository get() = chapterRepository
    /** The bookmark just added (addEpubBookmark), for its note. */
    internal val chapterState get() = _chapterState
    /** Snackbars go out on the chapter event flow. */
    internal val snackbarMessages get() = _mutableEventFlow
    internal val analytics get() = analyticsManager

}
