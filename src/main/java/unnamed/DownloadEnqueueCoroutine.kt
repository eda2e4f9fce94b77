/*
 * Starts one background download for a format unless work under the same tag is still running. It
 * first waits for that tag's work list. It then enqueues a tagged request that carries the
 * product, format, profile and automatic flag. Finally it starts a coroutine that follows the
 * request by its unique name.
 */
package unnamed

import androidx.work.workDataOf
import com.mirarel.nextory.common.download.core.DownloadTask
import java.util.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class DownloadEnqueueCoroutine(
    private val manager: DownloadWorkerManager,
    private val tag: String,
    private val productId: Long,
    private val formatId: Long,
    private val profileId: Long,
    private val isAutomatic: Boolean,
) {
    suspend operator fun invoke() {
        val existingWorks = checkNotNull(manager.scheduler.workInfosFor(tag).future.get())

        // Work under this tag that has not finished ends the call after a log line; finished work
        // does not block a new request.
        if (existingWorks.isNotEmpty() && existingWorks.any { !it.state.isFinished }) {
            manager.logger.flipValue("Worker already running for this format")
            return
        }

        manager.logger.flipValue("startDownload")

        val downloadWorkRequest = SyncTaskRequest(DownloadTask::class.java)
            .addTag(tag)
            .setInputData(
                workDataOf(
                    "PARAM_PRODUCT_ID" to productId,
                    "PARAM_FORMAT_ID" to formatId,
                    "PARAM_PROFILE_ID" to profileId,
                    "PARAM_IS_AUTOMATIC" to isAutomatic
                )
            )
            .build()
            .also {
                // The unique name is new and random on each call, so the tag, not this name, is
                // what the check above looks for.
                val key = Random().nextInt().toString()
                manager.scheduler.enqueueUnique(
                    uniqueWorkName = key,
                    existingWorkPolicy = UniqueWorkPolicy.REPLACE,
                    workRequest = it
                )

                // This scope is not tied to the caller, so following the work goes on after this
                // function returns.
                CoroutineScope(SupervisorJob()).launch {
                    CollectFlowCoroutine2(manager, key)()
                }
            }
    }
}
