package com.mirarel.nextory.library.downloaded

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import unnamed.AnalyticsEventLogger
import unnamed.LoadingState
import unnamed.DownloadedProductsTransform
import unnamed.DownloadsFlowMapper
import unnamed.DownloadsFlowWrapper
import unnamed.FormatSyncManager
import unnamed.StoreFlows

/**
 * mutableEvents has no buffer or replay, so emit suspends until collectors take the event, and
 * events emitted with no collector are dropped.
 */
class DownloadedProductsViewModel(
    formatSync: FormatSyncManager,
    val analyticsManager: AnalyticsEventLogger
) : ViewModel() {
    
    val mutableEvents = MutableSharedFlow<DownloadedProductsEvent>()
    val events = mutableEvents.asSharedFlow()

    val downloadedProducts = DownloadsFlowMapper(
        DownloadsFlowWrapper(
            StoreFlows.observeData(formatSync.store, false, 3)
                .filterNotNull()
                .transformLatest(DownloadedProductsTransform(null, formatSync, false)),
            14,
        ),
        11,
    )
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = LoadingState,
        )
}
