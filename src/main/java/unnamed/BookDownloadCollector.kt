/*
 * Fetches a fresh package for the download and keeps only the items not yet downloaded. It then
 * downloads those items concurrently on the downloader's dispatcher, at most
 * fileDownloadConcurrency at a time. A launched reporter reads progressMap while each item
 * download writes into it. The reporter is cancelled after the downloads end.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

private suspend fun ProducerScope<Any?>.collectBookDownloads(self: BookDownloader, download: Download) {
    val package2 = ResultUnwrapper.unwrap(self.getFreshBookPackage(download))
    val downloadItems = package2.items
    val filteredList = ArrayList<BookItem>()
    val items = downloadItems.iterator()
    while (true) {
        if (!items.hasNext()) {
            break
        }
        val bookItem = items.next()
        if (!bookItem.isDownloaded()) {
            filteredList.add(bookItem)
        }
    }
    val progressMap = LinkedHashMap<Any, Any>()
    // Progress share of a single item, counted against all items of the package
    val coefficient = 1.0 / downloadItems.size
    self.job = launch { self.reportProgress(progressMap, this@collectBookDownloads) }
    val filteredFlow = filteredList.asFlow()
    val dispatcher = self.dispatcher
    val fileDownloadConcurrency = self.fileDownloadConcurrency
    filteredFlow
        .flatMapMerge(fileDownloadConcurrency) { bookItem ->
            flow { emit(self.downloadBookItem(download, bookItem, progressMap, coefficient)) }
        }
        .flowOn(dispatcher)
        .collect {}
    // collect returns only after every item flow completes, so the reporter is stopped only after
    // all downloads end.
    val flowJob = self.job
    if (flowJob != null && flowJob.isActive) {
        self.job?.cancel()
    }
}
