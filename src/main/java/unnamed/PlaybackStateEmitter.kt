package unnamed

import com.mirarel.nextory.audio.core.playback.AudioPlaybackService

private class PlaybackStateEmitter(
    val service: AudioPlaybackService,
    val request: PositionInfo
) {
    suspend fun emit() {
        // The start position is computed before emitting, so collectors receive a position already
        // resolved for the requested period.
        val startPosition = AudioPlaybackService.computeStartPosition(service, request.positionMs, request.periodIndex)
        val event = PlaybackStateEvent.ColorStop(startPosition, true)
        service.sharedEvents.emit(event)
    }
}
