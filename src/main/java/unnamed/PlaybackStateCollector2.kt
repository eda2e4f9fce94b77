/*
 * Handles each playing-or-buffering value from the audio service and logs it. A true value starts
 * a debounced state sync, but only while the screen is on and no sleep timer job exists. A false
 * value while isFirstLoad is set cancels both jobs and records one automatic pause.
 */
package unnamed

import com.mirarel.nextory.audio.core.playback.AudioPlaybackService
import kotlinx.coroutines.flow.FlowCollector

class PlaybackStateCollector2(
    private val playbackService: AudioPlaybackService,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        playbackService.logger.logInfo("AudioPlaybackService: isPlayingOrBuffering: $value")

        if (value) {
            if (!playbackService.screenOffState.value && playbackService.sleepTimerJob == null) {
                playbackService.startDebouncedStateSync()
            }
        } else {
            if (playbackService.isFirstLoad) {
                playbackService.debounceJob?.cancel()
                playbackService.debounceJob = null
                playbackService.sleepTimerJob?.cancel()
                playbackService.sleepTimerJob = null
                playbackService.trackPlaybackEvent(
                    PlaybackAction.AutomaticPause,
                    PlaybackTrigger.Automatic,
                )
                // Cleared here, so later false values skip this branch.
                playbackService.isFirstLoad = false
            }
        }
    }
}
