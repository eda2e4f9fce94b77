package com.mirarel.nextory.homecard.loader

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import unnamed.HomeLoaderDelays
import unnamed.HomeLoaderState
import unnamed.PeriodicTicker

class HomeLoaderViewModel(
    homeLoaderEventMutableFlow: MutableSharedFlow<Any?>
) : ViewModel() {

    /**
     * Starts with HomeLoaderState(false, 0) so collectors of uiState get a value before any ticker
     * emits.
     */
    val mutableUiState = MutableStateFlow(HomeLoaderState(false, 0))
    val uiState: StateFlow<HomeLoaderState> = mutableUiState.asStateFlow()

    init {
        val oneSecond = 1.toDuration(DurationUnit.SECONDS)
        // The same ticker flow feeds both the event combination and the completion handler.
        val tickerFlow = flow(PeriodicTicker(HomeLoaderDelays.baseDelay, false, oneSecond))

        // The first home event after a tick ends the loading; each launchIn ties its collection to
        // viewModelScope, so all three tickers stop when the view model is cleared.
        combine(tickerFlow, homeLoaderEventMutableFlow) { _, _ -> mutableUiState.update { it.copy(ready = true) } }
            .launchIn(viewModelScope)

        // This collects tickerFlow a second time: when the wait runs out the loader ends anyway;
        // a cancellation is not shown as a finished load.
        tickerFlow
            .onCompletion { if (it !is CancellationException) mutableUiState.update { s -> s.copy(ready = true) } }
            .launchIn(viewModelScope)

        // A separate ticker with updateDelay as its period turns the loading messages.
        flow(PeriodicTicker(HomeLoaderDelays.baseDelay, true, HomeLoaderDelays.updateDelay))
            .onEach { mutableUiState.update { s -> s.copy(messageIndex = (s.messageIndex + 1) % HomeLoaderDelays.messageCount) } }
            .launchIn(viewModelScope)
    }
}
