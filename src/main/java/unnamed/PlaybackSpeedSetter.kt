/*
 * Changes the audio playback speed by launching the service call in the view model's coroutine
 * scope, so this returns at once.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.player.speed.PlaybackSpeedViewModel
import kotlinx.coroutines.launch

internal fun setPlaybackSpeed(viewModel: PlaybackSpeedViewModel, speed: Float) {
    viewModel.viewModelScope.launch {
        viewModel.audioControlService.setSpeed(speed)
    }
}
