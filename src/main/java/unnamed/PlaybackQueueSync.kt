/*
 * When the download's status is DOWNLOADED, marks the service offline, rebuilds the player's media
 * sources from its current queue, and cancels any pending reopen job. A null download or any other
 * status sets the flag to false and leaves the queue unchanged.
 */
package unnamed

import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import com.mirarel.nextory.audio.core.playback.AudioPlaybackService

suspend fun syncPlaybackQueue(serviceInstance: AudioPlaybackService, download: Download?) {
        val metadata = download
        val isDownloaded = metadata?.status == DownloadStatus.DOWNLOADED
        serviceInstance.isOfflineState.value = isDownloaded
        
        if (serviceInstance.isOfflineState.value == true) {
            serviceInstance.currentCacheEntry = download
            val player = serviceInstance.mediaLibrarySession.player
            val currentItemSnapshot = (0 until player.mediaItemCount).map { player.getMediaItemAt(it) }
            val mediaSources = serviceInstance.buildMediaSources(currentItemSnapshot)
            (serviceInstance.exoPlayer as ExoPlayer).apply {
                // Passing C.INDEX_UNSET keeps the current playback position instead of restarting.
                setMediaSources(mediaSources, C.INDEX_UNSET, C.TIME_UNSET)
            }
            serviceInstance.reopenJob?.cancel()
        }
    }
