/*
 * Asks DownloadConverters to remove the given download entity, suspending until done.
 */
package unnamed

import com.mirarel.nextory.database.download.DownloadEntity

suspend fun DownloadRemoval(
    source: DownloadConverters,
    item: DownloadEntity
) {
    source.removeDownload(item)
}
