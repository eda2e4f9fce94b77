package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * Runs format access, download lookup and notification id work on the injected dispatcher, so
 * callers may invoke these from any coroutine context.
 */
class FormatSyncManager(
    val dispatcher: CoroutineDispatcher,
    val repository: DownloadStore,
    private val formatAccessService: ProductPriceRepository,
    private val profileRepository: ProfileRepository2,
    val globalEventsFlow: MutableSharedFlow<Any?>,
    private val logger: AppLogger,
) {
    suspend fun loadFormatAccess() {
        val result =
            withContext(dispatcher) {
                ResultWrapper.catching { fillEmptySizes() }
            }
        // Failures are only logged here, so a failed fetch never throws to the caller.
        result.logFailure(logger)
    }

    /** Downloads marked DOWNLOADED with no size get the size of their files on disk. */
    private suspend fun fillEmptySizes() {
        repository.dao.getDownloadedWithEmptySize().forEach {
            repository.dao.update(it.copy(size = File(it.directory).walk().filter { f -> f.isFile }.sumOf { f -> f.length() }))
        }
    }

    suspend fun awaitFormatIndex(formatId: Long): Int {
        val existing =
            withContext(dispatcher) {
                lookupDownload(this@FormatSyncManager, formatId)
            }
        // A stored id of 0 counts as unset, so a download without an id draws a fresh one from the
        // sequence.
        return existing?.notificationId?.takeIf { it != 0 } ?: nextSequence()
    }

    suspend fun nextSequence(): Int {
        val appHolder = repository.notificationIdStore as NotificationIdStore
        val current = appHolder.lastNotificationId.distinctUntilChanged()
            .flowOn(dispatcher)
            .first()
        // Returns the value read before the increment, so the caller gets the current id and the
        // store moves to the next one. For example, 55890 is returned and 45890 is stored.
        var next = current
        // Ids run from 45890 up to 55890 and then wrap around
        next = if (next == 55890) 45890 else next + 1
        appHolder.setLastNotificationId(next)
        return current
    }

    suspend fun publishFormat(download: Download) {
        withContext(dispatcher) {
            LaunchedJobContinuation(this@FormatSyncManager, download).run()
        }
    }

    /** The download's folder exists or is made; a folder that can't be made = no storage. */
    suspend fun ensureStorageAvailable(download: Download, formatType: FormatType) = withContext(dispatcher) {
        val dir = File(download.directory)
        if (!dir.isDirectory && !dir.mkdirs()) throw com.mirarel.nextory.common.download.core.exceptions.StorageUnavailableException()
    }

    /** Bytes of the download's files on disk (as fillEmptySizes). */
    suspend fun calculateSize(download: Download): Long = withContext(dispatcher) {
        File(download.directory).walk().filter { it.isFile }.sumOf { it.length() }
    }

    /** The current profile's download of format [formatId] (downloads keep no quality: [qualityId] unread). */
    suspend fun getDownload(formatId: Long, qualityId: Long): Download? = withContext(dispatcher) { lookupDownload(this@FormatSyncManager, formatId) }

    /** Ids of the formats of product [productId] downloaded for the current profile. */
    suspend fun getDownloadedFormats(productId: Long): ResultWrapper<List<Long>> = withContext(dispatcher) {
        ResultWrapper.catching { repository.dao.getDownloadForProduct(productId).map { it.download }.filter { it.status == DownloadStatus.DOWNLOADED }.map { it.id } }
    }

    /** [chapters] marked downloaded when their format is stored for the product (AudioPlayerViewModel.chapterList). */
    suspend fun withDownloadState(chapters: List<AudioFile>): List<AudioFile> {
        val stored = chapters.firstOrNull()?.let { (getDownloadedFormats(it.productId) as? ResultWrapper.Success<*>)?.data as List<*>? }.orEmpty()
        return chapters.map { it.copy(isDownloaded = it.audioPackageId in stored) }
    }
}
