package unnamed

import com.mirarel.nextory.audio.core.playback.AudioPlaybackService

class SessionActivityLauncher(private val playbackService: AudioPlaybackService) {
    suspend fun launch() {
        // With no recent media, mediaId is null; the intent helper still receives it.
        val mediaId = playbackService.getRecentMediaId()
        val sessionActivityIntent =
            playbackService.createSessionIntent(mediaId, false)
        if (sessionActivityIntent != null) {
            val mediaSession = playbackService.mediaLibrarySession
            // From API 31 the session activity must be an activity PendingIntent, and the
            // session checks it.
            mediaSession.setSessionActivity(sessionActivityIntent)
        }
    }

}
