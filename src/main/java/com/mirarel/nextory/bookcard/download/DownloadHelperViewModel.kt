/*
 * Handles a download status reported for a book. When a variant id is present, it asks the
 * download worker manager to check and remove that book and variant pair. When the status is
 * DOWNLOADED, it hands this view model to downloadEventEmitter. Events reach collectors through
 * sharedDownloadEvents.
 */
package com.mirarel.nextory.bookcard.download

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import unnamed.DownloadStatus
import unnamed.DownloadWorkerManager
import unnamed.DownloadHelperEvent
import unnamed.downloadEventEmitter
import unnamed.FeedbackSyncPolicy
import unnamed.SharingPolicies

@StabilityInferred(parameters = 0)
class DownloadHelperViewModel(
    internal val downloadWorkerManager: DownloadWorkerManager,
    val downloadStore: FeedbackSyncPolicy
) : ViewModel() {

    /**
     * The one-slot buffer lets an event be accepted without suspending while a collector is still
     * busy with the previous one.
     */
    val downloadEvents = MutableSharedFlow<DownloadHelperEvent>(extraBufferCapacity = 1)
    /**
     * With replay 0, a collector that subscribes late misses any events sent before it subscribed.
     */
    val sharedDownloadEvents = downloadEvents.shareIn(
        scope = viewModelScope,
        started = SharingPolicies.sharingPolicy,
        replay = 0
    )

    /**
     * Both checks run on every call, so one status can trigger both coroutines. Each is launched
     * separately, so their order is not fixed.
     */
    fun onDownloadStatus(bookId: Int, variantId: Int?, status: DownloadStatus) {
        // A null variant id skips only the removal; the status check below still runs.
        variantId?.let {
            viewModelScope.launch {
                downloadWorkerManager.checkAndRemove(bookId.toLong(), variantId.toLong())
            }
        }
        if (status == DownloadStatus.DOWNLOADED) {
            viewModelScope.launch {
                downloadEventEmitter(this@DownloadHelperViewModel)
            }
        }
    }

}
