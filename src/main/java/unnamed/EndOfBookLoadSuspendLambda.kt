/*
 * Loads end-of-book events for a product, and first cancels any pending job when autoplay is off.
 */
package unnamed

import com.mirarel.nextory.features.common.event.EndOfBookEventsViewModel

suspend fun EndOfBookEventsViewModel.loadEndOfBook(entityId: Long, dbId: Long): List<*> {
    if (!isAutoplayEnabled()) {
        pendingJob?.cancel()
        pendingJob = null
    }
    // If the product lookup or the events fetch below gives no value, the result is an empty list.
    val entry = productRepository.getProduct(entityId, dbId).valueOrNull() ?: return emptyList<Any?>()
    val details = entry.details
    val parentId = details.parent?.id
    val firstEntryId = details.entries.firstOrNull()?.id
    return eventsRepository.fetchEvents(entityId.toInt(), parentId, details.format, firstEntryId).valueOrNull()
        ?: emptyList<Any?>()
}
