package com.mirarel.nextory.library.downloaded

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import unnamed.AnalyticsEventLogger
import unnamed.LoadingState
import unnamed.FormatSyncManager
import unnamed.LoadedProductsState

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

    // The downloaded products as they change, on the sync dispatcher.
    val downloadedProducts = formatSync.repository.dao.observeDownloadedProducts()
        .map<List<*>, Any> { LoadedProductsState(it) }
        .flowOn(formatSync.dispatcher)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = LoadingState,
        )
}
