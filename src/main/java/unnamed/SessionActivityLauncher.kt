package unnamed

import com.mirarel.nextory.audio.common.MediaId
import com.mirarel.nextory.audio.core.playback.AudioPlaybackService

class SessionActivityLauncher(private val playbackService: AudioPlaybackService) {
    suspend fun launch() {
        // With no recent media, mediaId is null; the intent helper still receives it.
        val mediaId = (AudioPlaybackService.resolveRecentMediaId(playbackService) as MediaId?)?.mediaId
        val sessionActivityIntent =
            AudioPlaybackService.createSessionActivityIntent(playbackService, mediaId, false)
        if (sessionActivityIntent != null) {
            val mediaSession = playbackService.mediaLibrarySession
            // From API 31 the session activity must be an activity PendingIntent, and the check
            // throws otherwise.
            if (PlatformVersion.sdkInt >= 31) {
                ArgumentChecks.checkArgument(sessionActivityIntent.isActivity)
            }
            mediaSession.impl.setSessionActivity(sessionActivityIntent)
        }
    }

}
