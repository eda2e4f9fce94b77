/*
 * Backs the bookmark list of the reader's table of contents. The book's format and the stored
 * bookmarks, together with the latest bookmark and the swipe state, merge into one
 * BookmarksUiState that the screen observes. The navigation arguments are read once from
 * SavedStateHandle when the view model is built. Deleting from a row takes two calls:
 * confirmAndDeleteBookmark keeps the row and raises the confirmation flag, then deleteBookmark or
 * hideConfirmDeleteBookmarkDialog clears it. The outcome reaches the screen as a one-shot snackbar
 * message through events, while swipe deletion skips the confirmation and suspends in its caller.
 */
package com.mirarel.nextory.epub.ui.toc.bookmark

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.AnalyticsEventLogger
import unnamed.FormatRepository
import unnamed.getOrNull
import kotlinx.coroutines.flow.mapNotNull
import unnamed.BookmarksUiState
import unnamed.InitialValues
import unnamed.ItemRepositoryFetcher
import unnamed.ReadingRepository
import unnamed.SettingsHolder
import unnamed.SharingPolicies

@StabilityInferred(parameters = 0)
class EpubBookmarksViewModel(
    savedStateHandle: SavedStateHandle,
    formatRepository: FormatRepository,
    private val context: Context,
    internal val bookmarkManager: ReadingRepository,
    internal val analyticsManager: AnalyticsEventLogger,
    private val sourceStore: ItemRepositoryFetcher
) : ViewModel() {
    internal var pageRef: SettingsHolder? = null

    /**
     * Every argument is required, so a missing key fails with a NullPointerException when the view
     * model is built, not later on first use.
     */
    private val productId = savedStateHandle.get<Long>("product_id")!!
    private val formatId = savedStateHandle.get<Long>("format_id")!!
    private val isPreview = savedStateHandle.get<Boolean>("is_preview")!!
    private val startCfiLink = savedStateHandle.get<String>("start_cfi_link")!!
    private val endCfiLink = savedStateHandle.get<String>("end_cfi_link")!!
    /**
     * Kept as a list so that isBookmarkOnCurrentPage can test membership with the in operator.
     */
    internal val spineIds = savedStateHandle.get<Array<String>>("spine_ids")!!.toList()
    internal val isPdf = savedStateHandle.get<Boolean>("is_pdf")!!
    internal val isFixedLayout = savedStateHandle.get<Boolean>("is_fixed_layout")!!

    // Stored bookmarks joined first with the latest bookmark, then with the swipe state
    private val availableBookmarks = combine(
        combine(
            bookmarkManager.localSource.observeTransformed(
                formatId,
                isPreview
            )
                .distinctUntilChanged(),
            flow { emit(bookmarkManager.getLatestBookmark(productId, formatId)) }
        ) { availableBookmarks, latestBookmark -> availableBookmarks to latestBookmark },
        flow { emit(bookmarkManager.getSwipeableState(productId, formatId)) }
    ) { (availableBookmarks, latestBookmark), swipeableState ->
        bookmarkManager.toBookmarkData(
            availableBookmarks = availableBookmarks,
            swipeableState = swipeableState,
            latestBookmark = latestBookmark
        )
    }

    /**
     * The ten extra buffer slots let emit return without suspending while messages wait for a slow
     * collector; with no replay and no collector at all, an emitted message is dropped.
     */
    private val mutableEvents = MutableSharedFlow<unnamed.SnackbarMessage>(extraBufferCapacity = 10)
    internal val events = mutableEvents.asSharedFlow()

    /**
     * Emits nothing beyond the initial bookmarks value until the book flow has emitted.
     */
    internal val uiState = combine(
        formatRepository.observeFormat(formatId, true).mapNotNull { it.getOrNull() },
        availableBookmarks
    ) { book, bookmarks ->
        val title = book.product.product.title
        val coverUrl = book.format.imageUrl
        // This destructuring relies on the component order of the toBookmarkData result, which is
        // all bookmarks, then swipe state, then latest bookmark; reordering that type would
        // silently swap these values.
        val (allBookmarks, swipeableState, latestBookmark) = bookmarks
        // A new state is built on every emission of either flow once both have emitted; formats
        // that getOrNull maps to null are dropped above, so the previous state stays in place.
        BookmarksUiState(
            productId = productId,
            formatId = formatId,
            title = title,
            coverUrl = coverUrl,
            latestBookmark = latestBookmark,
            availableBookmarks = allBookmarks,
            swipeableState =swipeableState
        )
    }.stateIn(viewModelScope, SharingPolicies.sharingPolicy, InitialValues.bookmarks)

    /**
     * Serves as the delete-dialog flag: it is true from confirmAndDeleteBookmark until
     * hideConfirmDeleteBookmarkDialog, which deleteBookmark calls first.
     */
    internal val mutableLoading = MutableStateFlow(false)
    internal val loadingState = mutableLoading.asStateFlow()

    /** Reports a bookmark interaction with this book's format (EpubBookmarkSendAction). */
    fun trackBookmark(bookmark: unnamed.BookmarkEventType) =
        analyticsManager.track(unnamed.BookmarkInteraction(bookmark, if (isPdf) unnamed.FormatType.PDF else unnamed.FormatType.EPUB))

    /** The bookmark row waiting for the delete confirmation. */
    private var bookmarkToDelete: UiBookmark? = null

    /** The bookmark at [locator] of spine item [contentId] lies on the page the reader shows. */
    fun isBookmarkOnCurrentPage(contentId: String, locator: String): Boolean =
        contentId in spineIds && sourceStore.isInRange(locator, startCfiLink, endCfiLink)

    /** Keeps [bookmark] and shows the delete confirmation. */
    fun confirmAndDeleteBookmark(bookmark: UiBookmark) {
        // deleteBookmark later reads this row, and a second call before confirmation replaces it.
        bookmarkToDelete = bookmark
        mutableLoading.value = true
    }

    /**
     * Closes the confirmation without deleting anything; deleteBookmark also calls this, so the
     * row is forgotten before the launched deletion runs.
     */
    fun hideConfirmDeleteBookmarkDialog() {
        mutableLoading.value = false
        bookmarkToDelete = null
    }

    /** Deletes the confirmed bookmark, reports the outcome in a snackbar and logs the removal. */
    fun deleteBookmark() {
        // Nothing happens when no row is pending, for example on a repeated confirm tap after the
        // first tap already cleared it.
        val row = bookmarkToDelete ?: return
        // The row was captured in a local first because this call sets bookmarkToDelete to null.
        hideConfirmDeleteBookmarkDialog()
        viewModelScope.launch {
            val result = unnamed.ResultWrapper.catching { bookmarkManager.localSource.store.deleteBookmark(row.bookmark) }
            // Any result other than Success picks the error text.
            val message = if (result is unnamed.ResultWrapper.Success) com.mirarel.nextory.R.string.bookmark_menu_snackbar_body_deleted
                else com.mirarel.nextory.R.string.bookmark_menu_snackbar_body_delete_error
            mutableEvents.emit(unnamed.SnackbarMessage(context.getString(message)))
            // The removal is tracked whether the deletion succeeded or not.
            trackBookmark(unnamed.BookmarkEventType.RemoveBookmark)
        }
    }

    /** Deletes the bookmark of row [item] at once (ViewModelCallbackAdapter 28, the swipe) */
    suspend fun deleteBookmark(item: unnamed.BookmarkItem) {
        // Unlike the confirmed variant, there is no snackbar here; an exception from the store
        // propagates to the caller and tracking is then skipped.
        bookmarkManager.localSource.store.deleteBookmark(item.bookmark)
        trackBookmark(unnamed.BookmarkEventType.RemoveBookmark)
    }
}
