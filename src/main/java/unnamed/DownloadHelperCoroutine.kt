/*
 * Passes the progress and chunk count, widened to Long, to the download worker manager's
 * checkAndRemove.
 */
package unnamed

import com.mirarel.nextory.bookcard.download.DownloadHelperViewModel

suspend fun DownloadHelperViewModel.runDownloadHelper(progress: Int, totalChunks: Int) {
        this.downloadWorkerManager.checkAndRemove(progress.toLong(), totalChunks.toLong())
    }
