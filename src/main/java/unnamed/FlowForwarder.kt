/*
 * Collects the given flow into a DownloadCollector, which wraps the downstream collector together
 * with the flag holder, the host fragment and the constant 3.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FlowForwarder(
    private val flow: Flow<Any?>,
    private val flag: FlagHolder2,
    private val host: AbstractReaderPageFragment,
) {
    suspend fun forward(collector: FlowCollector<Any?>) {
        flow.collect(
            DownloadCollector(
                collector,
                flag,
                host,
                3,
            ),
        )
    }
}
