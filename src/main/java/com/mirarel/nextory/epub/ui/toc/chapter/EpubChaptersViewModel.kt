/*
 * Serves the chapter list of the reader's table of contents. The chapters are loaded once through
 * the table-of-contents call and paired with the latest emission of
 * dispatcherProvider.observeLatest for the format, then published as a ChaptersUiState with
 * loading set to false. Screens see ChaptersUiState.initial until both flows have emitted.
 */
package com.mirarel.nextory.epub.ui.toc.chapter

import kotlinx.coroutines.flow.combine
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import unnamed.AnalyticsEventLogger
import unnamed.ChapterRepository
import unnamed.ChaptersUiState
import unnamed.DispatcherProvider
import unnamed.SharingPolicies

@StabilityInferred(parameters = 0)
class EpubChaptersViewModel(
    savedStateHandle: SavedStateHandle,
    getTableOfContentsUseCase: ChapterRepository,
    dispatcherProvider: DispatcherProvider,
    private val analyticsManager: AnalyticsEventLogger
) : ViewModel() {

    private val productId = savedStateHandle.get<Long>("product_id")!!
    private val formatId = savedStateHandle.get<Long>("format_id")!!
    val isPreview = savedStateHandle.get<Boolean>("is_preview")!!
    internal val isPdf = savedStateHandle.get<Boolean>("is_pdf")!!

    internal val uiState = combine(
        dispatcherProvider.observeLatest(formatId, true),
        flow {
            // Runs when the combined flow starts collecting, not at construction; later emissions
            // of the observed flow reuse this same chapter list.
            val chapters = getTableOfContentsUseCase(formatId, isPdf)
            emit(chapters)
        }
    ) { _, chapters ->
        ChaptersUiState(
            loading = false,
            chapters = chapters
        )
    }
        .stateIn(viewModelScope, SharingPolicies.sharingPolicy, ChaptersUiState.initial)

}
