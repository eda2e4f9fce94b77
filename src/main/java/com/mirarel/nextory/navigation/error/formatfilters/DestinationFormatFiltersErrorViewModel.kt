/*
 * Backs a format-filters bottom sheet for a destination format taken from the navigation route.
 * filterState rebuilds the sheet state on every emission of filterRepository.filters(), using the
 * pair's second value as the selected sound format. Both filter actions go through
 * filterRepository.reportError with a label string. The toggle action launches in viewModelScope
 * with the filter's enabled flag inverted.
 */
package com.mirarel.nextory.navigation.error.formatfilters

import unnamed.FormatFilter
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.FilterStateViewModel

class DestinationFormatFiltersErrorViewModel(
    savedStateHandle: SavedStateHandle,
    private val filterRepository: FilterStateViewModel,
    private val redirectionEventMutableFlow: MutableSharedFlow<DestinationFormatFiltersUiEvent>,
) : ViewModel() {

    /**
     * Null when the route carries no format; filterState then falls back to Format.TEXT.name.
     */
    private val destinationFormat = savedStateHandle.toRoute<DestinationFormatFiltersErrorRoute>().format

    /**
     * Holds null until filters() first emits, and Eagerly collects from creation. Each emission
     * resets isOpenFiltersButtonClicked to false and lastDestination to null, and a null second
     * value becomes empty.
     */
    val filterState: StateFlow<DestinationFormatFiltersBottomSheetUiState?> =
        filterRepository.filters().map { newState ->
            DestinationFormatFiltersBottomSheetUiState(
                selectedSoundFormat = newState.second.orEmpty(),
                destinationFormat = Format.fromString(destinationFormat ?: Format.TEXT.name),
                isOpenFiltersButtonClicked = false,
                lastDestination = null,
            )
        }.stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = null)

    private val internalEvents = MutableSharedFlow<DestinationFormatFiltersUiEvent>()
    val events: SharedFlow<DestinationFormatFiltersUiEvent> = internalEvents.asSharedFlow()

    private var lastDestination: String? = null


    /** Sets the format filter the user picked in the sheet (ViewModelCallbackAdapter 19) */
    suspend fun onFormatFilterClick(filter: FormatFilter) = filterRepository.reportError(filter, "Destination format filters")

    /** Flips [filter] in the profile's format filters (the sheet's switch). */
    fun toggleFormatFilter(filter: unnamed.FormatFilter) {
        // Sends a copy with the same name and the enabled flag inverted, so an enabled filter is
        // reported as disabled.
        viewModelScope.launch { filterRepository.reportError(unnamed.FormatFilter(filter.name, !filter.enabled), "Format filters error") }
    }

}
