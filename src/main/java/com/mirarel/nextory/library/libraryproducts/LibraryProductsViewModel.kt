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
import unnamed.AnalyticsEventLogger
import unnamed.MappedFlow2
import unnamed.LibraryListDestination
import unnamed.LibraryListManager
import unnamed.LibraryListObserver
import unnamed.LibraryListUiState
import unnamed.LibraryProductsActionsHandler
import unnamed.StateHolderFactory
import unnamed.StoreFlows

class LibraryProductsViewModel(
    savedStateHandle: SavedStateHandle,
    val container: LibraryListManager,
    val analyticsManager: AnalyticsEventLogger,
) : ViewModel() {

    var loadJob: Job? = null
    /**
     * The route is decoded at construction, so listId, listType and shareButton are fixed for the
     * life of this view model.
     */
    val route = savedStateHandle.toRoute<LibraryListDestination>()
    
    val mutableActions = MutableSharedFlow<LibraryListAction>()
    
    val mutableEvents = MutableSharedFlow<LibraryListEvent>()
    val events = mutableEvents.asSharedFlow()

    /**
     * transformLatest restarts LibraryListObserver on each new settings value, cancelling the
     * previous observation; flowOn moves only that upstream onto container.dispatcher.
     */
    val products = StateHolderFactory.toSharedFlow(
        MappedFlow2(
            17,
            StoreFlows.observeData(container.settingsStore, false, 3)
                .filterNotNull()
                .transformLatest(
                    LibraryListObserver(
                        container,
                        route.listId,
                        route.listType,
                    )
                )
                .flowOn(container.dispatcher),
            this,
        ),
        viewModelScope,
    )

    /**
     * The share button state comes from the navigation route, so it is known before any data
     * loads.
     */
    val mutableUiState = MutableStateFlow(
        LibraryListUiState(route.shareButton)
    )
    val uiState = mutableUiState

    init {
        // The actions handler runs in viewModelScope, so it is cancelled when the view model is
        // cleared.
        viewModelScope.launch(block = LibraryProductsActionsHandler(this, null))
    }
}
