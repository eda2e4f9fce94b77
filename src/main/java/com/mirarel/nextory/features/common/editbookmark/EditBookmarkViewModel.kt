package com.mirarel.nextory.features.common.editbookmark

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.AnalyticsEventLogger
import unnamed.EditBookmarkState
import unnamed.ItemRepositoryFetcher

@StabilityInferred(parameters = 0)
class EditBookmarkViewModel(
    private val repository: ItemRepositoryFetcher,
    private val analyticsManager: AnalyticsEventLogger,
    private val applicationScope: CoroutineScope,
) : ViewModel() {

    /**
     * Starts from a default EditBookmarkState; only this class can write it.
     */
    private val mutableUiState = MutableStateFlow(EditBookmarkState())
    internal val uiState: StateFlow<EditBookmarkState> = mutableUiState.asStateFlow()

    /**
     * No replay, one buffered slot: a late subscriber misses earlier events, and a second pending
     * tryEmit is dropped.
     */
    internal val mutableEvents = MutableSharedFlow<Any>(
        replay = 0,
        extraBufferCapacity = 1,
    )

    /**
     * Compose state for the title field, starting empty.
     */
    internal val bookmarkTitle = mutableStateOf("")

}
