/*
 * Records a usage block for the format that is open in the reader. It reads the format from the
 * view model's content state and looks up its download on the view model's dispatcher. It then
 * passes a timestamped UsageBlockSaveData to the usage tracker, marked DISK when the format is
 * downloaded and STREAMING otherwise.
 */
package unnamed

import com.mirarel.nextory.epub.ui.ReaderViewModel

import java.time.Instant

import kotlinx.coroutines.withContext

suspend fun DownloadRequestTask(
    model: ReaderViewModel,
    startPageArg: Int?,
    endPageArg: Int?,
    startProgressArg: Double?,
    endProgressArg: Double?,
) {
    // Nothing to record without an open format
    val dl = (model.contentState.value as? ReaderTextSource)?.content?.format ?: return
    val formatId = dl.id.toLong()
    val formatSync = model.dispatchers
    // A missing download record (null) is also recorded as STREAMING.
    val cy = withContext(formatSync.dispatcher) {
        DownloadLookupCoroutine(formatSync, formatId)
    }
    model.usageTracker.refreshOnIo(
        UsageBlockSaveData(
            episodeId = dl.id,
            type = dl.type.toUsageType(),
            timestamp = Instant.now().toEpochMilli(),
            source = if (cy?.status == DownloadStatus.DOWNLOADED) UsageBlockSourceRaw.DISK else UsageBlockSourceRaw.STREAMING,
            startPage = startPageArg,
            endPage = endPageArg,
            startProgress = startProgressArg,
            endProgress = endProgressArg,
        )
    )
}
