/*
 * Drives the Up Next screen's UiState. At construction it launches three independent jobs in
 * viewModelScope. loadData sets the state to an empty Expanded or to Error, the stored settings
 * stream copies the playlist and autoplay flags into the expanded state, and a debounced duration
 * stream recomputes total time and progress. One-shot UI events go out through a channel, and
 * toggleAutoplay hands the switch to UpNextAutoPlayCoroutine.
 */
package com.mirarel.nextory.features.common.upnext

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AnalyticsEventLogger
import unnamed.AutoplayController
import unnamed.MediaPlaybackFacade
import unnamed.ProfileUseCase
import unnamed.UiImage
import unnamed.UpNextArgsHolder
import unnamed.UpNextInitialState
import unnamed.UpNextRoute
import unnamed.UpNextUiEvent
import unnamed.UpNextUiState
import unnamed.isAutoplayLatestEnabled

@HiltViewModel
class UpNextViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    assistedArgs: UpNextArgsHolder,
    audioControlService: MediaPlaybackFacade,
    @ApplicationContext context: Context,
    internal val analyticsManager: AnalyticsEventLogger,
    private val autoplayController: AutoplayController,
    internal val playbackSource: ProfileUseCase
) : ViewModel() {

    private val _state: MutableStateFlow<UpNextUiState> = MutableStateFlow(UpNextInitialState)
    val state = _state.asStateFlow()

    private val route: UpNextRoute = savedStateHandle.toRoute<UpNextRoute>(
        typeMap = UpNextRoute.typeMap
    )

    private val getImageUrl = { uiImage: UiImage ->
        when (uiImage) {
            is UiImage.DrawableImage -> {
                val resId = uiImage.drawable.resolve(context)
                "android.resource://${context.packageName}/${resId}"
            }
            is UiImage.PlaceHolderImage -> null
            is UiImage.UrlImage -> uiImage.url
        }
    }

    /**
     * A rendezvous channel read through receiveAsFlow: each event goes to one collector only, and
     * a send waits until the event is received.
     */
    private val _events = Channel<UpNextUiEvent>()
    val events = _events.receiveAsFlow()

    init {
        viewModelScope.launch {
            loadData(
                assistedArgs = assistedArgs,
            )
        }

        playbackSource
            .observeSettings()
            .onEach {
                // Each setting follows the stored value, so turning it off is reflected in the
                // state as well.
                _state.update { previewState ->
                    val uiState = previewState.getExpandedStateOrNullOrThrow()
                    val isPlaylistEnabled = it.isPlaylistEnabled
                    val isAutoPlayNextEnabled = it.autoPlayNext
                    val isAutoplayLatestEnabled = it.autoplayLatest
                    // Only the three flags are copied; all other expanded fields keep their
                    // values.
                    previewState.updateExpandedState {
                        copy(
                            isPlaylistEnabled = isPlaylistEnabled,
                            isAutoPlayNextEnabled = isAutoPlayNextEnabled,
                            isAutoplayLatestEnabled = isAutoplayLatestEnabled
                        )
                    }
                }
            }.launchIn(viewModelScope)

        // The emitted value itself is not used. After 300 ms without a new duration signal, the
        // duration is read from the media controller; a missing controller gives 0, and a negative
        // duration is clamped to 0. distinctUntilChanged then drops repeated values.
        audioControlService.durationState.debounce(300).map { audioControlService.audioController.mediaController?.duration?.coerceAtLeast(0L) ?: 0L }
            .distinctUntilChanged().onEach {
                val currentState =
                    state.first().getExpandedUiStateOrNullOrThrow() ?: return@onEach
                val totalDuration = it.toFloat()
                val currentProgress = currentState.progressTime.toFloat()
                // Example: a total of 120000 with progress 30000 gives true and a playProgress of
                // 0.25. Progress of 0, or progress equal to the total, gives false, and a total of
                // 0 gives false with playProgress 0.
                val canProgressively =
                    totalDuration > 0f && currentProgress != 0f && currentProgress != totalDuration
                _state.update { previous ->
                    previous.updateExpandedState {
                        copy(
                            canProgressivelyLoadData = canProgressively,
                            totalTime = totalDuration,
                            progressTime = currentProgress,
                            playProgress = if (totalDuration > 0f) currentProgress / totalDuration else 0f
                        )
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Loads the screen: the active profile must be there; the state then shows the loaded screen
     * (its settings follow from observeSettings), or the error state. The state holds no list.
     */
    private suspend fun loadData(assistedArgs: UpNextArgsHolder) {
        _state.value = try {
            // A missing profile is thrown so that it takes the same logging and Error path as any
            // other failure.
            assistedArgs.profileRepository.fetchCurrentProfile() ?: throw IllegalStateException("no active profile")
            UpNextUiState.Expanded()
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Throwable) {
            assistedArgs.logger.logThrowable(e)
            UpNextUiState.Error
        }
    }

    /** The autoplay switch: stores the setting and tracks the change (UpNextAutoPlayCoroutine). */
    fun toggleAutoplay(checked: Boolean) {
        viewModelScope.launch { unnamed.UpNextAutoPlayCoroutine(this@UpNextViewModel, checked) }
    }
}
