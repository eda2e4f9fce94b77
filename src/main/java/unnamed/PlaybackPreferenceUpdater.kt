/*
 * Writes the two parts parsed from mediaId into the service's audio preferences, each on that
 * preferences object's dispatcher.
 */
package unnamed

import com.mirarel.nextory.audio.common.MediaId
import com.mirarel.nextory.audio.core.playback.AudioPlaybackService

import kotlinx.coroutines.withContext

class PlaybackPreferenceUpdater(
  private val service: AudioPlaybackService,
  private val mediaId: String
) {
  suspend fun run() {
    val preferences = service.audioPreferencesService
    val firstPart = MediaId.parseFirstPart(mediaId)
    // withContext suspends until this store finishes, so the second part is always written after
    // the first.
    withContext(preferences.dispatcher) {
      preferences.storeFirstPart(firstPart)
    }

    val currentPreferences = service.audioPreferencesService
    val secondPart = MediaId.parseSecondPart(mediaId)
    withContext(currentPreferences.dispatcher) {
      currentPreferences.storeSecondPart(secondPart)
    }
  }
}
