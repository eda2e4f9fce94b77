package unnamed

import com.mirarel.nextory.audio.common.MediaId
import com.mirarel.nextory.audio.core.playback.AudioPlaybackService

import kotlinx.coroutines.withContext

internal class MediaDownloadRunner(
    private val service: AudioPlaybackService,
    private val mediaId: String,
) {
    /**
     * Returns the download entry for the id's second part, or null if none exists; the map is read
     * on the download service dispatcher.
     */
    suspend fun run() =
        service.downloadService.run {
            val targetId = MediaId.parseSecondPart(mediaId)

            withContext(dispatcher) {
                downloadMap[targetId]
            }
        }
}
