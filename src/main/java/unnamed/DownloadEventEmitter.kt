/*
 * Emits a single DownloadHelperEvent into the given view model's downloadEvents.
 */
package unnamed

import com.mirarel.nextory.bookcard.download.DownloadHelperViewModel

internal suspend fun downloadEventEmitter(it: DownloadHelperViewModel) = it.downloadEvents.emit(DownloadHelperEvent)
