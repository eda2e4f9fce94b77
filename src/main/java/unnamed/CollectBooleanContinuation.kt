/*
 * Emits one false to the collector and then returns.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Boolean>.collectBoolean() {
    this.emit(false)
}
