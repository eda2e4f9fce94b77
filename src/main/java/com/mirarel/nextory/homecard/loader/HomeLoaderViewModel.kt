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
import unnamed.AppUtils
import unnamed.HomeLoaderDelays
import unnamed.HomeLoaderState
import unnamed.HomeLoaderUpdateLambda
import unnamed.LoaderErrorLambda
import unnamed.LoaderEventLambda
import unnamed.MultiCaseSuspendLambda
import unnamed.PeriodicTicker

class HomeLoaderViewModel(
    homeLoaderEventMutableFlow: MutableSharedFlow<HomeLoaderEvent>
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
        val tickerFlow = flow(
            PeriodicTicker(
                HomeLoaderDelays.baseDelay,
                false,
                oneSecond,
                null,
            )
        )

        // Each launchIn ties its collection to viewModelScope, so all three tickers stop when the
        // view model is cleared.
        AppUtils.combineFlows(
            tickerFlow,
            LoaderEventLambda(homeLoaderEventMutableFlow, 4),
            LoaderErrorLambda(this, null),
        )
            .launchIn(viewModelScope)

        // This collects tickerFlow a second time; a cold flow restarts per collector, so the
        // completion handler runs on its own ticker instance.
        tickerFlow
            .onCompletion(
                MultiCaseSuspendLambda(
                    this,
                    null,
                    9,
                )
            )
            .launchIn(viewModelScope)

        // A separate ticker with updateDelay as its period drives the periodic state updates,
        // independent of the one-second ticker.
        flow(
            PeriodicTicker(
                HomeLoaderDelays.baseDelay,
                true,
                HomeLoaderDelays.updateDelay,
                null,
            )
        )
            .onEach(
                HomeLoaderUpdateLambda(this, null)
            )
            .launchIn(viewModelScope)
    }
}
