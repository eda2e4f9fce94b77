/*
 * Emits a single false value into the receiving flow collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.emitFalseCoroutine() {
    emit(false)
}
