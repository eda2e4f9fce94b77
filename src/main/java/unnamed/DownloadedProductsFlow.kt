/*
 * Streams downloaded products from the download DAO through the FirstMatchingFlow, FilteringFlow
 * and TransformingFlow stages into the given collector.
 */
package unnamed

import com.mirarel.nextory.database.download.DownloadDao
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun DownloadedProductsFlow(
    emit: FlowCollector<Any?>,
    isMobile: FormatSyncManager,
    networkMonitor: SubscriptionAndTime,
    logging: Boolean
) {
    // The cast throws ClassCastException if the repository's dao is not a DownloadDao.
    val downloadedProductsFlow = (isMobile.repository.dao as DownloadDao)
        .observeDownloadedProducts()
        .FirstMatchingFlow(logging)
        .FilteringFlow(logging)
        .TransformingFlow(isMobile, networkMonitor)
    emit.emitAll(downloadedProductsFlow)
}
