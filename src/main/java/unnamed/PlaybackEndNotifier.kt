package unnamed

import com.mirarel.nextory.audio.common.MediaId
import com.mirarel.nextory.app.reader.ui.ReaderActivity
import com.mirarel.nextory.audio.core.playback.AudioPlaybackService
import kotlinx.coroutines.delay

/** Waits until about one minute of playback is left at the current speed, then emits an event for the current media item and sets the service flag. */
class PlaybackEndNotifier(val service: AudioPlaybackService) {
    suspend fun run() {
        // Remaining media time is scaled by speed, then one minute is subtracted; 180000 ms left
        // at speed 2.0 gives 90000 - 60000 = 30000 ms of delay.
        val remainingMs = ((((service.mediaLibrarySession.player.duration - service.mediaLibrarySession.player.currentPosition).toDouble()) / service.mediaLibrarySession.player.playbackParameters.speed).toLong()) - 60000
        // A negative remainder means less than a minute is already left, so the event fires at
        // once.
        delay(if (remainingMs < 0) 0 else remainingMs)
        with(service) {
            service.getCurrentMediaId()?.let { globalEvents.tryEmit(ReaderActivity.BookFinished(
                MediaId.parseFirstPart(it),
                MediaId.parseSecondPart(it)
            )) }
            // Set even when no media id is current and no event is emitted.
            autoPlayDisabled = true
        }
    }
}
