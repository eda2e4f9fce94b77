/*
 * Suspending wrapper that cancels the record's download through the given task.
 */
package unnamed

import com.mirarel.nextory.common.download.core.DownloadTask

suspend fun downloadTaskCoroutine(
    downloadTask: DownloadTask,
    record: DownloadRecord
) {
    downloadTask.cancelDownload(record)
}
