/*
 * Takes a timestamp in seconds and sends the given collector one combined flow. The flow pairs two
 * store lookups: one keyed by that time with the start..end range, and one keyed by that time with
 * end.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

internal class CombineRatingsLambda(private val start: Int, private val end: Int, private val repository: ContentLoader3) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, it: Any?) {
        // The argument must be a Number, or this cast throws.
        val nowSec = (it as Number).toLong()
        val repo = repository.repo
        val rangeRequest = FetchRequest.create(RangeKey(nowSec, start, end), true)
        val rangeFlow = StoreStream(repo.rangeStore, rangeRequest, false).flow
        val rangeData = FlowTransform(rangeFlow, 17)
        val limitRequest = FetchRequest.create(LimitKey(nowSec, end), true)
        val limitFlow = StoreStream(repo.limitStore, limitRequest, false).flow
        // combine waits until both flows have emitted once, then emits a new pair whenever either
        // side updates.
        val combined = combine(rangeData, FlowTransform(limitFlow, 18)) { dayRatings, monthRatings ->
            Pair(dayRatings, monthRatings)
        }
        collector.emitAll(combined)
    }
}
