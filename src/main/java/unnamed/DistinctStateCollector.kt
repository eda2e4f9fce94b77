/*
 * Collects the logger's state flow, skipping consecutive equal values, into a
 * StateChangeCollector.
 */
package unnamed

import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun DistinctStateCollector(stateBuilder: AnalyticsEventLogger) {
    stateBuilder.stateFlow.distinctUntilChanged().collect(StateChangeCollector(stateBuilder, 0))
}
