/*
 * Passes one failed download, with its message and exception, to the task's failure handler
 * whenever report is called.
 */
package unnamed

import com.mirarel.nextory.common.download.core.DownloadTask

class DownloadErrorReporter(private val task: DownloadTask, private val download: Download, private val errorMessage: String, private val error: Exception) {
    suspend fun report() {
        task.handleDownloadFailure(download, errorMessage, error)
    }
}
