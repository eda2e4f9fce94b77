/*
 * Forwards each event of the shared flow to onEmit and suspends until its coroutine is cancelled.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class FlowCollectorJob(
  private val flow: SharedFlow<Any?>,
  private val onEmit: CategoryClickHandler,
) {
  suspend operator fun invoke() {
    flow.collect(
      FlowCollector { event -> onEmit(event) },
    )
  }
}
