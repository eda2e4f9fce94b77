package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The reading position of a profile in a format: kept locally and uploaded by the sync task.
 */
interface BookReadingRepository {
    suspend fun getOrCreateBookReading(profileId: Long, formatId: Long, checkIdRef: Boolean): BookReading
    suspend fun observeBookReading(profileId: Long, formatId: Long, checkIdRef: Boolean): Flow<BookReading>
    suspend fun refreshBookReading(profileId: Long, formatId: Long, checkIdRef: Boolean)
    suspend fun uploadBookReading(profileId: Long, formatId: Long, bookReading: BookReading)
    suspend fun saveBookReading(bookReading: BookReading, checkIdRef: Boolean, shouldSync: Boolean)
}
