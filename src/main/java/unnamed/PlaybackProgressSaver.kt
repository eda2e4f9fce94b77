/*
 * Consumes playback progress messages from an actor channel and saves one only when an audio
 * format is loaded and the product service's current product id matches the loaded product. The
 * saved fraction is position over duration, clamped to 0..1. It is stored with the current time,
 * the book settings and the completion flag, and the library service then refreshes that book.
 * Messages that fail either check are skipped without logging, and the loop ends when the channel
 * closes.
 */
package unnamed

import com.mirarel.nextory.audio.core.playback.AudioPlaybackService
import java.time.Instant
import kotlinx.coroutines.channels.ActorScope
import kotlinx.coroutines.withContext

suspend fun PlaybackProgressSaver(scope: ActorScope<PlaybackProgress>, service: AudioPlaybackService) {
    val channel = scope.channel

    for (item in channel) {
        val productWithFormat = service.formatWithProduct
        val format = productWithFormat?.format as? AudioFormat
        if (format == null) {
            continue
        } else {
            val productService = service.productService
            // The lookup runs on the product service's own dispatcher. formatWithProduct is read
            // again after this suspension, and if it is missing then, the code throws instead of
            // skipping.
            val currentProductId = withContext(productService.dispatcher) { productService.currentProductId() }
            val currentFormat = service.formatWithProduct
                ?: throw UninitializedPropertyAccessException("formatWithProduct")
            val formatId = currentFormat.product.id
            if (currentProductId == null) {
                continue
            } else {
                val correctId = currentProductId == formatId
                if (!correctId) {
                    continue
                } else {
                    val position = item.position
                    // Duration is scaled by 1000 to the position's unit: position 90000 with
                    // duration 180 gives 90000 / 180000 = 0.5.
                    val rawProgress = position.toLong() / (format.duration * 1000.0)
                    val progress = rawProgress.coerceIn(0.0, 1.0)
                    val now = Instant.now()
                    val logger = service.logger
                    logger.logInfo("AudioPlaybackService: Saving progress: $progress")
                    val progressManager = service.progressManager
                    val formatWithProduct = service.formatWithProduct
                        ?: throw UninitializedPropertyAccessException("formatWithProduct")
                    val productFormatId = formatWithProduct.format.getId()
                    val bookSettings = service.currentBookSettings
                    val currentPosition = item.position.toLong()
                    val playbackComplete = item.completed
                    progressManager.saveProgress(productFormatId, bookSettings, currentPosition, progress, now, playbackComplete)
                    val libraryService = service.libraryService
                    val updatedFormat = service.formatWithProduct
                        ?: throw UninitializedPropertyAccessException("formatWithProduct")
                    libraryService.refreshBook(updatedFormat.product.id)
                }
            }
        }
    }
}
