/*
 * Schedules WorkManager jobs that download or remove a format for a profile, and chooses between
 * them from the stored download status. Downloads run as unique work named by buildTag, removals
 * as unique work named REMOVE_DOWNLOAD_ plus the same ids, so repeat requests for one format and
 * profile replace or join the existing job. scheduleRemoval and checkAndRemove read the download
 * row, then cancel live download work, enqueue a removal, or enqueue a fresh download. Work
 * results come back through handleSuccess and handleFailure, which post an event on the data
 * source's global flow and clear the process network binding that the callback sets.
 */
package unnamed
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.work.workDataOf
import com.mirarel.nextory.common.download.core.RemoveDownloadTask
import com.mirarel.nextory.common.download.core.exceptions.MissingWorkerException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownloadWorkerManager(
    private val downloadDataSource: FormatSyncManager,
    private val settingsStore: ProfileRepository2,
    private val workManager: WorkManager,
    private val ioDispatcher: CoroutineDispatcher,
    private val errorLogger: AppLogger,
    context: Context,
) {
    /**
     * getSystemService may return null; the !! turns that into a NullPointerException when the
     * manager is built.
     */
    private val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope's other jobs; with no
     * dispatcher given, launches run on Dispatchers.Default.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob())
    /** Binds the process to the network that becomes available; releaseNetworkBinding undoes it. */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) { connectivityManager.bindProcessToNetwork(network) }
    }

    /**
     * For example formatId 12 and profileId 3 give DOWNLOAD_12_3, the unique work name shared by
     * enqueue, scheduleRemoval and checkAndRemove.
     */
    private fun buildTag(formatId: Long, profileId: Long) = "DOWNLOAD_${formatId}_$profileId"

    /**
     * Posts the tag as a DownloadEvent to collectors of the global events flow, then drops the
     * network binding.
     */
    private suspend fun emitTagEvent(tag: String) {
        downloadDataSource.globalEventsFlow.emit(DownloadEvent(tag))
        releaseNetworkBinding()
    }

    /**
     * Same steps as emitTagEvent; handleSuccess uses this one and handleFailure the other.
     */
    private suspend fun emitWorkCompletion(tag: String) {
        downloadDataSource.globalEventsFlow.emit(DownloadEvent(tag))
        releaseNetworkBinding()
    }

    /**
     * Any error while building or enqueueing is logged and not rethrown, so callers never see it.
     */
    fun enqueueRemoveTask(formatId: Long, profileId: Long) {
        try {
            val removeTaskId = "REMOVE_DOWNLOAD_${formatId}_$profileId"
            val requestBuilder = OneTimeWorkRequest.Builder(RemoveDownloadTask::class.java)
            requestBuilder.addTag("REMOVE_DOWNLOAD_TAG")
            requestBuilder.setInputData(workDataOf("PARAM_FORMAT_ID" to formatId, "PARAM_PROFILE_ID" to profileId))
            val workRequest = requestBuilder.build()
            // REPLACE cancels a pending removal with the same name and queues this one in its
            // place.
            workManager.enqueueUniqueWork(removeTaskId, ExistingWorkPolicy.REPLACE, workRequest)
        } catch (error: Throwable) {
            errorLogger.logThrowable(error)
        }
    }

    fun scheduleRemoval(
        productId: Long,
        formatId: Long,
        profileId: Long,
        shouldDeleteProduct: Boolean,
    ) {
        try {
            val tag = buildTag(formatId, profileId)
            // Returns at once; the DAO read and the chosen action run later on the scope.
            scope.launch {
                val download = downloadDataSource.repository.dao.getDownloadWithFormatForProfile(formatId, profileId)
                // The ordinal after NONE: 1 to 3 are queued, downloading and paused, 4 downloaded. A
                // missing download maps to Int.MIN_VALUE.
                val statusOrder = download?.download?.status?.ordinal ?: Int.MIN_VALUE
                // Example: a missing row gives Int.MIN_VALUE and ordinal 0 gives 0, both falling
                // to the else branch, which enqueues a download rather than a removal.
                when (statusOrder) {
                    1, 2, 3 -> {
                        // get() blocks this thread until WorkManager returns the infos for the
                        // download's unique name.
                        val infos = workManager.getWorkInfosForUniqueWork(tag).get()
                        // Any unfinished entry (enqueued, running or blocked) means a live
                        // download worker exists.
                        val hasActiveWork = infos.any { !it.state.isFinished }
                        if (hasActiveWork) {
                            // Cancelling the download work is the whole action on this path; no
                            // removal task is queued.
                            workManager.cancelUniqueWork(tag)
                        } else {
                            // The status says in progress but no worker backs it, so this is
                            // logged and the download goes through a removal task instead.
                            val missingWorkerError = MissingWorkerException()
                            errorLogger.logThrowable(missingWorkerError)
                            enqueueRemoveTask(formatId, profileId)
                            releaseNetworkBinding()
                        }
                    }
                    // A finished download only needs a removal task.
                    4 -> enqueueRemoveTask(formatId, profileId)
                    else -> enqueue(productId, formatId, profileId, false)
                }
            }
        } catch (error: Throwable) {
            errorLogger.logThrowable(error)
        }
    }

    /**
     * Clears the process binding first, then unregisters the callback; unregistering a callback
     * that is not registered throws IllegalArgumentException, which is ignored so this can run
     * after every work result.
     */
    fun releaseNetworkBinding() {
        connectivityManager.bindProcessToNetwork(null)
        try {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (_: IllegalArgumentException) {
        }
    }

    /**
     * Reads every stored download on the data source's dispatcher, then enqueues one removal per
     * row, passing the row's id as the format id.
     */
    suspend fun removeStoredTasks() {
        withContext(downloadDataSource.dispatcher) {
            downloadDataSource.repository.dao.getAllDownloads()
        }.forEach {
            enqueueRemoveTask(it.id, it.profileId)
        }
    }

    /**
     * Removes all stored downloads only when a current profile exists; otherwise it does nothing.
     */
    suspend fun withIoContext() = withContext(ioDispatcher) {
        val activeProfile = settingsStore.fetchCurrentProfile()
        if (activeProfile != null) {
            removeStoredTasks()
        }
    }

    /**
     * Same decision as scheduleRemoval, but it runs in the caller's coroutine for the current
     * profile and returns early when there is none.
     */
    suspend fun checkAndRemove(productId: Long, formatId: Long) {
        val profile = settingsStore.fetchCurrentProfile() ?: return
        val download = withContext(downloadDataSource.dispatcher) {
            downloadDataSource.repository.dao.getDownloadWithFormatForProfile(formatId, profile.id)
        }
        // A missing row maps to -1 here, which, like ordinal 0, takes the else branch.
        val statusOrder = download?.download?.status?.ordinal ?: -1
        when (statusOrder) {
            1, 2, 3 -> {
                val tag = buildTag(formatId, profile.id)
                // Unlike the DAO read, this get() is not moved to another dispatcher and blocks
                // the caller's thread.
                val infos = workManager.getWorkInfosForUniqueWork(tag).get()
                val hasActiveWork = infos.any { !it.state.isFinished }
                if (hasActiveWork) {
                    workManager.cancelUniqueWork(tag)
                } else {
                    val missingWorkerError = MissingWorkerException()
                    errorLogger.logThrowable(missingWorkerError)
                    enqueueRemoveTask(formatId, profile.id)
                    releaseNetworkBinding()
                }
            }
            4 -> enqueueRemoveTask(formatId, profile.id)
            else -> enqueue(productId, formatId, profile.id, false)
        }
    }

    /**
     * Queues the download of format [formatId] of product [productId] for the active
     * profile (DownloadTask's inputs), as the unique work scheduleRemoval looks up; work already
     * queued is kept. [quality] is the profile id its callers pass (the active profile's is read again).
     */
    fun enqueue(productId: Long, formatId: Long, quality: Long, isAutomatic: Boolean) {
        scope.launch {
            try {
                // Returns without queuing anything when no profile is active; errors are logged
                // inside the coroutine.
                val profileId = settingsStore.getActiveProfile()?.id ?: return@launch
                // Every download carries DOWNLOAD_TAG while its unique name carries the ids, so
                // the tag finds all downloads and the name finds one.
                val request = OneTimeWorkRequest.Builder(com.mirarel.nextory.common.download.core.DownloadTask::class.java).addTag("DOWNLOAD_TAG")
                    .setInputData(workDataOf("PARAM_PRODUCT_ID" to productId, "PARAM_FORMAT_ID" to formatId, "PARAM_PROFILE_ID" to profileId, "PARAM_IS_AUTOMATIC" to isAutomatic)).build()
                // KEEP ignores this request while unfinished work of the same name exists.
                workManager.enqueueUniqueWork(buildTag(formatId, profileId), ExistingWorkPolicy.KEEP, request)
            } catch (error: Throwable) {
                errorLogger.logThrowable(error)
            }
        }
    }

    /** A download work's result (EventCollector.handleWorkInfos): its message as the tag event, else the binding released */
    suspend fun handleSuccess(message: String?) = message?.let { emitWorkCompletion(it) } ?: releaseNetworkBinding()

    /**
     * A non-null message goes to emitTagEvent, which releases the binding itself; only a null
     * message reaches the elvis branch, since the emit returns Unit.
     */
    suspend fun handleFailure(message: String?) = message?.let { emitTagEvent(it) } ?: releaseNetworkBinding()
}
