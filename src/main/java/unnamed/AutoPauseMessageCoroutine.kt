package unnamed

import com.mirarel.nextory.audio.core.playback.AudioPlaybackService
import kotlinx.coroutines.delay

private suspend fun autoPauseMessageCoroutine(service: AudioPlaybackService) {
    // The message is emitted only after the current adjustment duration has passed; cancelling the
    // coroutine during the delay skips the emit.
    delay(service.positionAdjustment.value.duration)
    service.autoPauseMessageEvents.emit(AutoPauseMessage)
}
