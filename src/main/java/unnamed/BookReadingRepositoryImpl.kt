/*
 * Keeps each profile's reading position per format in a local DAO and reconciles it with a remote
 * API. refreshBookReading fetches the remote position, logs suspicious values, and writes the
 * newer of the remote and stored copies back to the DAO. getOrCreateBookReading and
 * observeBookReading both run that refresh before reading the DAO. saveBookReading writes locally
 * first, then can queue a WorkManager job that uploads the position once a network is available.
 */
package unnamed

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.mirarel.nextory.data.bookreading.InvalidIdRefValueException
import com.mirarel.nextory.data.bookreading.UnexpectedProgressResetException
import com.mirarel.nextory.data.bookreading.tasks.SyncSaveBookReadingTask
import com.mirarel.nextory.database.bookreading.BookReadingDao
import com.mirarel.nextory.database.bookreading.BookReadingEntity
import java.time.Instant
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class BookReadingRepositoryImpl(
    private val bookReadingDao: BookReadingDao,
    private val bookReadingApi: BookReadingApi,
    private val workManager: WorkManager,
    private val errorReporter: AppLogger,
) : BookReadingRepository {

    /**
     * Logs only when a stored positive progress drops to exactly 0.0: old 0.42 and new 0.0 logs,
     * while old 0.0 and new 0.0 does not. With no baseline passed, the stored DAO row is the
     * baseline, so callers must run this before overwriting that row.
     */
    suspend fun checkProgressReset(newReading: BookReadingEntity, lastSyncedReading: BookReadingEntity?) {
        val from = if (lastSyncedReading == null) "db" else "network"
        val latestBookReading = lastSyncedReading ?: bookReadingDao.getBookReading(newReading.profileId, newReading.formatId)
        if (latestBookReading != null && latestBookReading.progress > 0.0 && newReading.progress == 0.0) {
            errorReporter.logThrowable(
                UnexpectedProgressResetException(
                    "Progress reset to 0 old {${latestBookReading.toLogString()}} new from $from {${newReading.toLogString()}}",
                ),
            )
        }
    }

    /**
     * Because the refresh upserts first, the DAO read normally finds a row; the fallback builds
     * the same zero-progress default that the refresh uses.
     */
    override suspend fun getOrCreateBookReading(profileId: Long, formatId: Long, checkIdRef: Boolean): BookReading {
        refreshBookReading(profileId, formatId, checkIdRef)
        return (
            bookReadingDao.getBookReading(profileId, formatId)
                ?: BookReadingEntity(
                    progress = 0.0,
                    formatId = formatId,
                    profileId = profileId,
                    elapsedTime = null,
                    pageNumber = null,
                    cfiLink = null,
                    idRef = null,
                    reachedAt = Instant.now(),
                )
            ).toDomain()
    }

    /**
     * filterNotNull holds back emissions until a row exists, and distinctUntilChanged drops
     * repeated equal domain values emitted by the DAO.
     */
    override suspend fun observeBookReading(profileId: Long, formatId: Long, checkIdRef: Boolean): Flow<BookReading> {
        refreshBookReading(profileId, formatId, checkIdRef)
        return bookReadingDao.observeBookReading(profileId, formatId)
            .filterNotNull()
            .map { it.toDomain() }
            .distinctUntilChanged()
    }

    override suspend fun refreshBookReading(profileId: Long, formatId: Long, checkIdRef: Boolean) {
        // A failed fetch becomes null through getOrNull, so network errors fall through to keeping
        // the stored copy. A reachedAt string without an offset makes OffsetDateTime.parse throw
        // rather than fall back.
        val networkBookReading = ResultUnwrapper.wrap(bookReadingApi.fetchReadingPosition(formatId), null)
            .let { result ->
                when (result) {
                    is ResultWrapper.Success -> ResultWrapper.Success(
                        result.value.let {
                            BookReadingEntity(
                                formatId = formatId,
                                idRef = it.idRef,
                                progress = it.percentage.toDouble(),
                                cfiLink = it.path,
                                pageNumber = it.pageNumber,
                                profileId = profileId,
                                elapsedTime = it.elapsedTime,
                                reachedAt = OffsetDateTime.parse(it.reachedAt).toInstant(),
                            )
                        },
                    )
                    else -> result
                }
            }
            .getOrNull() as BookReadingEntity?
        val originalReading = bookReadingDao.getBookReading(profileId, formatId)
        if (networkBookReading != null) {
            // The stored row is passed as the baseline, so a stored 0.3 against a network 0.0 is
            // logged as a reset coming from the network.
            checkProgressReset(newReading = networkBookReading, lastSyncedReading = originalReading)
            // A missing idRef is only logged; the network copy can still be chosen and stored.
            if (checkIdRef && networkBookReading.idRef == null) {
                errorReporter.logThrowable(
                    InvalidIdRefValueException("IdRef is null for format ${networkBookReading.formatId}"),
                )
            }
        }
        // The network copy wins only when it is strictly newer than the stored one
        val useNetworkBookReading = when {
            networkBookReading == null -> false
            // With no stored row, any network copy wins. If both have equal reachedAt, isAfter is
            // false and the stored copy is kept.
            originalReading == null -> true
            else -> networkBookReading.reachedAt.isAfter(originalReading.reachedAt)
        }
        // A row is written on every call; with neither copy available, the default row gets
        // reachedAt set to the current instant.
        bookReadingDao.upsert(
            entity = if (useNetworkBookReading) {
                networkBookReading
            } else {
                originalReading
            } ?: BookReadingEntity(
                progress = 0.0,
                formatId = formatId,
                profileId = profileId,
                elapsedTime = null,
                pageNumber = null,
                cfiLink = null,
                idRef = null,
                reachedAt = Instant.now(),
            ),
        )
    }

    /**
     * Turns an error result into a thrown exception so the caller sees the failure; a successful
     * call returns nothing.
     */
    override suspend fun uploadBookReading(profileId: Long, formatId: Long, bookReading: BookReading) {
        ResultUnwrapper.wrap(
            bookReadingApi.updateReadingPosition(profileId, formatId, bookReading.toNetwork()),
            null,
        )
            .also { result ->
                if (result is ErrorResult) {
                    throw result.exception()
                }
            }
    }

    override suspend fun saveBookReading(
        bookReading: BookReading,
        checkIdRef: Boolean,
        shouldSync: Boolean,
    ) {
        // The progress check reads the stored row before the upsert replaces it; in the reverse
        // order it would compare the entity with itself.
        bookReading.toEntity().also { entity ->
            checkProgressReset(newReading = entity, lastSyncedReading = null)
            bookReadingDao.upsert(entity)
            // With checkIdRef set, a reading without an idRef is still saved locally, but no sync
            // is queued.
            if (checkIdRef && entity.idRef == null) return
            if (shouldSync) {
                // The job carries every field as input data, asks for expedited running where
                // supported, and waits for a connected network.
                val syncWorkRequest = OneTimeWorkRequestBuilder<SyncSaveBookReadingTask>()
                    .addTag("SYNC_SAVE_BOOK_READING")
                    .setInputData(
                        syncSaveBookReadingData(
                            bookReading.progress,
                            bookReading.profileId,
                            bookReading.formatId,
                            bookReading.elapsedTime,
                            bookReading.pageNumber,
                            bookReading.cfiLink,
                            bookReading.idRef,
                            bookReading.reachedAt,
                        ),
                    )
                    .also { it.setExpeditedIfSupported() }
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build(),
                    )
                    .build()
                // The unique name is built from the profile and format, so REPLACE drops a
                // still-pending upload for the same book and only the latest position is sent.
                workManager.enqueueUniqueWork(
                    syncSaveBookReading(bookReading.profileId, bookReading.formatId),
                    ExistingWorkPolicy.REPLACE,
                    syncWorkRequest,
                )
            }
        }
    }
}
