/*
 * Returns a cold flow that fetches the startTime to endTime range from the local catalog on each
 * collection and emits it once.
 */
package unnamed

import kotlinx.coroutines.flow.flow

fun RangeFlowEmitter(repository: ReadingRepository, startTime: Long, endTime: Long) = flow { emit(repository.localBookCatalog.fetchRange(startTime, endTime)) }
