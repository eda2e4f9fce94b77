/*
 * Suspends until the flow completes, calling action on each emitted value in order.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

suspend fun collectFlow(action: Function1<Any?, Unit>, flow: Flow<Any?>) {
    flow.onEach { action(it) }.collect()
}
