package unnamed

import androidx.media3.exoplayer.ExoPlayer
import com.mirarel.nextory.audio.common.MediaId
import kotlin.coroutines.coroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** Marks the playing book completed when its last item nears its end (DatabaseHolder.2 kind 2). */
class MarkAsReadMonitor(
    private val progressService: LibraryListManager,
    private val stateRepository: BookRatingRepository,
    private val formatAccessService: ProductPriceRepository
) {
    suspend fun isCompleted(bookId: Int): Boolean {
        return stateRepository.getProfileProduct(bookId)?.isCompleted == true
    }

    suspend fun completeNearEnd(player: ExoPlayer) {
        val item = player.currentMediaItem ?: return
        val mediaId = item.mediaId
        val bookId = MediaId.parseFirstPart(mediaId)
        val formatId = MediaId.parseSecondPart(mediaId)
        if (formatAccessService.checkAccess(bookId, formatId).restricted) {
            return
        }
        // Only the last item of a book that is not already completed is watched.
        if (isCompleted(bookId.toInt()) || player.currentMediaItemIndex != player.mediaItemCount - 1) {
            return
        }
        // On the last item, poll once a second until less than a minute remains, then mark it.
        while (coroutineContext.isActive) {
            val position = player.currentPosition
            val duration = item.mediaMetadata.extras?.getLong("EXTRA_DURATION") ?: 0L
            val remaining = duration.toDuration(DurationUnit.MILLISECONDS) - position.toDuration(DurationUnit.MILLISECONDS)
            if (remaining.toLong(DurationUnit.SECONDS) < 60L) {
                progressService.refreshListEntries(bookId.toInt(), true)
                return
            }
            delay(1000L)
        }
    }
}
