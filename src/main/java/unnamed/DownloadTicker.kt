/*
 * Reports download progress once per second: a ticker channel is stored on the task and its ticks
 * are collected by a DownloadCollector.
 */
package unnamed

import com.mirarel.nextory.common.download.core.DownloadTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.consumeAsFlow

class DownloadTicker(
    val task: DownloadTask,
    val reporter: Download,
    val tag: String
) {
    suspend fun CoroutineScope.tick() {
        // The ticker runs in this scope's context, and its first tick comes after one delay, not
        // at once.
        val channel = ticker(
            delayMillis = 1000,
            context = this.coroutineContext
        )
        task.progressChannel = channel
        channel.consumeAsFlow().collect(DownloadCollector(task, reporter, tag, 6))
    }
}
