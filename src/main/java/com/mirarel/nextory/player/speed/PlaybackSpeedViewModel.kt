/*
 * Builds the playback-speed picker's state for the content id taken from the route. Each emission
 * of the facade's current product or playback state rebuilds the state. It shows the playing
 * product's speed and extras only when that product is the one on the route. Otherwise it falls
 * back to 1x and empty extras. The speed options are read from the repository on every rebuild.
 * The initial value has an empty option list until the first combined emission.
 */
package com.mirarel.nextory.player.speed

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.mirarel.nextory.audio.common.MediaId
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import unnamed.FontSettingsRepositoryImpl
import unnamed.MediaPlaybackFacade
import unnamed.PlaybackSpeedRoute
import unnamed.PlaybackSpeedState
import unnamed.SharingPolicies
import kotlinx.coroutines.flow.combine

class PlaybackSpeedViewModel(
    savedStateHandle: SavedStateHandle,
    val audioControlService: MediaPlaybackFacade,
    private val playbackSpeedRepository: FontSettingsRepositoryImpl
) : ViewModel() {

    /**
     * Only the first part of the media id is kept; it is compared with the playing product's
     * content id.
     */
    private val contentId = MediaId.parseFirstPart(savedStateHandle.toRoute<PlaybackSpeedRoute>().mediaId)

    /**
     * combine waits for both facade flows to emit once, then recomputes on each later emission of
     * either one.
     */
    val uiState: StateFlow<PlaybackSpeedState> = combine(
        audioControlService.currentProduct,
        audioControlService.playbackState
    ) { currentProduct, playbackState ->
        if (currentProduct != null && currentProduct.contentId == contentId) {
            // The route's item is the one loaded in the player, so its live speed and extras are
            // shown.
            PlaybackSpeedState(
                contentId = contentId,
                currentSpeed = currentProduct.playbackSpeed,
                extras = currentProduct.extras,
                speeds = playbackSpeedRepository.getOptions()
            )
        } else {
            // Nothing is playing, or another item is. Normal speed 1f and empty extras are shown
            // so the picker does not show another item's speed.
            PlaybackSpeedState(
                contentId = contentId,
                currentSpeed = 1f,
                extras = Bundle.EMPTY,
                speeds = playbackSpeedRepository.getOptions()
            )
        }
    }.stateIn(
        viewModelScope,
        SharingPolicies.sharingPolicy,
        PlaybackSpeedState(
            contentId = contentId,
            currentSpeed = 1f,
            extras = Bundle.EMPTY,
            speeds = emptyList()
        )
    )

}
