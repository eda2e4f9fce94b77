/*
 * Builds the starting position for a book: it loads the product's progress on the IO dispatcher,
 * returns a default position for non-audio formats, and for audio loads the chapter files and
 * turns elapsed time into a chapter index and an offset.
 */
package unnamed

import com.mirarel.nextory.audio.common.error.InvalidElapsedTimeValueException
import com.mirarel.nextory.audio.core.domain.MissingAudioBookProgressException
import kotlinx.coroutines.withContext

class PlaybackPositionLambda(
    val book: ChatRepository,
    val productId: Long,
    val format: Item2,
    val label: Long,
    val forceRefresh: Boolean
) {
    
    suspend operator fun invoke(): BookStats {
        val wrapper = withContext(
            book.dispatcherProvider.io,
            ProfileLoadCoroutine(productId, book.dispatcherProvider, null, false)
        )
        if (format !is AudioFormat) {
            return BookStats(ColorStop.DEFAULT, ResultUnwrapper.unwrap(wrapper))
        }
        val audioFiles = ResultUnwrapper.unwrap(
            book.audioFileRepository.loadAudioFiles(label, productId, forceRefresh)
        ) as List<AudioChapter>
        // Audio needs a successful progress result; any other result throws.
        val audioList = wrapper as? ResultWrapper.Success<*>
            ?: throw MissingAudioBookProgressException("Product with productId:$label should not be null")
        val elapsedTime = (audioList.value as AudioProgress).elapsedTime ?: 0
        // A negative time is reported to the logger without stopping the load.
        if (elapsedTime < 0) {
            val e = InvalidElapsedTimeValueException("Elapsed time sent by back-end was negative ($elapsedTime)")
            book.appLogger.logException(e)
        }
        // negative values count as zero
        val elapsedMs = if (elapsedTime >= 0) elapsedTime else 0
        // the chapter whose start is the greatest value that is <= elapsed time
        val index = audioFiles.indexOfLast { it.startTime <= elapsedMs }
        // Example: chapters starting at 0, 600000 and 1200000 with 700000 elapsed give index 1 and
        // offset 100000.
        val offset = elapsedMs - audioFiles[index].startTime
        return BookStats(ColorStop(index, offset.toLong()), ResultUnwrapper.unwrap(audioList))
    }
}
