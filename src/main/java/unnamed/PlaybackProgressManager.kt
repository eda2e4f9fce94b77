package unnamed

import java.time.Instant

/**
 * The active profile's listening position in an audiobook (AudioPlaybackService.progressManager;
 * PlaybackPositionLambda maps it the same way): the stored reading, and its elapsed time as a
 * chapter index and the offset in that chapter.
 */
class PlaybackProgressManager(private val readings: DispatcherProvider, private val chapters: ContentRepository) {
    suspend fun getProgress(format: Item2, bookId: Long, formatId: Long, offline: Boolean): ResultWrapper<Pair<PlaybackPosition?, BookReading?>> = ResultWrapper.catching {
        val profileId = readings.profileRepository.getActiveProfile()?.id ?: throw IllegalStateException("no active profile")
        // Online, the server's position is fetched first; a failed fetch keeps the stored one.
        if (!offline) runCatching { readings.bookReadingRepository.refreshBookReading(profileId, formatId, false) }
        val reading = readings.bookReadingRepository.getOrCreateBookReading(profileId, formatId, false)
        val files = if (format is AudioFormat) ResultUnwrapper.getOrNull(chapters.fetchSnapshot(bookId, formatId)) as List<AudioFile>? else null
        val elapsed = (reading.elapsedTime ?: 0).coerceAtLeast(0)
        val index = files?.indexOfLast { it.startTime <= elapsed } ?: -1
        Pair(if (index < 0) null else PlaybackPosition(index, (elapsed - files!![index].startTime).toLong()), reading)
    }

    /** Stores [positionMs] (the whole book's) and [progress] as the reading of format [formatId], synced to the server. */
    suspend fun saveProgress(formatId: Int, reading: BookReading?, positionMs: Long, progress: Double, at: Instant, completed: Boolean) {
        val profileId = reading?.profileId ?: readings.profileRepository.getActiveProfile()?.id ?: return
        readings.bookReadingRepository.saveBookReading(
            BookReading(if (completed) 1.0 else progress, profileId, formatId.toLong(), positionMs.toInt(), reading?.pageNumber, reading?.cfiLink, reading?.idRef, at), false, true)
    }
}
