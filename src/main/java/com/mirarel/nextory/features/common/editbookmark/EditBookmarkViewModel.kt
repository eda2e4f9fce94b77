/*
 * Holds the note being edited for a bookmark. updateNote writes the text both to a Compose state
 * and to the EditBookmarkState flow. saveBookmark builds an EditBookmarkAction on this view model
 * and invokes it at once. Save outcomes come back on mutableEvents, and collectDismissRequest
 * turns them into callbacks.
 */
package com.mirarel.nextory.features.common.editbookmark

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import unnamed.EditBookmarkAction
import unnamed.EditBookmarkEvent
import unnamed.ScreenViewEvent
import unnamed.AnalyticsEventLogger
import unnamed.EditBookmarkState
import unnamed.ItemRepositoryFetcher

@StabilityInferred(parameters = 0)
class EditBookmarkViewModel(
    internal val repository: ItemRepositoryFetcher,
    internal val analyticsManager: AnalyticsEventLogger,
    internal val applicationScope: CoroutineScope,
) : ViewModel() {

    internal val mutableUiState = MutableStateFlow(EditBookmarkState())
    internal val uiState: StateFlow<EditBookmarkState> = mutableUiState.asStateFlow()

    /**
     * One extra buffer slot lets a single result be emitted without suspending; because replay is
     * 0, a result emitted while nobody collects is lost.
     */
    internal val mutableEvents = MutableSharedFlow<Any>(
        replay = 0,
        extraBufferCapacity = 1,
    )

    internal val bookmarkTitle = mutableStateOf("")

    /** Calls [onSave] or [onSaveFail] for each save result. */
    suspend fun collectDismissRequest(onSave: () -> Unit, onSaveFail: () -> Unit) {
        // Other event types are ignored, and collecting a SharedFlow never completes, so the
        // caller stays suspended until its coroutine is cancelled.
        mutableEvents.collect { if (it is EditBookmarkEvent.ShowSuccess) onSave() else if (it is EditBookmarkEvent.ShowError) onSaveFail() }
    }

    fun sendScreenView() = analyticsManager.track(ScreenViewEvent("Reader - Bookmarks - Notes"))

    fun updateNote(text: String) {
        bookmarkTitle.value = text
        mutableUiState.update { it.copy(text = text) }
    }

    fun saveBookmark(bookmarkId: Long, confirmed: Boolean) = EditBookmarkAction(this, bookmarkId, confirmed)()

}
