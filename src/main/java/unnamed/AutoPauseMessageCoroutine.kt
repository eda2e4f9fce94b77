/*
 * Waits for the service's position adjustment, read as a Duration, then emits one AutoPauseMessage
 * on its event flow.
 */
package unnamed

import com.mirarel.nextory.audio.core.playback.AudioPlaybackService
import kotlinx.coroutines.delay
import kotlin.time.Duration

suspend fun autoPauseMessageCoroutine(service: AudioPlaybackService) {
    delay(service.positionAdjustment.value as Duration)
    service.autoPauseMessageEvents.emit(AutoPauseMessage)
}
