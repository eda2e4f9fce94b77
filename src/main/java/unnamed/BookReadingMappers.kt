package unnamed

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.workDataOf
import com.mirarel.nextory.database.bookreading.BookReadingEntity
import com.mirarel.nextory.network.bookreading.UpdateBookReadingBodyRequest
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

fun BookReadingEntity.toDomain(): BookReading =
    BookReading(progress, profileId, formatId, elapsedTime, pageNumber, cfiLink, idRef, reachedAt)

fun BookReading.toEntity(): BookReadingEntity =
    BookReadingEntity(
        formatId = formatId,
        profileId = profileId,
        elapsedTime = elapsedTime,
        pageNumber = pageNumber,
        cfiLink = cfiLink,
        idRef = idRef,
        progress = progress,
        reachedAt = reachedAt,
    )

/** The body the position upload sends; the time goes as an ISO date-time in UTC. */
fun BookReading.toNetwork(): UpdateBookReadingBodyRequest =
    UpdateBookReadingBodyRequest(
        UpdateBookReadingBodyRequest.Position(
            elapsedTime = elapsedTime,
            pageNumber = pageNumber,
            path = cfiLink,
            idRef = idRef,
            percentage = progress.toFloat(),
            reachedAt = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(reachedAt.atOffset(ZoneOffset.UTC)),
        ),
    )

fun BookReadingEntity.toLogString(): String =
    "formatId=$formatId profileId=$profileId progress=$progress pageNumber=$pageNumber idRef=$idRef reachedAt=$reachedAt"

/** Input of SyncSaveBookReadingTask, under the keys the task reads. */
fun syncSaveBookReadingData(
    progress: Double,
    profileId: Long,
    formatId: Long,
    elapsedTime: Int?,
    pageNumber: Int?,
    cfiLink: String?,
    idRef: String?,
    reachedAt: Instant,
): Data =
    workDataOf(
        "PARAM_PROGRESS" to progress,
        "PARAM_PROFILE" to profileId,
        "PARAM_FORMAT" to formatId,
        "PARAM_ELAPSED_TIME" to (elapsedTime ?: -1),
        "PARAM_PAGE_NUMBER" to (pageNumber ?: -1),
        "PARAM_CFI_LINK" to cfiLink,
        "PARAM_ID_REF" to idRef,
        "PARAM_REACHED_AT" to reachedAt.toEpochMilli(),
    )

/** Unique work name of the pending position upload of one profile's book. */
fun syncSaveBookReading(profileId: Long, formatId: Long): String = "SYNC_SAVE_BOOK_READING_${profileId}_$formatId"

/** Runs the work as expedited where the system grants it, else as ordinary work. */
fun OneTimeWorkRequest.Builder.setExpeditedIfSupported(): OneTimeWorkRequest.Builder =
    setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
