/*
 * Forwards subscription events to the collector through SwitchingFlowCollector2, sharing a counter
 * preset to Int.MIN_VALUE.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.takeWhile

class FlowCollectLambda(
    private val source: FilteredEventFlow
) {
    suspend fun invoke(collector: FlowCollector<Int>) {
        val progressCounter = SpineCounter()

        progressCounter.value = Int.MIN_VALUE

        // takeWhile ends collection at the first event that WhilePredicate(2) rejects, and that
        // event is not forwarded.
        source.subscriptionEvents
            .takeWhile(WhilePredicate(2))
            .collect(
                SwitchingFlowCollector2(
                    1,
                    progressCounter,
                    collector
                )
            )
    }
}
