/*
 * Atomically replaces the owner's state with transform(current), rerunning transform on the newest
 * value whenever another writer wins compareAndSet.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class StateFlowUpdater(
    private val owner: AppHolder
) {
    suspend fun update(transform: Function1<Any?, Any?>) {
        val stateFlow = owner.state as MutableStateFlow<Any?>
        do {
            val current = stateFlow.value
        } while (!stateFlow.compareAndSet(current, transform(current)))
    }
}
