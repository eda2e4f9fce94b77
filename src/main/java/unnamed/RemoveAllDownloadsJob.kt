/*
 * Cancels all scheduled work, then enqueues a RemoveAllDownloadsTask under the unique name and tag
 * REMOVE_ALL_DOWNLOADS_TAG with REPLACE. It returns the scheduler's result, or Unit after
 * reporting an error from building or enqueuing. Errors from cancelling are not caught.
 */
package unnamed

import com.mirarel.nextory.common.download.core.RemoveAllDownloadsTask

suspend fun RemoveAllDownloadsJob(owner: DownloadWorkerManager): Any? {
    // Wait until the pending work is cancelled before scheduling the removal
    owner.workScheduler.cancelAll()
        .result
        .await()
    try {
        val builder =
            SyncTaskRequest(
                RemoveAllDownloadsTask::class.java,
            )
        builder.addTag("REMOVE_ALL_DOWNLOADS_TAG")
        val request = builder.build()
        return owner.workScheduler
            .enqueueUnique(
                "REMOVE_ALL_DOWNLOADS_TAG",
                JN0.REPLACE,
                request,
            )
    } catch (e: Throwable) {
        owner.errorReporter.report(e)
        return Unit
    }
}
