/*
 * Handles a request to set media items. The media id comes from the first item, or from the
 * service's recent id. Once the id is logged, a pause job starts asynchronously while the book is
 * reopened and the session activity is set. The pause job is cancelled on both the success and
 * failure paths. The future is then completed with the book or the exception.
 */
package unnamed

import androidx.media3.common.MediaItem
import androidx.media3.session.MediaSession
import com.google.common.util.concurrent.SettableFuture
import com.mirarel.nextory.audio.common.MediaId
import com.mirarel.nextory.audio.core.playback.AudioPlaybackService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun onSetMediaItemsCoroutine(
    scope: CoroutineScope,
    mediaItem: List<MediaItem>,
    service: AudioPlaybackService,
    playRequest: MediaSession.ControllerInfo,
    listener: SettableFuture<MediaSession.MediaItemsWithStartPosition>,
    mediaSession: MediaSession
) {
    var mediaId = mediaItem.firstOrNull()

    val itemMediaId = mediaId?.mediaId
    // An absent item or an empty mediaId such as "" both fall back to getRecentMediaId().
    val validMediaId = if (itemMediaId.isNullOrEmpty()) {
        service.getRecentMediaId()
    } else {
        itemMediaId
    }
    val appLogger = service.logger
    // Logs the text "null" when neither source yields an id.
    val formattedMediaId = validMediaId?.let { MediaId(it).toString() } ?: "null"
    appLogger.logInfo("AudioPlaybackService onSetMediaItems mediaId: $formattedMediaId")
    val servicePause = scope.async {
        PausePlayerOnSetMediaItems(
            service,
            mediaSession
        )
    }

    try {
        val book = service.reOpenBook(
            playRequest,
            validMediaId
        )
        val intent =
            service.createSessionIntent(
                validMediaId,
                false
            )
        // The session activity is replaced only when an intent was created.
        if (intent != null) {
            mediaSession.setSessionActivity(
                intent
            )
        }

        // The pause job is cancelled before the future is completed with the book.
        servicePause.cancel()
        service.logger.logInfo(
            "AudioPlaybackService onSetMediaItems set mediaItemsWithStartPosition",
        )
        listener.set(book)

    } catch (e: Exception) {
        service.logger.logInfo(
            "AudioPlaybackService onSetMediaItems set exception $e",
        )
        servicePause.cancel()
        listener.setException(e)

    }
}

