/*
 * Forwards non-null values from source to target, skipping repeats and waiting for a quiet period
 * before each delivery.
 */
package unnamed

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlin.time.Duration.Companion.milliseconds

class DebouncedCollector(
    private val source: BrandFlowSource,
    private val target: (Any) -> Unit,
) {
    @OptIn(FlowPreview::class)
    suspend fun collect() {
        source.filterNotNull()
            .distinctUntilChanged()
            .debounce(100.milliseconds)
            .collect { value ->
                target(value)
            }
    }
}
