/*
 * Collects the StateFlow into an EventCollector bound to the produce-state scope; StateFlow
 * collection never completes normally, hence Nothing.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow
import androidx.compose.runtime.ProduceStateScope

class StateFlowCollector2<T>(
    private val flow: StateFlow<T>,
    private val scope: ProduceStateScope<T>,
) {
    suspend operator fun invoke(): Nothing =
        flow.collect(EventCollector(scope, 19))
}
