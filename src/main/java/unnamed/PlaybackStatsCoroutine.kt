/*
 * Fetches the current profile and returns its id, or null when no profile comes back.
 */
package unnamed

import com.mirarel.nextory.audio.core.playback.AudioPlaybackService

suspend fun AudioPlaybackService.getProfileId(): Long? =
        profileService.fetchCurrentProfile()?.id
