/*
 * Decodes the series-list route from the saved state, seeds a state flow with the route's book
 * format and state 2, and exposes that flow read-only to the UI.
 */
package com.mirarel.nextory.serieslist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.AnalyticsEventLogger
import unnamed.FacetsRepository
import unnamed.SeriesListRoute
import unnamed.SeriesListUiState

class SeriesListViewModel(
    savedStateHandle: SavedStateHandle,
    val settings: FacetsRepository,
    private val analyticsManager: AnalyticsEventLogger,
) : ViewModel() {
    /**
     * Because the type map is empty, the route can only decode arguments of types that navigation
     * supports by default.
     */
    val routeParams: SeriesListRoute = savedStateHandle.toRoute(
        typeMap = emptyMap()
    )
    val mutableState: MutableStateFlow<SeriesListUiState> =
        MutableStateFlow(
            SeriesListUiState(
                bookFormat = routeParams.bookFormat,
                state = 2,
            )
        )
    val state: StateFlow<SeriesListUiState> = mutableState.asStateFlow()
}
