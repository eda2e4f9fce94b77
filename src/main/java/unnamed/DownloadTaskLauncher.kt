/*
 * Starts the download block for one task, controller and format handler as a new coroutine and
 * returns its Job.
 */
package unnamed

import com.mirarel.nextory.common.download.core.DownloadTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DownloadTaskLauncher(
    private val task: DownloadTask,
    private val controller: Download,
    private val handler: FormatType,
) {
    fun launch(scope: CoroutineScope): Job =
        scope.launch { downloadLaunchBlock(task, controller, handler) }
}
