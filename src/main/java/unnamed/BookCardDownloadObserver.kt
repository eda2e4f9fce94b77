/*
 * Streams the view model's product downloads from the DAO through a mapper into a
 * StateUpdateCollector, suspending while the flow emits.
 */
package unnamed

import com.mirarel.nextory.bookcard.BookCardViewModel
import com.mirarel.nextory.database.download.DownloadDao
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

suspend fun BookCardDownloadObserver(
    viewModel: BookCardViewModel
) {
    val formatSync = viewModel.settingsStore
    val dao = (formatSync.repository).downloadDao as DownloadDao
    val raw = (dao).observeDownloadsForProduct(viewModel.productId)
    val mapped = DownloadsFlowMapper(raw, 10)
    // flowOn runs the query and the mapping on the store's dispatcher, while deduplication stays
    // in the caller's context.
    val distinct = (mapped)
        .flowOn(formatSync.dispatcher)
        .distinctUntilChanged()

    distinct.collect(StateUpdateCollector(viewModel, 1))
}
