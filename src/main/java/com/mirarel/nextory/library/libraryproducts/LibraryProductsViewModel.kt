package com.mirarel.nextory.library.libraryproducts

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import androidx.paging.PagingData
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import unnamed.AnalyticsEventLogger
import unnamed.ActionType2
import unnamed.ConsumeAction
import unnamed.LibraryFilter
import com.mirarel.nextory.library.models.LibraryFilterOption
import unnamed.UserInteractedWithProduct
import unnamed.ContentUiState
import unnamed.FormatLink
import unnamed.FormatState
import unnamed.FormatType
import unnamed.Item2
import unnamed.LibraryListDestination
import unnamed.LibraryListManager
import unnamed.LibraryListObserver
import unnamed.LibraryProduct
import unnamed.LoadedState3
import unnamed.NotDownloaded
import unnamed.Product
import unnamed.ProductLinks
import unnamed.ResultFactory
import unnamed.ScreenUiState
import unnamed.StateHolderFactory
import unnamed.UserInteractedWithFormatEvent
import unnamed.getOrNull

class LibraryProductsViewModel(
    savedStateHandle: SavedStateHandle,
    val container: LibraryListManager,
    val analyticsManager: AnalyticsEventLogger,
) : ViewModel() {

    var loadJob: Job? = null
    /**
     * The route is decoded at construction, so listId, listType and screenName are fixed for the
     * life of this view model.
     */
    val route = savedStateHandle.toRoute<LibraryListDestination>()
    
    /** A reload request (LibraryEmitCoroutine). */
    val mutableActions = MutableSharedFlow<Unit>()
    
    /** One-time events: the list changed, so the screen refreshes its items (SelectFilterOption). */
    val mutableEvents = MutableSharedFlow<Unit>()
    val events = mutableEvents.asSharedFlow()
    val oneTimeEvents = events
    /** Failures of loading the list. */
    val errors = MutableSharedFlow<Throwable>(extraBufferCapacity = 1)

    /**
     * transformLatest restarts LibraryListObserver on each new settings value, cancelling the
     * previous observation; flowOn moves only that upstream onto container.dispatcher.
     */
    val products = StateHolderFactory.toSharedFlow(
            container.settingsStore.observeProfileId()
                .filterNotNull()
                .transformLatest(
                    LibraryListObserver(
                        container,
                        route.listId,
                        route.listType,
                    )
                )
                .flowOn(container.dispatcher)
                // Each product becomes its list item (null products dropped).
                .map { PagingData.from(it.getOrNull().orEmpty().filterNotNull().map(::toListItem)) },
        viewModelScope,
    )

    /** The screen name comes from the navigation route, so it is known before any data loads. */
    val mutableUiState = MutableStateFlow<ScreenUiState>(
        LoadedState3(route.screenName)
    )
    val uiState = mutableUiState

    init {
        // The actions handler (a reload at start and on each action) runs in viewModelScope, so it
        // is cancelled when the view model is cleared.
        viewModelScope.launch { mutableActions.onStart { emit(Unit) }.collect { reload() } }
    }

    /** Observes the list again: no list -> the loading state, else its content with [products]. */
    fun reload() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            container.observeLibraryList(route.listId).collect { result ->
                ResultFactory.exceptionOrNull(result)?.let { errors.tryEmit(it) }
                val list = result.getOrNull()
                mutableUiState.value = if (list == null) LoadedState3(route.screenName) else ContentUiState(list, products, route.screenName)
            }
        }
    }

    /** The list item of [product]. */
    fun toListItem(product: Product): LibraryProduct = product.toLibraryProduct()

    /** Logs the tap on [product] at [position] of the list. */
    fun onProductClick(product: LibraryProduct, position: Int) {
        val format = product.defaultFormat.value as Item2? ?: return
        analyticsManager.logEvent(
            UserInteractedWithFormatEvent(
                product.id, listOf(format.id), route.screenName, route.listId, route.listType.name,
                format.type, false, position, ConsumeAction.TapToConsume,
            )
        )
    }

    /** Logs the tap on [product]'s options (not in kids mode); the screen opens them. */
    fun onProductOptionsClick(product: LibraryProduct, position: Int, isKidsMode: Boolean) {
        if (isKidsMode) return
        analyticsManager.logEvent(
            UserInteractedWithProduct(
                product.id, product.formats.filterIsInstance<Item2>().map { it.id }, route.screenName, route.listId, null,
                route.listType.name, 0, position, ActionType2.TapOnProductCover,
            )
        )
    }

    /** Saves the options of filter [filterName] of the shown list, tells the screen, then reloads the list's products. */
    fun onFilterUpdated(filterName: String, options: List<LibraryFilterOption>) {
        val filter = (uiState.value as? ContentUiState)?.listInfo?.filters?.find { it.name == filterName } ?: return
        viewModelScope.launch {
            container.sendProductUpdate(LibraryFilter(filter.name, filter.displayName, filter.type, options), route.listId)
            mutableEvents.emit(Unit)
            container.fetchProductsForIsbn(route.listId)
        }
    }
}

/** A product's list item (a library list's, a magazine brand's issue): its listen (audio) and read formats' access, read when completed. */
fun Product.toLibraryProduct(): LibraryProduct {
    val formats = formats.filterIsInstance<Item2>()
    fun link(audio: Boolean) = formats.firstOrNull { (it.type == FormatType.HLS || it.type == FormatType.MP3) == audio }
        ?.let { FormatLink(it.state == FormatState.AVAILABLE, it == preferredFormat) }
    return LibraryProduct(
        id, title, description, type, this.formats, volume,
        profileProduct?.isCompleted == true, ProductLinks(link(true), link(false)), NotDownloaded, null,
    )
}
