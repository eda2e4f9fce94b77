/*
 * Builds the media items that a session returns when a controller asks to resume playback, then
 * completes the given future with them or with the failure. run reads the most recent media id and
 * reopens that book through the service. When no caller trace is captured or isEmptyMediaId
 * reports true, it turns off play-when-ready and points the first item at a bundled asset.
 * Otherwise it starts position sync.
 */
package unnamed

import android.net.Uri
import androidx.media3.common.MimeTypes
import androidx.media3.session.MediaSession
import com.google.common.util.concurrent.SettableFuture
import com.mirarel.nextory.audio.common.MediaId
import com.mirarel.nextory.audio.core.playback.AudioPlaybackService

class ResumePlaybackCoroutine(
   private val service: AudioPlaybackService,
   private val controller: MediaSession.ControllerInfo,
   private val callback: SettableFuture<MediaSession.MediaItemsWithStartPosition>,
) {

   /**
    * Any Exception thrown by the service calls lands in the catch, which completes the future
    * exceptionally instead.
    */
   suspend fun run() {
      val mediaId: String? = service.getRecentMediaId()
      service.logger.logInfo("AudioPlaybackService onPlaybackResumption mediaId: ${mediaId?.let { MediaId(it) }}")
      try {
         var mediaItemsWithStartPosition: MediaSession.MediaItemsWithStartPosition? =
            service.reOpenBook(controller, mediaId)

         // A null id skips every adjustment, so whatever reOpenBook returned, even null, is passed
         // on unchanged.
         if (mediaId != null) {
            val audioSessionInfo = service.profileService.captureCallerTrace()
            if (audioSessionInfo == null || service.isEmptyMediaId(mediaId)) {
               service.playWhenReadyState.value = false
               mediaItemsWithStartPosition?.let {
                  // Keep only the first item, pointed at a bundled placeholder asset
                  val mediaItems = if (it.mediaItems.isNotEmpty()) {
                     val mediaItem = it.mediaItems.first()
                     listOf(
                        mediaItem.buildUpon()
                           .setUri(Uri.parse("asset:///_.m4a"))
                           .setMimeType(MimeTypes.AUDIO_MP4)
                           .build()
                     )
                  } else {
                     emptyList()
                  }
                  // Restarts at index 0 and position 0 ms. An empty source list stays empty.
                  mediaItemsWithStartPosition = MediaSession.MediaItemsWithStartPosition(mediaItems, 0, 0L)
               }
            } else {
               // Reached only with a captured trace and a non-empty id.
               service.startPlaybackPositionSync()
            }
         }

         service.logger.logInfo("AudioPlaybackService onPlaybackResumption set mediaItemsWithStartPosition")
         callback.set(mediaItemsWithStartPosition)
      } catch (exception: Exception) {
         service.logger.logInfo("AudioPlaybackService onPlaybackResumption set exception $exception")
         callback.setException(exception)
      }
   }
}
