/*
 * Builds the sleep-timer screen's state and starts the timer in the playback service. The view
 * model reads the route's media id and observes that product from the content repository. It
 * combines the product with the facade's player state and the position timer into a StateFlow that
 * carries the product data. Collection starts at once and lasts for the view model's life.
 * startSleepTimer reaches the same facade's media controller to send the timer command.
 */
package com.mirarel.nextory.player.sleep

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import androidx.media3.session.SessionCommand
import com.mirarel.nextory.audio.common.MediaId
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import unnamed.AnalyticsEventLogger
import unnamed.ContentRepository
import unnamed.ElapsedTimer
import unnamed.MediaPlaybackFacade
import unnamed.SleepTimerRoute
import unnamed.SleepTimerState

class SleepTimerViewModel(
    savedStateHandle: SavedStateHandle,
    contentRepository: ContentRepository,
    currentPositionObserver: ElapsedTimer,
    internal val audioControlService: MediaPlaybackFacade,
    private val analyticsManager: AnalyticsEventLogger
) : ViewModel() {

    val uiState: StateFlow<SleepTimerState>

    init {
        // The route is decoded from the navigation arguments held in the saved state, so it is
        // still available after process recreation.
        val route = savedStateHandle.toRoute<SleepTimerRoute>()
        // The media id is split into its two parts for the lookup; the preview flag comes from the
        // route.
        val product = contentRepository.observe(
            MediaId.parseFirstPart(route.mediaId),
            MediaId.parseSecondPart(route.mediaId),
            route.isPreview,
            false
        )
        // combine emits only after all three flows have emitted once, so the screen sees
        // SleepTimerState(null) until the product, player state and position are all known.
        uiState = combine(
            product,
            audioControlService.playerState,
            currentPositionObserver.positionState.asStateFlow()
        ) { data, playerState, currentPosition ->
            SleepTimerState(data)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, SleepTimerState(null))
    }
}

/**
 * Starts the playback service's sleep timer for [minutes] (its START_SLEEP_TIMER command, the time
 * in the command's extras, where the service reads it). The option and enabled flags of the picked
 * entry are not read here.
 */
internal fun startSleepTimer(viewModel: SleepTimerViewModel, option: Boolean, minutes: Long, enabled: Boolean) {
    // With no connected media controller, the safe call skips sending and the timer does not
    // start. For example, 15 minutes goes into the extras as 900000 ms.
    viewModel.audioControlService.audioController.mediaController?.sendCustomCommand(
        SessionCommand("com.mirarel.nextory.audio.core.playback.START_SLEEP_TIMER",
            bundleOf("com.mirarel.nextory.audio.common.SLEEP_TIMER_REMAINING_MILLIS" to TimeUnit.MINUTES.toMillis(minutes))),
        Bundle.EMPTY,
    )
}
