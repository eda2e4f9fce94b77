/*
 * Holds the meta-info screen's UI state. The route is decoded from the saved state and the state
 * starts at MetaInfoInitialState. Once constructed, a MetaInfoStateLoader is handed this view
 * model and runs in viewModelScope, where it can reach the internal route, both sources and the
 * mutable state.
 */
package com.mirarel.nextory.productslist.metainfo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.MetaInfoInitialState
import unnamed.MetaInfoRoute
import unnamed.MetaInfoStateLoader
import unnamed.MetaInfoUiState
import unnamed.PersonRepository
import unnamed.SeriesRepository

class MetaInfoViewModel(
    savedStateHandle: SavedStateHandle,
    internal val infoSource: SeriesRepository,
    internal val fallbackSource: PersonRepository
) : ViewModel() {
    internal val route = savedStateHandle.toRoute<MetaInfoRoute>()

    internal val mutableState = MutableStateFlow<MetaInfoUiState>(MetaInfoInitialState)
    val uiState = mutableState.asStateFlow()

    init {
        // The launch is tied to viewModelScope, so the load is cancelled if the view model is
        // cleared first.
        viewModelScope.launch {
            // A failed load leaves the state at MetaInfoInitialState rather than failing.
            MetaInfoStateLoader(this@MetaInfoViewModel).load()
        }
    }
}
