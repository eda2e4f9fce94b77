/*
 * Two helpers forward flows into a collector: one relays the profile repository's observation for
 * a numeric id, the other relays downloaded products inaccessible to visitors, or otherwise an
 * empty list.
 */
package unnamed

import com.mirarel.nextory.database.download.DownloadDao
import com.mirarel.nextory.database.download.DownloadedView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

suspend fun ApplicationLifecycleObserver.emitNavigatorFlow(
    collector: FlowCollector<Any?>,
    value: Number
) {
    // toLong narrows the id, so a fractional value such as 3.7 becomes 3.
    collector.emitAll(profileRepository.observe(value.toLong(), true))
}

suspend fun ApplicationLifecycleObserver.emitDownloadedProducts(
    collector: FlowCollector<Any?>,
    kind: EntryKind
) {
    when (kind) {
        // Only visitors and non-members observe the DAO; all other kinds receive one empty list.
        EntryKind.VISITOR, EntryKind.NONMEMBER -> {
            val dao = (downloadService.downloads.dao as DownloadDao)
            val source: Flow<List<DownloadedView>> = dao.observeDownloadedProductsInaccessibleToVisitor()
            val mapped = DownloadsFlowMapper(source, 8)
            // The mapping runs on the download service's dispatcher, not on the collector's context.
            val flow: Flow<Any?> = mapped.flowOn(downloadService.dispatcher)
            collector.emitAll(flow)
        }

        else -> {
            collector.emitAll(flowOf<List<DownloadedView>>(emptyList()))
        }
    }
}
