package com.mirarel.nextory.library.downloaded

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.DownloadedProduct
import unnamed.ErrorState
import unnamed.toProduct
import unnamed.Product
import unnamed.SortCallbacks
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

    // The downloaded products as they change, on the sync dispatcher, as the Products the screen lists.
    val downloadedProducts = formatSync.repository.dao.observeDownloadedProducts()
        .map<List<DownloadedProduct>, Any> { rows ->
            LoadedProductsState(rows.map { it.productWithFormatsAndProgress.run { product.toProduct(profileProduct?.profileProductEntity) } })
        }
        .flowOn(formatSync.dispatcher)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = LoadingState,
        )

    /** Events of the content; an error goes to the screen's error callback. */
    fun onEvent(event: Any, context: Context, errorCallback: (ErrorState) -> Unit) {
        if (event is ErrorState) errorCallback(event)
    }

    /** Opens the preferred format, else the item menu (not in kids mode), else reports no format. */
    fun onDownloadedItemClick(product: Product, isKidsMode: Boolean, sortCallbacks: SortCallbacks, menuCallback: ((Product) -> Unit)?) {
        val format = product.preferredFormat
        when {
            format != null -> sortCallbacks(format)
            menuCallback != null && !isKidsMode -> menuCallback(product)
            else -> viewModelScope.launch { onNoFormatFound() }
        }
    }

    suspend fun onNoFormatFound() = mutableEvents.emit(DownloadedProductsEvent.NoFormatFound)
}

/** One-off events of the downloaded list. */
sealed interface DownloadedProductsEvent {
    data object NoFormatFound : DownloadedProductsEvent
}
