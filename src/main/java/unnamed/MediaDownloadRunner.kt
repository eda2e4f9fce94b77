package unnamed

import com.mirarel.nextory.audio.common.MediaId
import com.mirarel.nextory.audio.core.playback.AudioPlaybackService

import kotlinx.coroutines.withContext

internal class MediaDownloadRunner(
    private val service: AudioPlaybackService,
    private val mediaId: String,
) {
    /**
     * Returns the current profile's download of the id's second part (the format), or null if none
     * exists; the lookup runs on the download service dispatcher.
     */
    suspend fun run() =
        service.downloadService.run {
            val targetId = MediaId.parseSecondPart(mediaId)

            withContext(dispatcher) {
                lookupDownload(this@run, targetId)
            }
        }
}
